/*
 * Shows the signed-in user's work types and skill labels, reloads them from the server and lets
 * the user go edit them. loadUserInfo fetches the user info, saves it in MyApplication and stores
 * the work-type list. refreshSkillViews then fills one or two label groups and shows or hides the
 * work-type row and the empty views by count. Tapping the work-type row picks an editing screen
 * from the same list. Any return from request 18 records the old count and reloads, so a change in
 * the number of work types sends a reload broadcast.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.TextAutoLineView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkillLabelsActivity extends BaseActionBarActivity {
    @BindView(R.id.work_type)
    TextView mWorkType;
    @BindView(R.id.skill_work_label_1)
    LinearLayout mRlSkillWorkLabel1;
    @BindView(R.id.skill_work_label_2)
    LinearLayout mRlSkillWorkLabel2;
    @BindView(R.id.skill_type_1)
    TextView mSkillType1;
    @BindView(R.id.skill_type_2)
    TextView mSkillType2;
    @BindView(R.id.skill_label_1)
    TextAutoLineView mSkillLabels1;
    @BindView(R.id.skill_label_2)
    TextAutoLineView mSkillLabels2;
    @BindView(R.id.rl_work_type)
    RelativeLayout mRlWorkType;
    @BindView(R.id.skill_empty_view_1)
    RelativeLayout skillEmptyView1;
    @BindView(R.id.skill_empty_view_2)
    RelativeLayout skillEmptyView2;

    /**
     * Null until the first successful load; taps on the work-type row before then do nothing.
     */
    List<UserInfoData.WorkTypeLabelListBean> workTypeLabels; // 技能列表
    private boolean labelsChanged; // 标签是否更改
    /**
     * Snapshot of the list size taken in onActivityResult, compared with the new size once the
     * reload arrives.
     */
    private int lastWorkTypeCount; // 重新加载前的工种数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_labels);
        ButterKnife.bind(this);
        setTitle("我的工种");
        showBackButton();
        loadUserInfo();
        mRlWorkType.setOnClickListener(this::onWorkTypeClicked);
    }

    void onWorkTypeClicked(View v) {
        // Without a network connection no editing screen opens; a toast is shown instead.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ToastUtils.showShortRes(R.string.no_internet);
            return;
        }
        if (workTypeLabels == null) {
            return;
        }
        // One work type: with labels it opens CheckWorkerLabelsActivity, without labels
        // CheckLabelsActivity. For example, a single type with 3 labels goes to
        // CheckWorkerLabelsActivity.
        if (workTypeLabels.size() == 1) {
            if (workTypeLabels.get(0).getLabel_list().size() > 0) {
                startActivityForResult(new Intent(mContext, CheckWorkerLabelsActivity.class), 18);
            } else {
                startActivityForResult(new Intent(mContext, CheckLabelsActivity.class), 18);
            }
        } else if (workTypeLabels.size() == 2) {
            // Two work types: CheckLabelsActivity opens only when either type has no labels. If
            // both have labels nothing opens, and refreshSkillViews hides the row in that case.
            if (workTypeLabels.get(0).getLabel_list().size() <= 0 || workTypeLabels.get(1).getLabel_list().size() <= 0) {
                startActivityForResult(new Intent(mContext, CheckLabelsActivity.class), 18);
            }
        } else {
            // Any other count, including zero, opens CheckWorkerLabelsActivity.
            startActivityForResult(new Intent(mContext, CheckWorkerLabelsActivity.class), 18);
        }
    }

    /**
     * The container is emptied first so a reload shows each label once. Each label gets its own
     * inflated item_skill view with grey text and the shared border drawable.
     */
    private void fillFirstSkillGroup(UserInfoData.WorkTypeLabelListBean skillLabels) {
        mSkillType1.setText(skillLabels.getName());
        mSkillLabels1.removeAllViews();
        if (skillLabels.getLabel_list() != null && skillLabels.getLabel_list().size() != 0) {
            for (int j = 0; j < skillLabels.getLabel_list().size(); j++) {
                View view = getLayoutInflater().inflate(R.layout.item_skill, null);
                TextView textView = (TextView) view.findViewById(R.id.view_text);
                RelativeLayout rlBoderView = (RelativeLayout) view.findViewById(R.id.rl_boder_view);
                textView.setText(skillLabels.getLabel_list().get(j).label_name);
                textView.setTextColor(Color.rgb(102, 102, 102));
                rlBoderView.setBackgroundResource(R.drawable.shape_textview_radius_000000);
                mSkillLabels1.addView(view);
            }
        }
    }

    /**
     * Same rendering as fillFirstSkillGroup for the second name and container, with an early
     * return once the old views are removed and no labels exist.
     */
    private void fillSecondSkillGroup(UserInfoData.WorkTypeLabelListBean skillLabels) {
        mSkillType2.setText(skillLabels.getName());
        mSkillLabels2.removeAllViews();
        if (skillLabels.getLabel_list() == null || skillLabels.getLabel_list().size() == 0) {
            return;
        }
        for (int j = 0; j < skillLabels.getLabel_list().size(); j++) {
            View view = getLayoutInflater().inflate(R.layout.item_skill, null);
            TextView textView = (TextView) view.findViewById(R.id.view_text);
            RelativeLayout rlBoderView = (RelativeLayout) view.findViewById(R.id.rl_boder_view);
            textView.setText(skillLabels.getLabel_list().get(j).label_name);
            textView.setTextColor(Color.rgb(102, 102, 102));
            rlBoderView.setBackgroundResource(R.drawable.shape_textview_radius_000000);
            mSkillLabels2.addView(view);
        }
    }

    private void loadUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", PreferenceUtil.getString("token", ""));
        // roleid comes from the stored identity preference; missing preferences fall back to empty
        // strings.
        params.put("roleid", PreferenceUtil.getString("identity", ""));
        params.put("app_type", "android");
        params.put("app_version", "V55");

        // Request runs on io with the animation shown while pending, and the result is handled on
        // the main thread, where the views are updated.
        ApiManager.apiService(WebApiService.class)
                .getUserInformation(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object o) {
                        handleUserInfo((UserInfoBean) o);
                    }

                    public void handleUserInfo(UserInfoBean info) {
                        // User data is saved app-wide before the screen is refreshed from the same
                        // response.
                        MyApplication.saveUserInfo(info.getData());
                        workTypeLabels = info.getData().getWork_type_label_list();
                        refreshSkillViews();
                    }
                });
    }

    private void refreshSkillViews() {
        // Two types fill both groups. The row for adding work types hides only when both have
        // labels; for example, 2 and 0 labels keep it visible.
        if (workTypeLabels.size() == 2) {
            fillFirstSkillGroup(workTypeLabels.get(0));
            fillSecondSkillGroup(workTypeLabels.get(1));
            if (workTypeLabels.get(0).getLabel_list().size() > 0 && workTypeLabels.get(1).getLabel_list().size() > 0) {
                mRlWorkType.setVisibility(View.GONE);
                skillEmptyView1.setVisibility(View.GONE);
                skillEmptyView2.setVisibility(View.GONE);
            } else {
                mRlWorkType.setVisibility(View.VISIBLE);
            }
            mRlSkillWorkLabel1.setVisibility(View.VISIBLE);
            mRlSkillWorkLabel2.setVisibility(View.VISIBLE);
            // 工种数量有变化时发送刷新广播
            if (lastWorkTypeCount != workTypeLabels.size()) {
                sendBroadcast(new Intent("BC_RELOAD_PUBLIC_PAGE"));
            }
        } else if (workTypeLabels.size() == 1) {
            // One type: its name also shows in the work-type row, the empty view appears when it
            // has no labels, and the second group is hidden.
            fillFirstSkillGroup(workTypeLabels.get(0));
            mRlWorkType.setVisibility(View.VISIBLE);
            mWorkType.setText(workTypeLabels.get(0).getName());
            if (workTypeLabels.get(0).getLabel_list().size() == 0) {
                skillEmptyView1.setVisibility(View.VISIBLE);
            } else {
                skillEmptyView1.setVisibility(View.GONE);
            }
            mRlSkillWorkLabel1.setVisibility(View.VISIBLE);
            mRlSkillWorkLabel2.setVisibility(View.GONE);
        } else {
            // Zero or more than two types: the row text is cleared and both label groups are
            // hidden.
            mRlWorkType.setVisibility(View.VISIBLE);
            mWorkType.setText("");
            mRlSkillWorkLabel1.setVisibility(View.GONE);
            mRlSkillWorkLabel2.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to any result code for request 18, a cancel included, so the list is always
        // reloaded after returning from either editing screen.
        if (requestCode == 18) {
            labelsChanged = true;
            // Records the count before reloading, or 0 if nothing had loaded yet, for the
            // broadcast check in refreshSkillViews.
            lastWorkTypeCount = workTypeLabels == null ? 0 : workTypeLabels.size();
            loadUserInfo();
        }
    }
}
