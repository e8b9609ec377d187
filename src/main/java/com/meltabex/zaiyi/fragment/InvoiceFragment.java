/*
 * Hosts two child fragments as tabs, hourly work and contract work, in one container and switches
 * between them by hiding and showing. It also shows a one-line broadcast banner fed from the
 * global app config. initView binds the views, selects the hourly tab, requests the contract
 * configuration and fills the banner, in that order. The configuration reply arrives in
 * onResponsed, is kept in orderConfig and is posted on the default EventBus. The first tap on the
 * contract tab also hands the stored value to the contractor fragment. OnViewClick resets both tab
 * styles, then highlights one tab and switches fragments through switchFragment.
 */
package com.meltabex.zaiyi.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.bean.GetOrderConfigBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppConfig;
import com.meltabex.zaiyi.util.NavigationRouter;
import com.meltabex.zaiyi.util.RequestParams;

import org.greenrobot.eventbus.EventBus;

public class InvoiceFragment extends BaseFragment {
    private TextView hourlyWorkText;
    private ImageView hourlyWorkIcon;
    private LinearLayout hourlyWorkLayout;
    private TextView contractWorkText;
    private ImageView contractWorkIcon;
    private LinearLayout contractWorkLayout;
    private ScrollView scrollView;
    private TextView radioBroadcastContent;
    private RelativeLayout radioBroadcastLayout;
    private FrameLayout mainContainer;
    private ImageView radioBroadcastTips;
    /**
     * This is the child fragment manager, so the tab fragments live inside this fragment's view
     * rather than directly in the activity.
     */
    private FragmentManager fragmentManager;
    /**
     * Both tab fragments are created once in initView and reused, so each keeps its state across
     * switches.
     */
    private PointWorkFragment pointWorkFragment;
    private ContractorFragment contractorFragment;
    /**
     * Null until the configuration reply has been handled in onResponsed.
     */
    private GetOrderConfigBean orderConfig;
    private boolean contractorLoaded = false; //判断包工是否加载过数据

    @Override
    public void initView() {
        setTitle("找工人");
        setViewClick(R.id.ll_billing_hourly_work);
        setViewClick(R.id.ll_billing_contract_work);
        setViewClick(R.id.rl_radio_broadcast);

        // Starts as a fragment that is never added, so the first switchFragment call always
        // differs from it and goes on to add the hourly tab.
        currentFragment = new Fragment();     //不可删除
        pointWorkFragment = new PointWorkFragment();
        contractorFragment = new ContractorFragment();

        hourlyWorkIcon = (ImageView) mView.findViewById(R.id.iv_billing_hourly_work);
        hourlyWorkText = (TextView) mView.findViewById(R.id.tv_billing_hourly_work);
        hourlyWorkLayout = (LinearLayout) mView.findViewById(R.id.ll_billing_hourly_work);
        contractWorkIcon = (ImageView) mView.findViewById(R.id.iv_billing_contract_work);
        contractWorkText = (TextView) mView.findViewById(R.id.tv_billing_contract_work);
        contractWorkLayout = (LinearLayout) mView.findViewById(R.id.ll_billing_contract_work);
        radioBroadcastLayout = (RelativeLayout) mView.findViewById(R.id.rl_radio_broadcast);
        mainContainer = (FrameLayout) mView.findViewById(R.id.main_container);
        radioBroadcastContent = (TextView) mView.findViewById(R.id.tv_radio_broadcast_content);
        radioBroadcastTips = (ImageView) mView.findViewById(R.id.iv_radio_broadcast_tibs);
        scrollView = (ScrollView) mView.findViewById(R.id.sv_invoice);

        // Must be assigned before showHourlyWork, because switchFragment begins its transaction on
        // this manager.
        fragmentManager = getChildFragmentManager();
        showHourlyWork();
        //获取包工配置
        requestOrderConfig();
        //电台信息填充
        updateRadioBroadcast();
    }

