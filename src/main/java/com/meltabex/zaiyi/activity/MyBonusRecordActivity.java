/*
 * Shows the user's reward balance and two pages of records, rewards and transfers out, and lets
 * the user transfer the available balance. onCreate binds the views, links the tab strip and the
 * pager in both directions, starts loadRewardInfo and installs the adapter. The loaded
 * GetRewardInfoBean is kept in rewardInfo and later supplies both the confirmation dialog text and
 * the transfer request parameters. After a successful transfer, the summary and the transfer page
 * reload through fragment fields that the adapter keeps pointed at the attached instances.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetRewardInfoBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.fragment.AwardListFragment;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.TablayoutViewPager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyBonusRecordActivity extends BaseActionBarActivity {
    /**
     * Its length sets the page count and the offscreen limit, so both record pages stay alive.
     */
    private String[] pageTitles = new String[]{"奖金记录", "转出记录"};
    /**
     * Built up front with page modes 0 and 1; the adapter may replace them with restored
     * instances.
     */
    public AwardListFragment rewardListFragment = new AwardListFragment(0);
    public AwardListFragment transferListFragment = new AwardListFragment(1);
    private BonusPagerAdapter pagerAdapter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    TablayoutViewPager viewPager;
    @BindView(R.id.tv_transfer)
    TextView mTransfer;
    @BindView(R.id.tv_total_count)
    TextView mTotalCount;
    @BindView(R.id.yin_label)
    TextView mYinLabel;
    @BindView(R.id.tv_award_count)
    TextView mAwardCount;

    /**
     * Null until the first loadRewardInfo succeeds; the transfer click refuses to go on until
     * then.
     */
    private GetRewardInfoBean rewardInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bonus_record);
        ButterKnife.bind(this);
        showBackButton();
        setTitle("奖励金");
        // The HTML entity renders as the yen/yuan currency sign.
        mYinLabel.setText(Html.fromHtml("&yen"));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switches pages without the sliding animation; the page-change listener below
                // keeps the tab in step when the pager changes.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        TabLayout.TabLayoutOnPageChangeListener tabListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(tabListener);
        viewPager.setDisableScroll(true);

        // The request is asynchronous, so starting it before the adapter is set does not hold up
        // the pager; results arrive on the main thread.
        loadRewardInfo();
        viewPager.setOffscreenPageLimit(pageTitles.length);
        pagerAdapter = new BonusPagerAdapter(getSupportFragmentManager());
        // Tabs are created from the adapter's titles before the adapter is attached to the pager.
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);

        bindTransferClick();
    }

    private void bindTransferClick() {
        mTransfer.setOnClickListener(this::onTransferClicked);
    }

    void onTransferClicked(View view) {
        // Returns silently on rapid repeated taps, as decided by AppUtils.isFastClick.
        if (AppUtils.isFastClick()) {
            return;
        }

        // Any missing level of the loaded data, including a load that is still running or has
        // failed, ends with a toast instead of a dialog.
        if (rewardInfo == null || rewardInfo.data == null || rewardInfo.data.turn_out_dialog == null) {
            ToastUtils.showShort("获取参数异常");
            return;
        }

        // All dialog texts come from the server: the message, the cancel label and a single action
        // button; the chosen index is passed to onTurnOutDialogResult.
        AlertView cancelDialog = new AlertView(
                null,
                rewardInfo.data.turn_out_dialog.content,
                rewardInfo.data.turn_out_dialog.btn_cancel,
                new String[]{rewardInfo.data.turn_out_dialog.btn_do},
                null,
                mContext,
                AlertView.Style.Alert,
                (item, index) -> onTurnOutDialogResult(item, index)
        );
        cancelDialog.show();
    }

    private void onTurnOutDialogResult(Object item, int index) {
        // Only index 0 starts the transfer; any other result leaves the balance untouched.
        if (index == 0) {
            requestTurnOut();
        }
    }

    public void loadRewardInfo() {
        RequestParams params = new RequestParams();
        params.put("token", PreferenceUtil.getString("token", ""));
        // Runs on the io scheduler, shows the loading animation on subscribe, hides it in
        // doFinally whether the call succeeds or fails, and delivers the result on the main
        // thread.
        ApiManager.apiService(WebApiService.class).getRewardInfo(params.toString()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation()).doFinally(() -> dismissAnimation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<GetRewardInfoBean>() {
                    @Override
                    public void onSuccess(GetRewardInfoBean getRewardInfoBean) {
                        handleRewardInfo(getRewardInfoBean);
                    }

                    void handleRewardInfo(GetRewardInfoBean rewardInfo) {
                        MyBonusRecordActivity.this.rewardInfo = rewardInfo;
                        // Shows the transferable amount as the server sent it; the same string is
                        // later sent unchanged as "money".
                        mAwardCount.setText(MyBonusRecordActivity.this.rewardInfo.data.summary.can_turn_out_money);
                        mTotalCount.setText("您已累计获得奖励金：" + rewardInfo.data.summary.total_money + " 元");
                        Log.e("---->>>", "initPager");
                    }
                });
    }

    private void requestTurnOut() {
        RequestParams params = new RequestParams();
        params.put("token", PreferenceUtil.getString("token", ""));
        // Uses the summary from the most recent load, so the amount requested is what the screen
        // last showed.
        params.put("last_reward_id", rewardInfo.data.summary.last_reward_id);
        params.put("money", rewardInfo.data.summary.can_turn_out_money);
        ApiManager.apiService(WebApiService.class).applyTurnOut(params.toString()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation()).doFinally(() -> dismissAnimation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<ResponseResult>() {
                    @Override
                    public void onSuccess(ResponseResult responseResult) {
                        handleTurnOutResult(responseResult);
                    }

                    void handleTurnOutResult(ResponseResult result) {
                        ToastUtils.showShort(result.getMessage());
                        // Reloads the summary, and the transfer page from page 1, so both reflect
                        // the new transfer.
                        loadRewardInfo();
                        transferListFragment.loadTurnOutList(1);
                    }
                });
    }

    /**
     * getItem only supplies fragments when the manager has none for a position; instantiateItem
     * then records whichever instance was used.
     */
    class BonusPagerAdapter extends FragmentPagerAdapter {

        public BonusPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the reward page; every other position, which with two titles is only
            // 1, is the transfer page.
            if (position == 0) return rewardListFragment;
            else return transferListFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the manager may hand back restored fragments; keep the fields on them.
            Object item = super.instantiateItem(container, position);
            // Without this, loadTurnOutList after a transfer could reach a fragment that was never
            // attached to the pager.
            if (position == 0) rewardListFragment = (AwardListFragment) item;
            else transferListFragment = (AwardListFragment) item;
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        @Override
        public int getCount() {
            return pageTitles.length;
        }
    }
}
