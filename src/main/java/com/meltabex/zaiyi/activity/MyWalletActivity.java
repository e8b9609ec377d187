/*
 * Shows the user's wallet figures and leads to the withdrawal, recharge, payment-password,
 * detail-list and bonus screens. loadWalletInfo sends two requests, the unread count first and
 * then MY_WALLET_INFO, and onResponsed fills the labels from each reply according to its ApiType.
 * The wallet reply also stores balance, which the withdrawal branch of OnViewClick needs before it
 * will open WithdrawalsActivity. Withdrawal and recharge depend on the is_employer lookup: a value
 * of 0 with a token present opens showEarnestPrompt instead, and that popup's yes and no buttons
 * come back into OnViewClick. Both initView and onResume reload the data.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.GetUnreadCount;
import com.meltabex.zaiyi.bean.MyWalletBean;
import com.meltabex.zaiyi.bean.MyWalletRespBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;

public class MyWalletActivity extends BaseActivity {

    private TextView tvOverallBalance;
    private TextView tvBond;
    private TextView tvBalance;
    /**
     * Total amount from the last MY_WALLET_INFO reply, passed to WithdrawalsActivity as "balance".
     * It is null until that reply arrives, and while it is null or empty the withdrawal entry only
     * shows a toast.
     */
    private String balance;
    private View promptView;
    /**
     * Built on the first showEarnestPrompt call and reused after that. The cancel and yes branches
     * check it for null because they can run before it exists.
     */
    private PopupWindow popupWindow;
    private TextView tvMxcx;
    private RelativeLayout rlBonus;

    @Override
    public int getLayout() {
        return R.layout.my_wallet_activity_layout;
    }

    @Override
    public void initView() {
        setLeftIamgeBack();
        setTitle("履约明细");
        tvOverallBalance = (TextView) findViewById(R.id.tv_overall_balance);//全部金额
        tvBond = (TextView) findViewById(R.id.tv_bond);//保证金
        tvBalance = (TextView) findViewById(R.id.tv_balance);//余额
        tvMxcx = (TextView) findViewById(R.id.tv_invalid_point_mxcx);
        rlBonus = (RelativeLayout) findViewById(R.id.rl_bonus);
        loadWalletInfo();
    }

    /**
     * Each call sends both requests with the current token. The results come back through
     * onResponsed, not as return values.
     */
    private void loadWalletInfo() {
        loadUnreadCount();
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        execApi(ApiType.MY_WALLET_INFO, params.toString());
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        setViewClick(R.id.rl_qianbao_tx);
        setViewClick(R.id.rl_qianbao_cz);
        setViewClick(R.id.rl_qianbao_xgzfmm);
        setViewClick(R.id.rl_qianbao_mxcx);
        setViewClick(R.id.rl_bonus);
    }

    @Override
    public void OnViewClick(View v) {
        // The network check runs before the switch. With no connection, every click here,
        // including the popup's cancel and yes buttons, only shows the toast.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ShowToast("当前网络不可用，请检查一下吧～！");
            return;
        }
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_qianbao_tx://提现
                // A 0 from the is_employer lookup, which is also the fallback when nothing is
                // stored, together with a non-empty token sends the user to the popup instead of
                // withdrawal. With an empty token the check falls through to the balance test.
                if (sp.getInt("is_employer", 0) == 0 && !TextUtils.isEmpty(getToken())) {
                    showEarnestPrompt();
                } else {
                    if (balance == null || balance.equals("")) {
                        ShowToast("余额信息不完整,请检查网络后重新再试");
                    } else {
                        intent.setClass(mContext, WithdrawalsActivity.class);
                        intent.putExtra("balance", balance);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_qianbao_cz://充值
                if (sp.getInt("is_employer", 0) == 0 && !TextUtils.isEmpty(getToken())) {
                    showEarnestPrompt();
                } else {
                    intent.setClass(mContext, RechargrActivtiy.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
                break;
            case R.id.rl_qianbao_xgzfmm://修改zhifu密码
                intent.setClass(mContext, ModifyPayPassActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.rl_qianbao_mxcx:
                // When isFastClick returns true the repeated tap is dropped, so the list screen is
                // not opened twice.
                if (AppUtils.isFastClick()) {
                    return;
                }
                intent.setClass(mContext, ActivityJyList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.rl_bonus:
                if (AppUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(mContext, MyBonusRecordActivity.class));
                break;
            case R.id.tv_earnest_no://取消
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_earnest_yes://是
                Intent info = new Intent();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Identity "26" opens gzUserInfoActivity; any other value, null included, opens
                // UserInfoGrActivity.
                if (TextUtils.equals("26", getIdentity())) {//雇主
                    info.setClass(mContext, gzUserInfoActivity.class);
                    startActivity(info);
                } else {
                    info.setClass(mContext, UserInfoGrActivity.class);
                    startActivity(info);
                }
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case MY_WALLET_INFO:
                MyWalletRespBean bean = (MyWalletRespBean) request.getData();
                MyWalletBean data = bean.getData();
                // Appending "" turns a null total into the text "null" instead of throwing.
                tvOverallBalance.setText(data.getTotalprice() + "");
                tvBond.setText(data.getBaozhengjin() + "元");
                tvBalance.setText(data.getYue() + "元");
                balance = data.getTotalprice();
                // Only the exact string "0" hides the bonus row; null or any other value shows it.
                if(TextUtils.equals("0",data.getIs_show_reward_item())){
                    rlBonus.setVisibility(View.GONE);
                } else {
                    rlBonus .setVisibility(View.VISIBLE);
                }
                break;
            case GETUNREADCOUNT:
                GetUnreadCount getUnreadCount = (GetUnreadCount) request.getData();
                // The badge is hidden only when the count is exactly "0". A count of "3" shows it,
                // and so does a null count, because TextUtils.equals(null, "0") is false.
                if (!TextUtils.equals("0", getUnreadCount.getData().getMyAccountDetailUnreadCount())) {
                    tvMxcx.setVisibility(View.VISIBLE);
                } else {
                    tvMxcx.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the figures after the user comes back from the
        // withdrawal or recharge screens started here.
        loadWalletInfo();
    }

    /**
     * 加载未读消息数接口
     */
    private void loadUnreadCount() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("role_id", getIdentity());
        execApi(ApiType.GETUNREADCOUNT, params.toString());
    }

    /**
     * 判断用户是否完善资料如果没有完善跳转到基本信息,点击取消，图层消失
     */
    private void showEarnestPrompt() {
        // Dims the screen behind the popup. The dismiss listener set below undoes this with
        // showScreenLight.
        showScreenDark();
        promptView = View.inflate(mContext, R.layout.pop_earnest_prompt_layout, null);
        TextView tvYes = (TextView) promptView.findViewById(R.id.tv_earnest_yes);
        TextView tvNo = (TextView) promptView.findViewById(R.id.tv_earnest_no);
        // The activity itself is the listener for both buttons, and OnViewClick has cases for
        // their ids.
        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);
        showScreenDark();
        // The first call builds the window through PopupUtil; later calls show the same window
        // again, centred.
        if (popupWindow == null) {
            popupWindow = PopupUtil.showPopupWindow(promptView, R.layout.fragment_billing_contractor_layout, mContext, this, true);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_billing_contractor_layout, null);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }

        // The listener is set again on every show, so the screen is brightened whenever the popup
        // closes, whichever button closed it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

}
