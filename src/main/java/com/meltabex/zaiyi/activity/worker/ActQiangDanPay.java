/*
 * Shows the deposit payment screen for taking an order. It reads pay data and order details from
 * the launching Intent, lets the user pick how many people join (each costing the per-person
 * pledge) and a WeChat or Alipay payment type, and counts down in the title until the order
 * closes. Tapping pay checks the order on the server with the chosen head count, then passes the
 * returned order id and number to requestPayInfo from ActBasePay. Back presses, from the hardware
 * key or the title arrow, go through a confirm dialog whose leaving path releases the held order.
 * payInfo, joinPersonCount, qiangDanId and depositMoney are shared state that refreshOrderInfo and
 * the person picker keep in step with the labels.
 */
package com.meltabex.zaiyi.activity.worker;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.ActBasePay;
import com.meltabex.zaiyi.activity.ModifyPayPassActivity;
import com.meltabex.zaiyi.adapter.PersonNumAdapter2;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.AddSeekOrderOneInfo;
import com.meltabex.zaiyi.bean.JobOrderCheck;
import com.meltabex.zaiyi.bean.getSeekOrderOneInfo;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.DecimalUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.HeadInfoView;
import com.toxicant.hua.pswinputview.PswInputView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

public class ActQiangDanPay extends ActBasePay implements PswInputView.InputCallBack {
	@BindView(R.id.alipay_fee)
	TextView alipayFeeTv;            //支付宝手续费
	@BindView(R.id.rv_pay_gold_person_num)
	RecyclerView rvPayGoldPersonNum;//抢单人数
	@BindView(R.id.ll_choose_person_number)
	LinearLayout llChoosePersonNumber;//选择人数layout（抢单人数-【选择人数】layout）
	@BindView(R.id.tv_pay_gold_per)
	TextView tvPayGoldPer;         //选择人数


	@BindView(R.id.tv_recharge_money)
	TextView tvRechargeMoney; //需要支付的总金额
	LinearLayout layoutPayGoldStatus;//订单详情 layout
	HeadInfoView headInfoView;//头部个人信息
	LinearLayout layoutAddress;//地址
	TextView tvContent;//工作内容
	LinearLayout layoutContent;// 短期工时layout
	TextView tvOvertime;//加班
	TextView tvMessage;
	TextView tvDescribe; // 描述
	LinearLayout layoutDescribe;//出售机器layout
	ImageView ivSceneOne;
	ImageView ivSceneTwo;
	ImageView ivSceneThree;
	ImageView ivSceneFourth;
	ImageView ivSceneFive;
	ImageView ivSceneSix;
	LinearLayout layoutSecond, layoutLive, layoutBudgetaryPrice;
	AlertDialog orderDetailDialog;
	TextView tvAddress, tvDistance, tvBudgetaryPrice, tvBudgetaryPriceTips, tvNoticeMessage, tvStartDate, tvLimit, tvWorkName;
	TextView tvOrderCode, tvDemandNum, tvNeedTime, tvContractType, tvPrice;
	ImageView ivCloseDialog;
	RelativeLayout layoutOrderIcon;
	LinearLayout layoutOrderNum;
	View viewHomeIcon;

	TextView tvDemandPersonCount;//需求人数
	RelativeLayout layoutDemandPerson;
	private AlertView backTipsDialog;

	/**
	 * Must arrive as the "payData" extra before initView draws any label; an ADDSEEKORDERONEINFO
	 * response replaces it and triggers a redraw.
	 */
	private AddSeekOrderOneInfo payInfo;  //选择的付款人数列表集合和 pledgePrice
	/**
	 * joinPersonCount starts at 1 to match the "共计1人" label set in initView and changes only
	 * through the person picker; hasPayPassword comes from payInfo and is re-read from preferences
	 * in onRestart.
	 */
	private int joinPersonCount = 1, hasPayPassword, selectedIndex = 0;
	/**
	 * qiangDanId first comes from the "qid" extra but is overwritten by payInfo's qid in
	 * refreshOrderInfo; it is sent as "id" in createOrder and as "qid" in requestQiangAdd. The two
	 * countdown messages wrap the mm:ss text in the title.
	 */
	private String qiangDanId, countdownEndMsg, countdownBeginMsg;
	/**
	 * Only releaseOrder reads this; when it is empty, backing out sends no release request.
	 */
	private String orderId;//投放的订单ID
	/**
	 * String product from DecimalUtils.multiply; shown with a "¥" prefix and sent as
	 * "baozhengjin".
	 */
	private String depositMoney; //需要支付的押金总金额
	private PopupWindow payPopup;
	private RadioButton zfbRadio, wxRadio;
	private View payPwdView;
	private PswInputView pswInput;
	/**
	 * Comes from the "seekOrderOneInfo" extra and is read only when the order detail dialog is
	 * filled.
	 */
	private getSeekOrderOneInfo seekOrderInfo;
	private PersonNumAdapter2 personNumAdapter;//选人，多少人的子view
	ImageView ivOrderLine;
	@BindView(R.id.tv_pay_name)
	TextView tv_pay_name;
	@BindView(R.id.view_gold)
	View viewGold;