    /**
     * 电台信息填充
     */
    private void updateRadioBroadcast() {
        // If any link in this chain is missing, or the text list is empty, the whole banner is
        // hidden. A hidden banner cannot be tapped, so the click handler, which reads element 0,
        // is never reached without data.
        if (null == AppConfig.getGlobalConfigInfo() || null == AppConfig.getGlobalConfigInfo().data
                || null == AppConfig.getGlobalConfigInfo().data.advertisement
                || null == AppConfig.getGlobalConfigInfo().data.advertisement.text
                || 0 == AppConfig.getGlobalConfigInfo().data.advertisement.text.size()) {
            radioBroadcastLayout.setVisibility(View.GONE);
        } else {
            // Re-enabled first, so that only the empty-address case below leaves the banner
            // disabled.
            radioBroadcastLayout.setEnabled(true);
            radioBroadcastLayout.setVisibility(View.VISIBLE);
            // Only the first entry of the list is shown, however many there are.
            radioBroadcastContent.setText(AppConfig.getGlobalConfigInfo().data.advertisement.text.get(0).title);
            // Without a target address the banner stays visible but inert: the tips icon is
            // hidden, and a disabled layout does not deliver clicks.
            if (TextUtils.isEmpty(AppConfig.getGlobalConfigInfo().data.advertisement.text.get(0).to_address)) {
                radioBroadcastTips.setVisibility(View.GONE);
                radioBroadcastLayout.setEnabled(false);
            }
        }
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_billing_hourly_work://按点计工
                resetTabStyles();
                showHourlyWork();
                // Returning to hourly work also scrolls the page back to its top.
                scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.ll_billing_contract_work://包工
                resetTabStyles();
                showContractWork();
                // Passes whatever orderConfig holds at the first tap. If the reply has not arrived
                // yet, that value is null and the flag is still set. Later values then reach the
                // contractor only through the EventBus post.
                if (!contractorLoaded) {
                    contractorFragment.setOrderConfig(orderConfig);
                    contractorLoaded = true;
                }
                break;
            case R.id.rl_radio_broadcast://电台

                // Opens the destination of the first banner entry, the same entry whose title is
                // shown.
                NavigationRouter.openLink(AppConfig.getGlobalConfigInfo().data.advertisement.text.get(0).to_type,
                        AppConfig.getGlobalConfigInfo().data.advertisement.text.get(0).to_address,
                        AppConfig.getGlobalConfigInfo().data.advertisement.text.get(0).is_need_login);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fra_invoice;
    }

    /**
     * Empty, because the view lookups are done in initView.
     */
    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void onResponsed(Request request) {
        // Only the contract configuration reply is handled; replies for other API types are
        // ignored.
        switch (request.getApi()) {
            case GETPOSTCONFIGINFO: //获取包工配置信息
                orderConfig = (GetOrderConfigBean) request.getData();
                // Sends the config to every subscriber of the default EventBus, so listeners also
                // get it when it arrives after the contract tab was opened.
                EventBus.getDefault().post(orderConfig);
                break;
        }
    }

    /**
     * 恢复所有tab样式
     */
    private void resetTabStyles() {
        // Puts both tabs back to the unselected look. Each show method then applies the selected
        // look to one tab, so calling this first leaves exactly one tab highlighted.
        hourlyWorkIcon.setSelected(false);
        contractWorkIcon.setSelected(false);
        contractWorkText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
        hourlyWorkText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
        hourlyWorkLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dl_white_drawble));
        contractWorkLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dl_white_drawble));
    }

    /**
     * 显示按点计工
     */
    private void showHourlyWork() {
        switchFragment(pointWorkFragment);
        hourlyWorkIcon.setSelected(true);
        hourlyWorkText.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        hourlyWorkLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dl_yesdl_drawble));
    }

    /**
     * 显示包工
     */
    private void showContractWork() {
        switchFragment(contractorFragment); //包工
        contractWorkIcon.setSelected(true);
        // The commit in switchFragment does not run at once. On the first switch the contractor
        // view may not exist yet, so minPriceEdit can be null.
        if (contractorFragment.minPriceEdit != null) {
            contractorFragment.minPriceEdit.setFocusable(false);
        }
        contractWorkText.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        contractWorkLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dl_yesdl_drawble));
    }

    // 上次切换的Fragment
    private Fragment currentFragment;

    /**
     * 切换Fragment
     */
    private void switchFragment(Fragment targetFragment) {
        // Tapping the tab that is already active does nothing, which avoids a duplicate add or an
        // empty transaction.
        if (currentFragment != targetFragment) {
            FragmentTransaction transaction = fragmentManager
                    .beginTransaction();
            // Hiding the old fragment and showing the new one share one transaction, so the switch
            // happens as a single step. On the first call the hidden fragment is the placeholder
            // set in initView.
            transaction.hide(currentFragment);
            // Updated before the commit, so the next call compares against the new tab even if
            // this transaction has not run yet.
            currentFragment = targetFragment;
            // Each fragment is added to the container only once and is just shown after that. For
            // example, hourly, then contract, then hourly: the first switch adds the contractor
            // fragment, and the second only shows the already added hourly fragment again.
            if (!targetFragment.isAdded()) { // 先判断是否被add过
                transaction.add(R.id.main_container, targetFragment).show(targetFragment).commit(); // 隐藏当前的fragment，add下一个
            } else {
                transaction.show(targetFragment).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    /**
     * 请求包工配置信息
     */
    private void requestOrderConfig() {
        // The reply comes back through onResponsed under GETPOSTCONFIGINFO.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("gongzhongid", "1");
        // The parameters are sent to execApi as a single string.
        execApi(ApiType.GETPOSTCONFIGINFO, params.toString());
    }
}
