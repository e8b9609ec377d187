/*
 * Runs the withdrawal screen. initView asks the server for the latest withdrawal info, onResponse
 * stores that bean, and showWithdrawalInfo fills the amount, quota and account views while caching
 * the card uuid and remaining count. The submit click checks those cached values before
 * submitWithdrawal sends the whole withdrawable amount. The bind row opens BindAlipayActivity, and
 * its result updates the uuid and account in place. withdrawalInfo, cardUuid and remainingCount
 * are shared by all of these steps.
 */
package com.meltabex.zaiyi.activity.retailstore;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.worker.BindAlipayActivity;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.RetailGetLastWithdrawBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;

/**
 * 提现
 */
public class ShareWithdrawalsActivity extends BaseActivity {

    @BindView(R.id.earn_money)
    TextView earnMoneyTv;
    @BindView(R.id.wechat_user_name)
    TextView userNameTv;
    @BindView(R.id.not_withdrawal_price)
    TextView mNotWithDrawPrice;
    @BindView(R.id.can_withdrawal_num)
    TextView mCanWithDrawNum;
    @BindView(R.id.lv_bind_zhifubao)
    LinearLayout mBindZhifubao;
    /**
     * Last server answer; stays null until the RETAIL_GET_LAST_WITHDRAWAL_INFO response arrives.
     */
    private RetailGetLastWithdrawBean withdrawalInfo;
    /**
     * Card id sent with a withdrawal; it is set from the info response and replaced after a
     * successful bind.
     */
    private String cardUuid = "";
    /**
     * Withdrawals left today, parsed from remaining_quantity. Starting at 0 makes submit refuse
     * with a toast until the info response has been shown.
     */
    private int remainingCount = 0;

    @Override
    public void initView() {
        setLeftIamgeBack();
        setTitle("提现");
        requestLastWithdrawalInfo();
    }

    /**
     * 获取最后一条提现信息
     */
    private void requestLastWithdrawalInfo() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        execApi(ApiType.RETAIL_GET_LAST_WITHDRAWAL_INFO, params.toString());
    }

    @Override
    public void onResponse(Request request) {
        // BaseActivity handles the response first; the switch then picks a follow-up by API type,
        // and other types are ignored.
        super.onResponse(request);
        switch (request.getApi()) {
            case RETAIL_GET_LAST_WITHDRAWAL_INFO:
                withdrawalInfo = (RetailGetLastWithdrawBean) request.getData();
                showWithdrawalInfo();
                break;
            // A finished withdrawal only shows the server message; the info is not requested
            // again, so the displayed amount and count stay as they were.
            case ADD_WITHDRAWAL_INFO:
                ShowToast(request.getData().getMessage());
                break;
        }
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
    }

    private void showWithdrawalInfo() {
        if (null == withdrawalInfo) return;

        // Prefixes the withdrawable cash with the fullwidth yuan sign, so "12.50" shows as
        // "￥12.50".
        earnMoneyTv.setText("\uffe5" + withdrawalInfo.getData().withdrawable_cash);
        mNotWithDrawPrice.setText(String.format(getResources().getString(R.string.str_not_withdrawal), withdrawalInfo.data.non_withdrawable_cash));
        mCanWithDrawNum.setText(String.format(getResources().getString(R.string.str_can_withdrawal), withdrawalInfo.data.remaining_quantity));
        cardUuid = withdrawalInfo.data.uuid;

        if (!TextUtils.isEmpty(withdrawalInfo.getData().draw_bandcard)) {
            userNameTv.setText(withdrawalInfo.getData().draw_bandcard);
        } else {
            userNameTv.setText("去绑定");
        }

        // remaining_quantity is read as an integer string; a value of "0" later makes submit
        // refuse with the daily-limit toast.
        remainingCount = Integer.parseInt(withdrawalInfo.data.remaining_quantity);
    }

    @OnClick({R.id.lv_bind_zhifubao, R.id.submit})
    @Override
    public void OnViewClick(View view) {
        super.OnViewClick(view);
        switch (view.getId()) {
            case R.id.submit:
                // Checks run in order: daily quota, then a positive amount (for example "0.00"
                // parses to 0 and is refused), then a bound account. The first failure shows its
                // toast and stops the click.
                if (remainingCount <= 0) {
                    ShowToast("今日提现次数已用完");
                    return;
                }
                if (Float.parseFloat(withdrawalInfo.getData().withdrawable_cash) <= 0) {
                    ShowToast("金额不能为空");
                    return;
                }
                if (TextUtils.isEmpty(withdrawalInfo.getData().draw_bandcard)) {
                    ShowToast("提现需先绑定支付宝账号");
                    return;
                }
                submitWithdrawal();
                break;
            case R.id.lv_bind_zhifubao:
                if (withdrawalInfo == null) {
                    break;
                }
                // isBind is true when draw_bandcard is empty and false when an account is already
                // present.
                Intent intent = new Intent(this, BindAlipayActivity.class);
                if (TextUtils.isEmpty(withdrawalInfo.getData().draw_bandcard)) {
                    intent.putExtra("isBind", true);
                } else {
                    intent.putExtra("isBind", false);
                }
                // Request code 2021 is matched in onActivityResult to pick up the bound account.
                startActivityForResult(intent, 2021);
                break;
        }
    }

    /**
     * 提交提现
     */
    private void submitWithdrawal() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        // The amount is not entered by the user; it is the full withdrawable cash from the info
        // response, parsed to a float.
        params.put("draw_money", Float.parseFloat(withdrawalInfo.data.withdrawable_cash));
        params.put("card_uuid", cardUuid);
        execApi(ApiType.ADD_WITHDRAWAL_INFO, params.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 2021:
                // Only result code 2000 counts as a bind. The new uuid replaces cardUuid, and
                // draw_bandcard is written into the cached bean, so the submit and bind checks see
                // the account without a reload.
                if (resultCode == 2000) {
                    cardUuid = data.getStringExtra("uuid");
                    userNameTv.setText(data.getStringExtra("draw_bandcard"));
                    if (withdrawalInfo != null) {
                        withdrawalInfo.getData().draw_bandcard = data.getStringExtra("draw_bandcard");
                    }
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_share_withdrawals;
    }
}