	@BindView(R.id.tv_pay_gold_status)
	TextView tvPayGoldStatus;
	@BindView(R.id.tv_gold_tibs)
	TextView tvGoldTibs; //退押金提示语

	@BindView(R.id.tv_pay_gold_tibs)
	TextView tvPayGoldTibs; // 订单详情底部显示的提示语
	@BindView(R.id.tv_choice_person_num_function_tibs)
	TextView tvChoicePersonNumFunctionTibs;//支付多少人数 订单详情底部显示 提示语
	@BindView(R.id.tv_go_pay_next)
	TextView tvPayGoldNext;//去支付tv
	@BindView(R.id.tv_recharge_qb_number)
	TextView tvPayGoldNumber;//当前账户余额
	/**
	 * Nulled in onDestroy; both timer callbacks check for null before touching the screen.
	 */
	private CountDownTimer countDownTimer;

	@Override
	public void initView() {
		EventBus.getDefault().register(this);
		tvPayGoldStatus.setSelected(true);
		setLeftIamgeBack();
		zfbRadio = (RadioButton) findViewById(R.id.rtn_recharge_zfb);
		wxRadio = (RadioButton) findViewById(R.id.rtn_recharge_wx);
		setViewClick(R.id.rl_recharge_wx);
		setViewClick(R.id.rl_recharge_zfb);
		setViewClick(R.id.tv_go_pay_next);
		Intent intent = getIntent();
		// orderStatus and defaultPayType are inherited; a value of 1 skips the countdown, and the
		// value is also passed to createOrder as the order type.
		orderStatus = intent.getIntExtra("payType", 0);
		log("payType = " + orderStatus);
		// Both Serializable extras are cast without checks, and the labels below and
		// refreshOrderInfo dereference payInfo, so a launch without "payData" fails here.
		payInfo = (AddSeekOrderOneInfo) intent.getSerializableExtra("payData");//投放订单的信息集合
		seekOrderInfo = (getSeekOrderOneInfo) intent.getSerializableExtra("seekOrderOneInfo");//投放订单的信息集合 新集合 seekOrderInfo
		orderId = intent.getStringExtra("orderId");
		qiangDanId = intent.getStringExtra("qid");
		setViewClick(R.id.tv_pay_gold_next);
		setViewClick(R.id.iv_title_layout_back);
		setViewClick(R.id.ll_pay_gold_status);//订单查看详情layout

		// ensureMoney is inherited and is used as the label in front of the amount.
		tv_pay_name.setText("支付" + ensureMoney + " :");
		tvPayGoldPer.setText("共计1人(" + payInfo.getData().getPledgePrice_nozero() + "元/人)");
		CommonUtils.showRateNotice(alipayFeeTv);

		// refreshOrderInfo computes the deposit for the default single person and starts the
		// countdown. initPersonNumberView then builds the picker and the back dialog that both
		// back handlers use. WeChat is selected last as the default payment type.
		refreshOrderInfo();
		initPersonNumberView();//显示抢单人数
		selectWxPay();
	}

	private void startCountDown() {
		// Returns without a timer when orderStatus is 1.
		if (orderStatus == 1) return;
		//countdownMessage【完成订单倒计时】的处理
		long seconds = Integer.parseInt(payInfo.getData().getCountdownMessage().getTo_second());
		countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// onDestroy cancels and nulls the timer, so a callback that is already queued sees
				// null and leaves the destroyed screen alone.
				if (countDownTimer == null) {
					return;
				}
				showTitle(countdownBeginMsg + CommonUtils.formatTimestampMillis(millisUntilFinished, "mm:ss") + countdownEndMsg);
			}

