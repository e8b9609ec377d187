/*
 * Shows a worker's profile screen. It reads userId, orderId and workType from the launching intent
 * and hosts an FgtJobInfo fragment built from them. A title-bar action opens SeeEvaluateActivity
 * for the same user. On back, it reports the fragment's view count to the caller. A 0x05 result
 * from a launched screen is passed upward and closes this one too.
 */
package com.meltabex.zaiyi.activity.gz;

import android.content.Intent;
import android.view.View;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.worker.SeeEvaluateActivity;
import com.meltabex.zaiyi.fragment.FgtJobInfo;
import com.meltabex.zaiyi.util.AppUtils;

public class ActGrInfo extends BaseActivity {

    private String userId;
    private String workType;
    private FgtJobInfo jobInfoFragment;
    private String orderId;
    private int pageCount;
    @Override
    public void initView() {
        setLeftIamgeBack();
        setTitle("个人资料");
        setRightText("查看评价");
        setViewClick(R.id.tv_title_layout_right);
        userId = getIntent().getStringExtra("userId");
        orderId = getIntent().getStringExtra("orderId");
        workType = getIntent().getStringExtra("workType");

        // The first argument 1 is passed as it is. Any of the three extras is null if the launcher
        // left it out, and the fragment receives it unchanged.
        jobInfoFragment = FgtJobInfo.newInstance(1,workType,userId,orderId);
        changeFragment(R.id.fragment_container, jobInfoFragment);
    }

    @Override
    public void onBackPressed() {
        // Only a positive count is reported, as result 199 with extra "num". With no fragment or a
        // zero count, no result is set here before finishing.
        if (jobInfoFragment != null && jobInfoFragment.getJobViewNum() > 0) {
            log("浏览次数num："+jobInfoFragment.getJobViewNum());
            setResult(199, new Intent().putExtra("num",jobInfoFragment.getJobViewNum()));
        }
        finish();
    }

    @Override
    public void OnViewClick(View v) {
        super.OnViewClick(v);
        if (v.getId() == R.id.tv_title_layout_right) {
            // Returns early when AppUtils.isFastClick reports a repeat tap, so a double tap does
            // not open two evaluation screens.
            if (AppUtils.isFastClick()) return;
            Intent intent = new Intent();
            intent.setClass(mContext, SeeEvaluateActivity.class);
            intent.putExtra("userId",userId);
            intent.putExtra("roleid", "27");
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child result of 0x05 with any request code is passed on unchanged, and this screen
        // closes with it.
        if (resultCode == 0x05){
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_gr_info;
    }
}
