/*
 * Lets the user move a wallet amount to an Alipay account. initView reads the amount from the
 * launching intent and asks the server for the last used account, which onResponsed copies into
 * the two inputs. The confirm click checks both inputs and opens a pay-password popup. When the
 * password is complete, onInputFinish sends the transfer. A successful transfer posts an EventBus
 * finish event, opens MyWalletActivity and closes this screen.
 */
package com.meltabex.zaiyi.activity.worker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.ModifyPayPassActivity;
import com.meltabex.zaiyi.activity.MyWalletActivity;
import com.meltabex.zaiyi.bean.GetLastAlipayAccount;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.toxicant.hua.pswinputview.PswInputView;

import org.greenrobot.eventbus.EventBus;

public class BindAlipayActivity extends BaseActivity implements PswInputView.InputCallBack {

	@BindView(R.id.et_bind_alipay_account)
	EditText etBindAlipayAccount;
	@BindView(R.id.et_bind_alipay_name)
	EditText etBindAlipayName;
	@BindView(R.id.tv_bind_alipay_sure)
	TextView tvBindAlipaySure;
	/**
	 * Amount string from the "money" extra; it is shown in the popup and sent as-is in the
	 * transfer request.
	 */
	private String moneyAmount;
	/**
	 * Filled from the inputs on each confirm click; the transfer later uses these saved values,
	 * not the current input text.
	 */
	private String alipayAccount = "";
	private String payeeName = "";
	private PopupWindow payPopup;
	private View payDialogView;
	private PswInputView pswInput;
	private GetLastAlipayAccount lastAlipayAccount;

	@Override
	public void initView() {
		setTitle("支付宝账号");
		setLeftIamgeBack();

		// Read before any request is made, so a missing extra leaves moneyAmount null for both the
		// popup label and the transfer.
		moneyAmount = getIntent().getStringExtra("money");
		setViewClick(R.id.tv_bind_alipay_sure);
		//请求上一次的支付宝账户信息
		requestLastAlipayAccount();
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		ButterKnife.bind(this);
	}

	@Override
	public void OnViewClick(View v) {
		if (v.getId() == R.id.tv_bind_alipay_sure) {
			// Both values are trimmed, so an input of only spaces counts as empty and stops at the
			// matching toast.
			alipayAccount = etBindAlipayAccount.getText().toString().trim();
			payeeName = etBindAlipayName.getText().toString().trim();
			if (TextUtils.equals("", alipayAccount)) {
				ShowToast("请填写支付宝账号");
				return;
			}
			if (TextUtils.equals("", payeeName)) {
				ShowToast("请填写姓名");
				return;
			}
			showPayPasswordDialog();
		}
	}

	@Override
	public void onResponsed(Request request) {
		switch (request.getApi()) {
			// Overwrites whatever the user has already typed with the account and real name from
			// the last transfer record.
			case GETLASTALIPAYACCOUNT://请求上一次的支付宝账户信息，填写在edittext中
				lastAlipayAccount = (GetLastAlipayAccount) request.getData();
				etBindAlipayAccount.setText(lastAlipayAccount.getData().getAlipay_payee_account());
				etBindAlipayName.setText(lastAlipayAccount.getData().getAlipay_payee_real_name());
				break;
			case TRANSFERTOALIPAY://转存至支付宝
				// Posting FINISH_TURN_OUT lets other screens react to the finished transfer before
				// this one opens the wallet and finishes.
				EventBus.getDefault().post(ActionKeys.FINISH_TURN_OUT);
				payPopup.dismiss();
				Intent intent =new Intent();
				intent.setClass(mContext, MyWalletActivity.class);
				startActivity(intent);
				ShowToast("转出成功!");
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Each call inflates a fresh dialog view with the amount prefixed by "￥". The "forgot
	 * password" link opens ModifyPayPassActivity with type 2.
	 */
	private void showPayPasswordDialog() {
		showScreenDark();
		payDialogView = View.inflate(mContext, R.layout.dialog_pay_pwd_layout, null);
		((TextView) payDialogView.findViewById(R.id.tv_pay_money)).setText("￥" + moneyAmount);
		((TextView) payDialogView.findViewById(R.id.tv_pay_pwd_no_pass)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent();
				it.setClass(mContext, ModifyPayPassActivity.class);
				it.putExtra("type",2);
				startActivity(it);
			}
		});
		pswInput = (PswInputView) payDialogView.findViewById(R.id.psw_pay_pwd_input);
		pswInput.setInputCallBack(this);
		showScreenDark();
		// Both branches build a new popup; the earlier reference, if any, is simply replaced.
		if (payPopup == null) {
			payPopup = PopupUtil.showPopupWindow(payDialogView, R.layout.activity_go_pay_layout, mContext, this,
					true);
		} else {
			payPopup = null;
			payPopup = PopupUtil.showPopupWindow(payDialogView, R.layout.activity_go_pay_layout, mContext, this,
					true);
		}
		// The screen is dimmed before showing, and this listener brightens it again however the
		// popup is closed.
		payPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				showScreenLight();
			}
		});
	}

	@Override
	public void onInputFinish(String psw) {
		transferToAlipay(psw);
	}

	private void transferToAlipay(String psw) {
		RequestParams params = new RequestParams();
		params.put("token", getToken());
		params.put("amount", moneyAmount);
		params.put("alipay_account", alipayAccount);
		params.put("paypassword", psw);
		params.put("payee_real_name", payeeName);
		execApi(ApiType.TRANSFERTOALIPAY, params.toString());
	}

	private void requestLastAlipayAccount() {
		// Sends only the token; the reply is handled in the GETLASTALIPAYACCOUNT case of
		// onResponsed.
		RequestParams params = new RequestParams();
		params.put("token", getToken());
		execApi(ApiType.GETLASTALIPAYACCOUNT,params.toString());
	}

	@Override
	public void onResponsedError(Request request) {
		super.onResponsedError(request);
		// pswInput.clearInput() runs only for error code "1001". Every other error is left to the base
		// handling.
		if(TextUtils.equals("1001",request.getData().getCode())){
			pswInput.clearInput();
		}
	}

	@Override
	public int getLayout() {
		return R.layout.activity_bind_alipay;
	}
}