			@Override
			public void onFinish() {
				if (countDownTimer == null) {
					return;
				}
				// When the full time has run out, the user only gets a message; nothing is sent
				// from here.
				showMessageDialog("您没有在有效时间内完成操作，订单已关闭");
			}
		};
		countDownTimer.start();
	}

	private void showTitle(String countdown) {
		setTitle(countdown);
	}

	private void selectWxPay() {
		// defaultPayType 4 goes with the WeChat radio and 3 with the Alipay radio, so keep these values
		// the same as in OnViewClick.
		defaultPayType = 4;
		// The radios are set by hand from row clicks, so both are cleared first to leave exactly
		// one checked.
		clearPayTypeChecks();
		wxRadio.setChecked(true);
	}

	private void initPersonNumberView() {
		// Only orderType "1" shows the picker and the total label. For other types they are hidden
		// and joinPersonCount stays 1, though the adapter is still built.
		if (TextUtils.equals("1", payInfo.getData().getOrderType())) {  //如果订单类型是 “1”
			llChoosePersonNumber.setVisibility(View.VISIBLE);
			tvPayGoldPer.setVisibility(View.VISIBLE);  //共1人(保证金 X*元/人)
		} else {
			llChoosePersonNumber.setVisibility(View.GONE);
			tvPayGoldPer.setVisibility(View.GONE);
		}
		personNumAdapter = new PersonNumAdapter2(mContext, payInfo.getData().getSelectPersonButtonList());//可供选择的  【人员（保证金）】
		// Four count buttons per grid row.
		rvPayGoldPersonNum.setLayoutManager(new GridLayoutManager(mContext, 4));
		rvPayGoldPersonNum.setAdapter(personNumAdapter);
		personNumAdapter.setItemListener(new PersonNumAdapter2.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Single selection: every button's is_selected_default is reset to 0, then the
				// tapped one is set to 1. For example, tapping a button whose select_person_num is
				// 3 with a pledge of 20 sets joinPersonCount to 3 and depositMoney to the product
				// 60, and the label reads "共计3人(20元/人)".
				for (AddSeekOrderOneInfo.DataBean.SelectPersonButtonListBean person : payInfo.getData().getSelectPersonButtonList()) {
					person.setIs_selected_default(0);
				}
				payInfo.getData().getSelectPersonButtonList().get(position).setIs_selected_default(1);
				joinPersonCount = payInfo.getData().getSelectPersonButtonList().get(position).getSelect_person_num();
				depositMoney = DecimalUtils.multiply(payInfo.getData().getPledgePrice(), payInfo.getData().getSelectPersonButtonList().get(position).getSelect_person_num() + "");
				tvRechargeMoney.setText("¥" + depositMoney);
				tvPayGoldPer.setText("共计" + payInfo.getData().getSelectPersonButtonList().get(position).getSelect_person_num() + "人(" + payInfo.getData().getPledgePrice_nozero() + "元/人)");
				refreshPersonTips();
				// The adapter is handed the same list again so it redraws from the updated
				// selection flags.
				personNumAdapter.setPersons(payInfo.getData().getSelectPersonButtonList());
				personNumAdapter.notifyDataSetChanged();
			}
		});
		
		//回退提示
		backTipsDialog = new AlertView(
				null,
				payInfo.getData().getBack_tips().getContent(),
				payInfo.getData().getBack_tips().getLeft_button_title(),
				new String[]{payInfo.getData().getBack_tips().getRight_button_title()},
				null, mContext,
				AlertView.Style.Alert,
				new OnItemClickListener() {
					@Override
					public void onItemClick(Object data, int which) {
						//确定
						if (which == -1) {
							// AlertView reports the cancel-slot button (the left title) as -1, so
							// only that button leaves through onBackPressed, which releases the
							// order. The right-hand button does nothing further here.
							onBackPressed();
						}
					}
				});
	}

	@Override
	public void OnViewClick(View view) {
		switch (view.getId()) {
			case R.id.rl_recharge_wx:
				// 4 and 3 are the same WeChat and Alipay values that selectWxPay uses.
				defaultPayType = 4;
				clearPayTypeChecks();
				wxRadio.setChecked(true);
				break;
			case R.id.rl_recharge_zfb:
				defaultPayType = 3;
				clearPayTypeChecks();
				zfbRadio.setChecked(true);
				break;
			case R.id.tv_go_pay_next:
			// The network check comes before the fast-click guard, so an offline tap always shows
			// the toast.
			if (!NetWorkUtil.isNetworkConnected(mContext)) {
					ToastUtils.showShort("当前网络不可用，请检查网络");
					return;
				}
				// Taps that isFastClick flags are dropped, so a double tap sends one order check.
				if (AppUtils.isFastClick()) return;
				createOrder(orderStatus, defaultPayType);
				break;
			case R.id.iv_title_layout_back:
				// The title arrow opens the same confirm dialog as the hardware back key instead
				// of leaving; the isShowing check keeps a second copy from stacking.
				if (backTipsDialog != null && !backTipsDialog.isShowing()) {
					backTipsDialog.show();
				}
				break;
			case R.id.ll_pay_gold_status:
				showOrderDetailDialog();
				break;
			default:
				break;
		}
	}

	protected void createOrder(final int orderType, final int payType) {
		// Asks the server to check the order for qiangDanId with the current joinPersonCount.
		// orderType and payType are final captures, so a payment type changed while the request is
		// in flight does not affect this call.
		RequestParams params = new RequestParams();
		params.put("id", qiangDanId);
		params.put("join_person_count", joinPersonCount);
		ApiManager.apiService(WebApiService.class)
				.getQianDanOrderInfo(params.toString())
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.doOnSubscribe(this::showLoadingOnSubscribe)
				.doFinally(this::hideLoading)
				.subscribe(new BaseSubscribeNew() {
					@Override
					public void onSuccess(Object o) {
						JobOrderCheck check = (JobOrderCheck) o;
						handleCheck(check);
					}

					public void handleCheck(JobOrderCheck check) {
						// A null result stops here. Otherwise the order id and number from the
						// server drive requestPayInfo in ActBasePay.
						if (check == null) return;
						requestPayInfo(orderType, payType, check.getOrder_id(), check.getOrder_no());
					}
				});
	}

	/**
	 * The signature fits RxJava's Consumer, whose accept may throw Exception; the Disposable
	 * itself is not needed.
	 */
	void showLoadingOnSubscribe(Disposable disposable) throws Exception {
		showAnimation();
	}

	/**
	 * The signature fits RxJava's Action.run, which may throw Exception.
	 */
	final void hideLoading() throws Exception
	{
		dismissAnimation();
	}

	/**
	 * 清除支付方式的勾选
	 */
	private void clearPayTypeChecks() {
		wxRadio.setChecked(false);
		zfbRadio.setChecked(false);
	}

	/**
	 * 刷新订单信息
	 */
	private void refreshOrderInfo() {
		// Runs at startup and again whenever an ADDSEEKORDERONEINFO response replaces payInfo.
		refreshPersonTips();

		// Html.fromHtml with a flags argument exists only from API 24; older devices use the
		// one-argument form.
		if (Build.VERSION.SDK_INT >= 24) {
			tvPayGoldStatus.setText(Html.fromHtml(payInfo.getData().getView_orderinfo_tips(), Html.FROM_HTML_MODE_LEGACY));
		} else {
			tvPayGoldStatus.setText(Html.fromHtml(payInfo.getData().getView_orderinfo_tips()));
		}
		// Server data wins over the "qid" extra read in initView.
		qiangDanId = payInfo.getData().getQid();
		hasPayPassword = payInfo.getData().getIfHasPayPassword();
		// For example, joinPersonCount 1 with a pledge of "50" shows "¥" followed by the product
		// 50.
		depositMoney = DecimalUtils.multiply(joinPersonCount + "", payInfo.getData().getPledgePrice());
		tvRechargeMoney.setText("¥" + depositMoney);
		tvGoldTibs.setText(payInfo.getData().getPledgeDescription()); //退押金提示语
		tvPayGoldNumber.setText("(¥" + payInfo.getData().getAccountBalance() + ")");//用户可用余额

		// Both messages must be read before startCountDown, because every tick concatenates them.
		countdownEndMsg = payInfo.getData().getCountdownMessage().getMessage_end();
		countdownBeginMsg = payInfo.getData().getCountdownMessage().getMessage_begin();
		startCountDown();
	}

	/**
	 * 刷新提示
	 */
	private void refreshPersonTips() {  //tips 提示：
		// The remaining count is a string parsed as int, and a non-numeric value throws. Above 1
		// the bottom hint about bringing co-workers is shown; at 0 or 1 it is hidden.
		if (Integer.parseInt(payInfo.getData().getOrderPersonNumberOfBalance()) > 1) { //订单剩余可抢单人员>1
			String tips = "当前可抢人数<font color=\"#C90B00\">" + payInfo.getData().getOrderPersonNumberOfBalance() + "人</font>,可以带工友一起干活哦";
			tvChoicePersonNumFunctionTibs.setVisibility(View.VISIBLE);  //底部 提示语
		} else {
			String tips = "当前可抢人数<font color=\"#C90B00\">" + payInfo.getData().getOrderPersonNumberOfBalance() + "人</font>";
			tvChoicePersonNumFunctionTibs.setVisibility(View.GONE);
		}
		if (Build.VERSION.SDK_INT >= 24) {
			// The bottom tip text is server HTML from getSelectPersonNumberDesc, rendered the same
			// way on both API branches.
			tvPayGoldTibs.setText(Html.fromHtml(payInfo.getData().getSelectPersonNumberDesc(), Html.FROM_HTML_MODE_LEGACY));
		} else {
			tvPayGoldTibs.setText(Html.fromHtml(payInfo.getData().getSelectPersonNumberDesc()));
		}
	}

	@Override
	public void onResponsed(Request request) {
		// Responses are told apart only by their ApiType.
		if (request.getApi().equals(ApiType.ADDSEEKORDERONEINFO)) {
			payInfo = (AddSeekOrderOneInfo) request.getData();
			refreshOrderInfo();
		} else if (request.getApi().equals(ApiType.QIANGADD)) {
			// A QIANGADD response closes the screen through finishWithResult.
			finishWithResult();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Each return to the foreground replaces the flag taken from payInfo with the value stored
		// under "zhifumima".
		hasPayPassword = sp.getInt("zhifumima", 0);
	}

	private void requestAddSeekOrder(String id, String enterType) {
		RequestParams params = new RequestParams();
		params.put("token", getToken());
		params.put("id", id);
		params.put("enter_type", enterType);
		// The response arrives in onResponsed, which swaps payInfo and redraws.
		execApi(ApiType.ADDSEEKORDERONEINFO, params.toString());
	}


	/**
	 * 显示支付输入密码dialog
	 */
	private void showPayPwdDialog() {
		showScreenDark();
		// The view is inflated fresh on each call, so the popup never shows stale amounts or
		// input.
		payPwdView = View.inflate(mContext, R.layout.dialog_pay_pwd_layout, null);
		TextView tvPayMoney = (TextView) payPwdView.findViewById(R.id.tv_pay_money);
		TextView tvNoPass = (TextView) payPwdView.findViewById(R.id.tv_pay_pwd_no_pass);
		TextView tvPayAccount = (TextView) payPwdView.findViewById(R.id.tv_pay_pwd_amount);
		ImageView ivClose = (ImageView) payPwdView.findViewById(R.id.iv_pass_close);
		tvPayAccount.setText("支付" + ensureMoney);
		tvNoPass.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
		tvNoPass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext, ModifyPayPassActivity.class);
				// Opens ModifyPayPassActivity with type 2 from the underlined link.
				intent.putExtra("type", 2);
				startActivity(intent);
			}
		});
		ivClose.setVisibility(View.VISIBLE);
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyboard is closed before the popup is dismissed, so the input method is not
				// left open over the screen.
				closeKeyboard(v);
				payPopup.dismiss();
			}
		});
		tvPayMoney.setText("¥" + depositMoney);
		pswInput = (PswInputView) payPwdView.findViewById(R.id.psw_pay_pwd_input);
		// When the password is complete, the PswInputView calls onInputFinish on this activity.
		pswInput.setInputCallBack(this);
		showScreenDark();
		if (payPopup == null) {
			payPopup = PopupUtil.showPopupWindow(payPwdView, R.layout.activity_go_pay_layout, mContext, this, true);
		} else {
			payPopup = null;
			payPopup = PopupUtil.showPopupWindow(payPwdView, R.layout.activity_go_pay_layout, mContext, this, true);
		}

		//Dismiss 要毁灭的时候 要执行的代码
		payPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				showScreenLight();
			}
		});
		openKeyboard();
	}

	@Override
	public void onInputFinish(String psw) {
		// The complete password goes straight into the QIANGADD request.
		requestQiangAdd(psw);
	}

	@Override
	public void onResponsedError(Request request) {
		super.onResponsedError(request);
		// When offline, the password popup is closed as well, so the user is not left on a dead
		// input.
		if (!NetWorkUtil.isNetworkConnected(mContext)) {
			ShowToast(R.string.no_internet);
			if (payPopup != null && payPopup.isShowing()) {
				payPopup.dismiss();
			}
			return;
		}
		// A missing request or payload gets a generic toast and no code handling.
		if (request == null || request.getData() == null) {
			ShowToast("网络请求返回异常，请稍后重试～！");
			return;
		}
		if (TextUtils.equals("1001", request.getData().getCode())) {
			// Code 1001 clears the password boxes so the user can type again.
			pswInput.clearInput();
		} else if (TextUtils.equals("1001", request.getData().getCode())) {
			showMessageDialog("您没有在有效时间内操作完成，订单已关闭");
		}else if(TextUtils.equals("61001", request.getData().getCode())) {
			// Code 61001 closes the screen.
			finish();
		}
	}

	private void requestQiangAdd(String psw) {
		// Sends token, qid, head count, the deposit string and the password; the response reaches
		// onResponsed and ends in finishWithResult.
		RequestParams params = new RequestParams();
		params.put("token", getToken());
		params.put("qid", qiangDanId);
		params.put("join_person_count", joinPersonCount);
		params.put("baozhengjin", depositMoney);
		params.put("paypassword", psw);
		execApi(ApiType.QIANGADD, params.toString());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (countDownTimer != null) {
			// Cancel first, then null, so late callbacks see the null guard.
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key-down is always consumed, even when the dialog is already open, so the hardware
		// key never leaves directly; onBackPressed is reached only through the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!backTipsDialog.isShowing()) {
				backTipsDialog.show();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void showOrderDetailDialog() {
		// While one copy is showing, a second tap is ignored; otherwise a new dialog is built on
		// every open and every view is looked up again.
		if (orderDetailDialog != null && orderDetailDialog.isShowing()) return;
		orderDetailDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT).create();
		// Outside touches and the back key are both disabled, so only the close icon dismisses it.
		orderDetailDialog.setCanceledOnTouchOutside(false);//设置dialog之外不可点击
		orderDetailDialog.setCancelable(false);          //返回键
		orderDetailDialog.show();
		// 注意：要在dialog.show()的后面   &  setContentView("dialog视图")!
		Window window = orderDetailDialog.getWindow();
		window.setContentView(R.layout.order_details_dialog);
		headInfoView = (HeadInfoView) window.findViewById(R.id.head_info);//Dialog "head info"
		layoutPayGoldStatus = (LinearLayout) window.findViewById(R.id.ll_pay_gold_status);
		layoutBudgetaryPrice = (LinearLayout) window.findViewById(R.id.ll_home_order_detail_budgetary_price);//市场价
		ivOrderLine = (ImageView) window.findViewById(R.id.iv_home_order_line_small);
		tvWorkName = (TextView) window.findViewById(R.id.tv_home_order_detail_gongzhogn);//工种
		tvContractType = (TextView) window.findViewById(R.id.tv_home_order_detail_type);//出售机器/合同工
		tvNeedTime = (TextView) window.findViewById(R.id.tv_gr_home_need_time);//需要的工時
		tvPrice = (TextView) window.findViewById(R.id.tv_home_order_detail_price);//工资（估价）
		layoutOrderIcon = (RelativeLayout) window.findViewById(R.id.ll_home_order_icon);
		viewHomeIcon = window.findViewById(R.id.v_home_icon);
		tvDemandPersonCount = (TextView) window.findViewById(R.id.tv_xuqiurenshu);//多少人？
		tvDemandNum = (TextView) window.findViewById(R.id.tv_home_order_detail_demand_num);//工友需求
		tvOrderCode = (TextView) window.findViewById(R.id.tv_home_order_detail_num);//订单编号
		layoutOrderNum = (LinearLayout) window.findViewById(R.id.ll_home_order_detail_num);//订单编号的最外层layout
		layoutDemandPerson = (RelativeLayout) window.findViewById(R.id.rl_xuqiurenshu);
		tvStartDate = (TextView) window.findViewById(R.id.tv_home_order_detail_start_date);
		tvLimit = (TextView) window.findViewById(R.id.tv_home_order_detail_limit);
		tvAddress = (TextView) window.findViewById(R.id.tv_home_order_detail_address);
		tvDistance = (TextView) window.findViewById(R.id.tv_home_order_detail_distance);
		tvBudgetaryPrice = (TextView) window.findViewById(R.id.tv_home_order_detail_budgetary_price);
		tvBudgetaryPriceTips = (TextView) window.findViewById(R.id.tv_home_order_detail_budgetary_price_tibs);
		layoutAddress = (LinearLayout) window.findViewById(R.id.ll_home_order_detail_address);
		tvContent = (TextView) window.findViewById(R.id.tv_home_order_detail_content);// 工作内容
		layoutContent = (LinearLayout) window.findViewById(R.id.ll_home_order_detail_content);
		tvOvertime = (TextView) window.findViewById(R.id.tv_home_order_detail_overtime);//加班
		tvMessage = (TextView) window.findViewById(R.id.tv_home_order_detail_message);
		layoutDescribe = (LinearLayout) window.findViewById(R.id.ll_home_order_detail_describe);
		tvDescribe = (TextView) window.findViewById(R.id.tv_home_order_detail_describe);
		ivSceneOne = (ImageView) window.findViewById(R.id.iv_scene_one);
		ivSceneTwo = (ImageView) window.findViewById(R.id.iv_scene_two);
		ivSceneThree = (ImageView) window.findViewById(R.id.iv_scene_three);
		ivSceneFourth = (ImageView) window.findViewById(R.id.iv_scene_fourth);
		ivSceneFive = (ImageView) window.findViewById(R.id.iv_scene_five);
		ivSceneSix = (ImageView) window.findViewById(R.id.iv_scene_six);
		layoutSecond = (LinearLayout) window.findViewById(R.id.ll_home_order_detail_second);
		layoutLive = (LinearLayout) window.findViewById(R.id.ll_home_order_detail_live);//工地实景
		tvNoticeMessage = (TextView) window.findViewById(R.id.tv_home_order_detail_zhu);
		ivCloseDialog = (ImageView) window.findViewById(R.id.iv_close_dialog);
		ivCloseDialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				orderDetailDialog.dismiss();
			}
		});
		fillOrderDetail(seekOrderInfo);
	}


	private void fillOrderDetail(getSeekOrderOneInfo orderInfo) {
		// The header view is filled only when the layout has one.
		if (headInfoView != null) {
			headInfoView.setData(headInfoView.toHeadData(orderInfo));
			headInfoView.setCompact(true);
			headInfoView.setCallVisible(false);
		}
		tvOrderCode.setText(orderInfo.getData().getOrdercode());//订单编号
		tvWorkName.setText(orderInfo.getData().getGzname());//工种名称
		tvNoticeMessage.setText(orderInfo.getData().getNoticeMessage());//备注的详细信息
		tvAddress.setText(orderInfo.getData().getAdr()); //地址
		tvStartDate.setText(orderInfo.getData().getKaigongriqi()); //开工日期
		tvDistance.setText(orderInfo.getData().getDistance()); //该工作地址和你的距离
		if (TextUtils.isEmpty(orderInfo.getData().getOvertime_pay_new())) {  //加班费
			tvOvertime.setVisibility(View.GONE);
		} else {
			tvOvertime.setText(orderInfo.getData().getOvertime_pay_new());
			tvOvertime.setVisibility(View.VISIBLE);
		}
		tvNoticeMessage.setText(orderInfo.getData().getNoticeMessage()); //备注信息
		tvContractType.setText(orderInfo.getData().getContract_text());// 合同小时工/ 出售机器
		// Type "1" is shift work with hours, demand, duration and notes; every other type uses the
		// descriptive layout.
		if (TextUtils.equals("1", orderInfo.getData().getType())) {  //小时工之类的工作
			tvNeedTime.setVisibility(View.VISIBLE);
			// work_type "1" gives 白班, "2" gives 晚班, and anything else gives 全天. For example, "2"
			// with work_hour "8" reads "晚班8小时".
			if (TextUtils.equals("1", orderInfo.getData().getWork_type())) {
				tvNeedTime.setText("白班" + orderInfo.getData().getWork_hour() + "小时");
			} else if (TextUtils.equals("2", orderInfo.getData().getWork_type())) {
				tvNeedTime.setText("晚班" + orderInfo.getData().getWork_hour() + "小时");
			} else {
				tvNeedTime.setText("全天" + orderInfo.getData().getWork_hour() + "小时");
			}
			tvContent.setText(orderInfo.getData().getGongzuoneirong());
			if (Build.VERSION.SDK_INT >= 24) {
				tvDemandNum.setText(Html.fromHtml(orderInfo.getData().getRequire_num_desc(), Html.FROM_HTML_MODE_LEGACY));// 工友需求
			} else {
				tvDemandNum.setText(Html.fromHtml(orderInfo.getData().getRequire_num_desc()));// 工友需求
			}
			tvLimit.setText("预计工期" + orderInfo.getData().getYuji() + "天");
			tvPrice.setText(orderInfo.getData().getPrice_desc());
			if (!TextUtils.isEmpty(orderInfo.getData().getBeizhu_new())) {
				tvMessage.setText(orderInfo.getData().getBeizhu_new());
				tvMessage.setVisibility(View.VISIBLE);
			} else {
				tvMessage.setVisibility(View.GONE);
			}
			// The photo row is hidden here, but the photo loop below makes it visible again
			// whenever pictures exist.
			layoutDescribe.setVisibility(View.GONE);
			layoutContent.setVisibility(View.VISIBLE);
			layoutOrderNum.setVisibility(View.GONE);
			layoutLive.setVisibility(View.GONE);
			layoutDemandPerson.setVisibility(View.VISIBLE);
			layoutBudgetaryPrice.setVisibility(View.GONE);
		} else {  //类似出售机器的描述性 工作
			// The descriptive branch shows the job content in the describe block instead of the
			// content block.
			tvOvertime.setVisibility(View.GONE);
			tvMessage.setVisibility(View.GONE);
			tvLimit.setVisibility(View.GONE);
			layoutDemandPerson.setVisibility(View.GONE);
			tvNeedTime.setVisibility(View.GONE);
			layoutDescribe.setVisibility(View.VISIBLE);
			tvDescribe.setText(orderInfo.getData().getGongzuoneirong());

			layoutContent.setVisibility(View.GONE);
			tvPrice.setText(orderInfo.getData().getPrice_desc());
			layoutLive.setVisibility(View.VISIBLE);
			// The market price row appears only when its description is non-empty.
			if (TextUtils.isEmpty(orderInfo.getData().getMarket_price_desc())) {
				layoutBudgetaryPrice.setVisibility(View.GONE);
			} else {
				layoutBudgetaryPrice.setVisibility(View.VISIBLE);
				tvBudgetaryPrice.setText(orderInfo.getData().getMarket_price_desc());
				tvBudgetaryPriceTips.setText(orderInfo.getData().getMarket_price_remark());
			}
		}
		// With no pictures the photo section is hidden and nothing else runs.
		if (orderInfo.getData().getPicList().size() == 0) {
			layoutLive.setVisibility(View.GONE);
			return;
		}
		// Indexes 0 to 2 fill the first row. Index 3 also shows the second row, which holds
		// indexes 3 to 5. From index 6 on iv stays null and loadImage skips it. For example, 4
		// pictures show slots one to four plus the second row, and slots five and six keep their
		// layout visibility.
		for (int i = 0; i < orderInfo.getData().getPicList().size(); i++) { // 照片个数遍历
			layoutLive.setVisibility(View.VISIBLE);
			ImageView iv = null;
			switch (i) {
				case 0:
					ivSceneOne.setVisibility(View.VISIBLE);
					iv = ivSceneOne;
					break;
				case 1:
					ivSceneTwo.setVisibility(View.VISIBLE);
					iv = ivSceneTwo;
					break;
				case 2:
					ivSceneThree.setVisibility(View.VISIBLE);
					iv = ivSceneThree;
					break;
				case 3:
					layoutSecond.setVisibility(View.VISIBLE);
					ivSceneFourth.setVisibility(View.VISIBLE);
					iv = ivSceneFourth;
					break;
				case 4:
					ivSceneFive.setVisibility(View.VISIBLE);
					iv = ivSceneFive;
					break;
				case 5:
					ivSceneSix.setVisibility(View.VISIBLE);
					iv = ivSceneSix;
					break;
			}
			loadImage(iv, orderInfo.getData().getPicList().get(i).getPics_small());
			loadImage(iv, orderInfo.getData().getPicList().get(i).getPics_small());
		}
	}

	private void loadImage(ImageView iv, String image) {
		// A null slot is skipped. Glide center-crops the small picture and shows icon_error_image
		// if loading fails.
		if (iv != null) {
			Glide.with(this).load(image).centerCrop().error(R.mipmap.icon_error_image).into(iv);
		}
	}

	@Override
	public void onBackPressed() {
		// The release request is sent before super finishes the activity, while orderId is still
		// in hand.
		releaseOrder(orderId);
		super.onBackPressed();
	}

	private void releaseOrder(String orderid) {
		// Without an order id there is nothing to release, so no request is made.
		if (TextUtils.isEmpty(orderid)) return;
		RequestParams params = new RequestParams();
		params.put("token", getToken());
		params.put("orderid", orderid);
		execApi(ApiType.RELEASEORDERINFO, params.toString());
	}

	@Override
	public int getLayout() {
		// The base class inflates this layout, and the BindView fields are bound from it.
		return R.layout.act_qiang_dan_pay;
	}
}
