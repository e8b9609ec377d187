/*
 * Shows a deposit-payment screen for grabbing an order. It reads the order data from the launching
 * intent and lets the worker pick how many people join. The amount to pay is the pledge price
 * times that count, and it is compared with the account balance to decide whether the main button
 * opens recharge or password payment. A Timer posts one message per second to countdownHandler,
 * which counts minutes and seconds down in the title and shows a closing dialog at zero. A
 * finished password entry submits the grab request, and leaving through the back dialog releases
 * the order. onStop stops the countdown; onRestart rebuilds it and re-requests order data, whose
 * response rebinds the screen and starts the countdown again.
 */
package com.meltabex.zaiyi.activity.worker;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.ModifyPayPassActivity;
import com.meltabex.zaiyi.activity.RechargrActivtiy;
import com.meltabex.zaiyi.adapter.PersonNumAdapter2;
import com.meltabex.zaiyi.bean.AddSeekOrderOneInfo;
import com.meltabex.zaiyi.bean.OrderEvent;
import com.meltabex.zaiyi.bean.getSeekOrderOneInfo;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.DecimalUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.toxicant.hua.pswinputview.PswInputView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 支付投标金
 */
@Deprecated
public class PayGuarantyGoldActivity extends BaseActivity implements PswInputView.InputCallBack {


    @BindView(R.id.rv_pay_gold_person_num)
    RecyclerView rvPayGoldPersonNum;
    @BindString(R.string.ensure_money)
    String ensureMoney;
    @BindView(R.id.tv_pay_name)
    TextView tv_pay_name;
    @BindView(R.id.tv_pay_gold_status)
    TextView tvPayGoldStatus;
    @BindView(R.id.tv_pay_gold_number)
    TextView tvPayGoldNumber;
    @BindView(R.id.tv_pay_gold_number_tibs)
    TextView tvPayGoldNumberTibs;
    @BindView(R.id.tv_pay_gold_per)
    TextView tvPayGoldPer;
    @BindView(R.id.tv_pay_gold_next)
    TextView tvPayGoldNext;
    @BindView(R.id.tv_choice_person_num_function_tibs)
    TextView tvChoicePersonNumFunctionTibs;
    @BindView(R.id.tv_gold_tibs)
    TextView tvGoldTibs;
    @BindView(R.id.ll_choose_person_number)
    LinearLayout llChoosePersonNumber;
    @BindView(R.id.view_gold)
    View viewGold;
    @BindView(R.id.tv_recharge_money)
    TextView tvRechargeMoney;
    @BindView(R.id.tv_pay_gold_tibs)
    TextView tvPayGoldTibs;

    private AddSeekOrderOneInfo orderInfo;
    private PersonNumAdapter2 personNumAdapter;
    /**
     * 1 when the balance is below payAmount, so the next button opens recharge; 0 sends it to
     * password payment. Both bindOrderInfo and the person-count click listener set it.
     */
    private int balanceFlag = 0;//判断是余额充足不足
    private String orderId;//抢单>>订单ID
    private String countdownEnd;//抢单 >>倒计时结束提示
    private String countdownBegin;//抢单 >>倒计时开始提示
    /**
     * Parsed from the order's to_second string and split into minutes and seconds; for example,
     * "125" gives minutes 2 and seconds 5.
     */
    private int countdownSeconds;//抢单 >>倒计时时长（秒）
    /**
     * Only countdownHandler changes minutes and seconds while counting, on the thread that owns
     * the handler; onStop and onDestroy set both to -1.
     */
    private int minutes;//倒计时 >>min
    private int seconds;//倒计时 >>sec
    private String qid;//抢单 >>订单ID
    /**
     * Sent as join_person_count and multiplied by the pledge price to get payAmount.
     */
    private int personCount = 1;//加入工友数量 默认1人
    /**
     * Decimal string built by DecimalUtils. It is shown in tvRechargeMoney and in the password
     * popup, and sent as baozhengjin.
     */
    private String payAmount;//需要支付的金额
    private AlertView backTipsDialog;
    private getSeekOrderOneInfo seekOrderOneInfo;//订单详情
    /**
     * Read from order data and refreshed from the preference key "zhifumima" in onRestart; 0
     * routes the next button to setting a password first.
     */
    private int hasPayPassword;//支付密码 0 -未设置  1-设置
    private Timer countdownTimer;//倒计时
    private TimerTask countdownTask;
    /**
     * 支付密码
     */
    private PopupWindow payPopupWindow;
    private View payPasswordView;
    private PswInputView pswInputView;
    /**
     * 抢单 >>倒计时结束提示 dialog
     */
    private AlertDialog.Builder closeDialogBuilder;
    /**
     * A non-null value marks that the closing dialog has been shown; the countdown and the back
     * key check it so the dialog is not shown twice.
     */
    private AlertDialog closeDialog;
    private Window closeDialogWindow;
    /**
     * These views belong to the order detail dialog layout and are looked up again each time
     * showOrderDetailDialog builds that dialog, not bound by ButterKnife.
     */
    LinearLayout llPayGoldStatus;
    ImageView ivOrderLineSmall;
    TextView tvGongzhong;
    TextView tvOrderType;
    TextView tvNeedTime;
    TextView tvPrice;
    RelativeLayout llOrderIcon;
    View vHomeIcon;
    TextView tvXuqiurenshu;
    TextView tvDemandNum;
    TextView tvOrderNum;
    LinearLayout llOrderNum;
    RelativeLayout rlXuqiurenshu;
    TextView tvStartDate;
    TextView tvLimit;
    TextView tvAddress;
    TextView tvDistance;
    LinearLayout llAddress;
    TextView tvContent;
    LinearLayout llContent;
    TextView tvOvertime;
    TextView tvMessage;
    TextView tvDescribe;
    LinearLayout llDescribe;
    ImageView ivSceneOne;
    ImageView ivSceneTwo;
    ImageView ivSceneThree;
    ImageView ivSceneFourth;
    ImageView ivSceneFive;
    ImageView ivSceneSix;
    LinearLayout llSecond;
    LinearLayout llLive;
    LinearLayout llBudgetaryPrice;
    TextView tvBudgetaryPrice;
    TextView tvBudgetaryPriceTibs;
    TextView tvZhu;
    ImageView ivCloseDialog;
    private AlertDialog orderDetailDialog;//订单详情


    /**
     * Built with no Looper argument, so the handler belongs to the thread creating the activity.
     * The TimerTask runs on the Timer's own thread and only sends a message here, so all title
     * changes happen on this handler's thread. Each message is one one-second tick.
     */
    private Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // At 0:00 the countdown stops and the closing dialog is shown once. Otherwise seconds
            // drop by one, borrowing a minute when seconds are 0. For example, minutes 1 and
            // seconds 0 become minutes 0 and seconds 59, titled begin + "00:59" + end.
            if (minutes == 0) {
                if (seconds == 0) {
                    // Cancelling stops new ticks, but a tick already queued can still arrive. It
                    // lands in this branch again, and the closeDialog null check keeps it from
                    // opening a second dialog.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    if (countdownTask != null) {
                        countdownTask = null;
                    }
                    if (closeDialog == null) {
                        // The detail dialog is dismissed first so that the closing dialog is the
                        // only one on screen.
                        if (orderDetailDialog != null && orderDetailDialog.isShowing()) {
                            orderDetailDialog.dismiss();
                        }
                        showCloseDialog("您没有在有效时间内操作完成，订单已关闭");
                    }
                } else {
                    seconds--;
                    // A single-digit seconds value gets a leading "0"; minutes 0 and seconds 9
                    // show as "00:09".
                    if (seconds >= 10) {
                        setTitle(countdownBegin + "0" + minutes + ":" + seconds + countdownEnd);
                    } else {
                        setTitle(countdownBegin + "0" + minutes + ":0" + seconds + countdownEnd);
                    }
                }
            } else {
                // Borrow one minute, for example 3:00 to 2:59. Minutes below 10 are padded, giving
                // "02:59".
                if (seconds == 0) {
                    seconds = 59;
                    minutes--;
                    if (minutes >= 10) {
                        setTitle(countdownBegin + minutes + ":" + seconds + countdownEnd);
                    } else {
                        setTitle(countdownBegin + "0" + minutes + ":" + seconds + countdownEnd);
                    }

                } else {
                    seconds--;
                    if (seconds >= 10) {
                        // Minutes of 10 or more are printed without padding, as in "12:05".
                        // Smaller minutes get a leading "0", as in "03:05".
                        if (minutes >= 10) {
                            setTitle(countdownBegin + minutes + ":" + seconds + countdownEnd);
                        } else {
                            setTitle(countdownBegin + "0" + minutes + ":" + seconds + countdownEnd);
                        }
                    } else {
                        if (minutes >= 10) {
                            setTitle(countdownBegin + minutes + ":0" + seconds + countdownEnd);
                        } else {
                            setTitle(countdownBegin + "0" + minutes + ":0" + seconds + countdownEnd);
                        }
                    }
                }
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_pay_gold;
    }

    @Override
    public void initView() {
        // A TextView with marquee ellipsizing only scrolls while it is selected, so the status
        // line is selected here.
        tvPayGoldStatus.setSelected(true); //选中跑马灯
        setLeftIamgeBack();
        Intent intent = getIntent();
        // The "payData" extra must be present, because orderInfo is used right away below. The qid
        // read from the intent is later replaced by the order's own qid in bindOrderInfo.
        orderInfo = (AddSeekOrderOneInfo) intent.getSerializableExtra("payData");
        seekOrderOneInfo = (getSeekOrderOneInfo) intent.getSerializableExtra("seekOrderOneInfo");
        orderId = intent.getStringExtra("orderId");
        qid = intent.getStringExtra("qid");
        setViewClick(R.id.tv_pay_gold_next);
        setViewClick(R.id.iv_title_layout_back);
        setViewClick(R.id.ll_pay_gold_status);//支付状态
        tv_pay_name.setText("支付" + ensureMoney + " :");
        // The starting text matches the default personCount of 1 until the user picks another
        // count.
        tvPayGoldPer.setText("共计1人(" + orderInfo.getData().getPledgePrice_nozero() + "元/人)");

        /**
         * 倒计时
         */
        countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                countdownHandler.sendMessage(message);
            }

        };

        bindOrderInfo();

        // Only orderType "1" lets the worker choose a person count and see the per-person total;
        // other types keep personCount at 1.
        if(TextUtils.equals("1",orderInfo.getData().getOrderType())){
            //可选择加入人数的订单
            llChoosePersonNumber.setVisibility(View.VISIBLE);
            tvPayGoldPer.setVisibility(View.VISIBLE);   //显示需要支付的价格
        }else {
            llChoosePersonNumber.setVisibility(View.GONE);
            tvPayGoldPer.setVisibility(View.GONE);
        }

        personNumAdapter = new PersonNumAdapter2(mContext, orderInfo.getData().getSelectPersonButtonList());
        // The person-count buttons are laid out four per row.
        rvPayGoldPersonNum.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvPayGoldPersonNum.setAdapter(personNumAdapter);
        personNumAdapter.setItemListener(new PersonNumAdapter2.OnItemClickListener() {
            // Only the tapped entry keeps is_selected_default 1; all others are reset to 0. The
            // amount is then recomputed as pledge price × select_person_num (for example 30 × 3
            // gives 90), and the button and balanceFlag follow the new amount. Finally, the list
            // is handed back to the adapter and redrawn to move the highlight.
            @Override
            public void onItemClick(View view, int position) {
                //抢雇工订单（改变需要支付的保证金金额 position）
                //重置其他默认选中
                for (AddSeekOrderOneInfo.DataBean.SelectPersonButtonListBean bean : orderInfo.getData().getSelectPersonButtonList()) {
                    bean.setIs_selected_default(0);
                }

                //记录选中的position
                orderInfo.getData().getSelectPersonButtonList().get(position).setIs_selected_default(1);
                personCount = orderInfo.getData().getSelectPersonButtonList().get(position).getSelect_person_num();//选择加入的
                payAmount = DecimalUtils.multiply(orderInfo.getData().getPledgePrice(), "" + orderInfo.getData().getSelectPersonButtonList().get(position).getSelect_person_num());//需要支付的金额
                tvRechargeMoney.setText("¥" + payAmount);
                // With the balance passed first, a result of -1 is the case this branch treats as
                // a balance too small for payAmount. bindOrderInfo makes the same check with the
                // arguments swapped and 1.
                if (DecimalUtils.compare(orderInfo.getData().getAccountBalance(), payAmount) == -1) {
                    //当前账户余额<支付金额
                    tvPayGoldNumberTibs.setVisibility(View.VISIBLE);
                    tvPayGoldNext.setText("转入账户");
                    balanceFlag = 1;
                } else {
                    tvPayGoldNumberTibs.setVisibility(View.GONE);
                    tvPayGoldNext.setText("下一步");
                    balanceFlag = 0;
                }
                tvPayGoldPer.setText("共计" + orderInfo.getData().getSelectPersonButtonList().get(position).getSelect_person_num() + "人(" + orderInfo.getData().getPledgePrice_nozero() + "元/人)");

                //处理下方文案显示
                updatePersonNumberTips();


                personNumAdapter.setPersons(orderInfo.getData().getSelectPersonButtonList());
                personNumAdapter.notifyDataSetChanged();
            }
        });

        // The text and button titles come from the order's back_tips. AlertView reports its cancel
        // button as position -1, and only that button leaves the screen, through onBackPressed,
        // which also releases the order.
        backTipsDialog = new AlertView(null, orderInfo.getData().getBack_tips().getContent(),
                orderInfo.getData().getBack_tips().getLeft_button_title(),
                new String[]{orderInfo.getData().getBack_tips().getRight_button_title()},
                null,
                mContext, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object result, int position) {
                        if (position == -1) {
                            onBackPressed();
                        }
                    }
                });
    }

    /**
     * Called from initView and again when a refreshed order arrives after onRestart. It redraws
     * tips, qid, the password flag, the amount for the current personCount, the balance state and
     * the countdown. It ends by scheduling countdownTask, so both the timer and the task must be
     * freshly created: java.util.Timer throws IllegalStateException for a cancelled timer or an
     * already scheduled task.
     */
    private void bindOrderInfo() {
        updatePersonNumberTips();

        //显示信息点状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The flags overload of Html.fromHtml exists only from Android N; older versions use
            // the one-argument form.
            tvPayGoldStatus.setText(Html.fromHtml(orderInfo.getData().getView_orderinfo_tips(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvPayGoldStatus.setText(Html.fromHtml(orderInfo.getData().getView_orderinfo_tips()));
        }
        //需要支付的金额
        qid = orderInfo.getData().getQid();   //订单ID
        hasPayPassword = orderInfo.getData().getIfHasPayPassword();  //是否设置过支付密码 1-是 0-否
        // Uses the current personCount, so a count picked before leaving the screen still sets the
        // amount after the refresh; for example, 2 people at 30 gives 60.
        payAmount = DecimalUtils.multiply("" + personCount, orderInfo.getData().getPledgePrice());
        tvRechargeMoney.setText("¥" + payAmount);
        tvGoldTibs.setText(orderInfo.getData().getPledgeDescription());
        tvPayGoldNumber.setText("(¥" + orderInfo.getData().getAccountBalance() + ")");

        // A result of 1 with the amount passed first is the case this branch treats as
        // insufficient balance, mirroring the click listener's check.
        if (DecimalUtils.compare(payAmount, orderInfo.getData().getAccountBalance()) == 1) {
            //当前账户余额<支付金额
            tvPayGoldNumberTibs.setVisibility(View.VISIBLE);
            tvPayGoldNext.setText("转入账户");
            balanceFlag = 1;
        } else {
            tvPayGoldNumberTibs.setVisibility(View.GONE);
            tvPayGoldNext.setText("下一步");
            balanceFlag = 0;
        }

        //倒计时
        countdownEnd = orderInfo.getData().getCountdownMessage().getMessage_end();  //倒计时结束提示
        countdownBegin = orderInfo.getData().getCountdownMessage().getMessage_begin(); //倒计时开始提示
        // Integer.parseInt throws NumberFormatException if to_second is not a whole number. A
        // value of "90" gives 1 minute and 30 seconds.
        countdownSeconds = Integer.parseInt(orderInfo.getData().getCountdownMessage().getTo_second());   //倒计时时长(秒)
        minutes = countdownSeconds / 60;
        seconds = countdownSeconds % 60;
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * The extra invitation tip row is visible only when more than one person can still join. The
     * tip under the grid is always the server's HTML in selectPersonNumberDesc. A count that is
     * not numeric makes parseInt throw.
     */
    private void updatePersonNumberTips() {
        //处理下方文案显示
        if (Integer.parseInt(orderInfo.getData().getOrderPersonNumberOfBalance()) > 1) {
            String tips = "当前可抢人数<font color=\"#C90B00\">" + orderInfo.getData().getOrderPersonNumberOfBalance() + "人</font>,可以带工友一起干活哦";
            tvChoicePersonNumFunctionTibs.setVisibility(View.VISIBLE);
        } else {
            String tips = "当前可抢人数<font color=\"#C90B00\">" + orderInfo.getData().getOrderPersonNumberOfBalance() + "人</font>";
            tvChoicePersonNumFunctionTibs.setVisibility(View.GONE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvPayGoldTibs.setText(Html.fromHtml(orderInfo.getData().getSelectPersonNumberDesc(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvPayGoldTibs.setText(Html.fromHtml(orderInfo.getData().getSelectPersonNumberDesc()));
        }
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Fills the @BindView and @BindString fields; until this runs, they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View view) {
        // The status row opens order details. The title back arrow asks for confirmation instead
        // of leaving. The next button either recharges or pays, depending on balanceFlag and
        // hasPayPassword.
        switch (view.getId()) {
            case R.id.ll_pay_gold_status:
                //订单 >>支付详情
                showOrderDetailDialog();
                break;
            case R.id.iv_title_layout_back:
                //增加提示信息
                if (!backTipsDialog.isShowing()) {
                    backTipsDialog.show();
                }
                break;
            case R.id.tv_pay_gold_next:
                if (balanceFlag == 1) {
                    //转入账户
                    Intent intent1 = new Intent();
                    intent1.setClass(mContext, RechargrActivtiy.class);
                    // Recharge is opened with type "0"; this screen stays underneath, and its
                    // order data is reloaded by onRestart on return.
                    intent1.putExtra("type", "0");
                    startActivity(intent1);

                } else {
                    //下一步，支付
                    if (hasPayPassword == 0) {
                        //未设置支付密码   ModifyPayPassActivity 设置支付密码
                        Intent intent = new Intent();
                        intent.setClass(mContext, ModifyPayPassActivity.class);
                        // Type 1 opens the password screen to set a new password. On return,
                        // onRestart rereads "zhifumima" so the next tap can reach the password
                        // popup.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        //已设置支付密码
                        showPayPasswordDialog();
                    }

                }
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        // An order refresh rebinds the screen and restarts the countdown. A successful grab stores
        // identity "27" in both preference stores, opens GrHomeActivity with a "payGold" extra,
        // closes this screen and posts an OrderEvent on the default EventBus for any subscribers.
        if (request.getApi().equals(ApiType.ADDSEEKORDERONEINFO)) {
            //订单详情
            orderInfo = (AddSeekOrderOneInfo) request.getData();
            bindOrderInfo();

        } else if (request.getApi().equals(ApiType.QIANGADD)) {
            /**
             * 抢单
             */
            sp.putString("identity", "27");
            PreferenceUtil.putString("identity", "27");
            Intent intent = new Intent();
            intent.setClass(mContext, GrHomeActivity.class);
            intent.putExtra("payGold", "payGold");
            startActivity(intent);
            finish();
            org.greenrobot.eventbus.EventBus.getDefault().post(new OrderEvent());

        }
    }

    /**
     * 回退>>再进入
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        hasPayPassword = sp.getInt("zhifumima", 0);//更新支付密码

        countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                countdownHandler.sendMessage(message);
            }

        };

        // Asks for the order again with enter_type "backup"; the response arrives in onResponsed
        // as ADDSEEKORDERONEINFO.
        requestOrderInfo(orderId, "backup");

    }

    private void requestOrderInfo(String id, String strtype) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", id);
        params.put("enter_type", strtype);
        execApi(ApiType.ADDSEEKORDERONEINFO, params.toString());
    }

    /**
     * 支付密码
     */
    private void showPayPasswordDialog() {
        showScreenDark();
        payPasswordView = View.inflate(mContext, R.layout.dialog_pay_pwd_layout, null);
        TextView tvPayMoney = payPasswordView.findViewById(R.id.tv_pay_money);
        TextView tvPayForget = payPasswordView.findViewById(R.id.tv_pay_pwd_no_pass);
        TextView tvpayMoneyName = payPasswordView.findViewById(R.id.tv_pay_pwd_amount);
        ImageView iv_pass_close = payPasswordView.findViewById(R.id.iv_pass_close);

        tvpayMoneyName.setText("支付" + ensureMoney);
        tvPayForget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//设置下划线
        tvPayForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, ModifyPayPassActivity.class);
                // Type 2 opens the password screen for a forgotten password, unlike type 1 used
                // when no password is set.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        iv_pass_close.setVisibility(View.VISIBLE);
        iv_pass_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard(v);   //关闭软键盘
                payPopupWindow.dismiss(); //关闭支付密码弹窗
            }
        });

        tvPayMoney.setText("¥" + payAmount);
        pswInputView = payPasswordView.findViewById(R.id.psw_pay_pwd_input);
        pswInputView.setInputCallBack(this);
        showScreenDark();
        // Both branches end with a new popup from PopupUtil built around the fresh view, so any
        // earlier popup reference is dropped.
        if (payPopupWindow == null) {
            payPopupWindow = PopupUtil.showPopupWindow(payPasswordView, R.layout.activity_go_pay_layout, mContext, this, true);
        } else {
            payPopupWindow = null;
            payPopupWindow = PopupUtil.showPopupWindow(payPasswordView, R.layout.activity_go_pay_layout, mContext, this, true);
        }


        payPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });

        openKeyboard();
    }

    @Override
    public void onInputFinish(String pwdString) {
        submitOrder(pwdString);

    }


    /**
     * 请求接口失败
     *
     * @param interfaceRequest
     */
    @Override
    public void onResponsedError(Request interfaceRequest) {
        super.onResponsedError(interfaceRequest);
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ShowToast(R.string.no_internet);
            if (payPopupWindow != null && payPopupWindow.isShowing()) {
                payPopupWindow.dismiss();
            }
            return;
        }
        if (interfaceRequest == null || interfaceRequest.getData() == null) {
            ShowToast("网络请求返回异常，请稍后重试～！");
            return;
        }
        if (TextUtils.equals("1001", interfaceRequest.getData().getCode())) {
            pswInputView.clearInput();//清空密码输入内容
        } else if (TextUtils.equals("1001", interfaceRequest.getData().getCode())) {
            if (closeDialog == null) {
                showCloseDialog("您没有在有效时间内操作完成，订单已关闭");
            }
        } else if (TextUtils.equals("61001", interfaceRequest.getData().getCode())) {
            finish();
        }
    }

    /**
     * 提交订单 >>去支付
     */
    private void submitOrder(String pwdString) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qid", qid);
        params.put("join_person_count", personCount);//选择加入的人数
        params.put("baozhengjin", payAmount);//需要支付的金额
        params.put("paypassword", pwdString);
        execApi(ApiType.QIANGADD, params.toString());

    }

    /**
     * 抢单 >> 超时
     */
    private void showCloseDialog(String prompt) {
        closeDialogBuilder = new AlertDialog.Builder(mContext);
        closeDialog = closeDialogBuilder.create();
        closeDialog.setCanceledOnTouchOutside(false);
        closeDialog.setCancelable(false);
        closeDialog.show();
        closeDialogWindow = closeDialog.getWindow();
        TextView tvYes, tvNo, tvPrompt;
        closeDialogWindow.setContentView(R.layout.poup_dialog_updata_version_layout);
        tvNo = (TextView) closeDialogWindow.findViewById(R.id.tv_earnest_no);
        tvPrompt = (TextView) closeDialogWindow.findViewById(R.id.tv_prompt_content);
        tvYes = (TextView) closeDialogWindow.findViewById(R.id.tv_earnest_yes);
        tvYes.setText("关闭");
        tvNo.setVisibility(View.GONE);
        tvPrompt.setText(prompt);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes before dismiss, so the screen closes without going through
                // onBackPressed and releaseOrder.
                finish();
                closeDialog.dismiss();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {

            countdownTask = null;
        }
        minutes = -1;
        seconds = -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {

            countdownTask = null;
        }
        minutes = -1;
        seconds = -1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!backTipsDialog.isShowing() && closeDialog == null) {
                backTipsDialog.show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 支付详情界面
     */
    private void showOrderDetailDialog() {
        orderDetailDialog = new AlertDialog.Builder(mContext, 3).create();
        orderDetailDialog.setCanceledOnTouchOutside(false);
        orderDetailDialog.setCancelable(false);
        orderDetailDialog.show();

        Window window = orderDetailDialog.getWindow();
        window.setContentView(R.layout.order_details_dialog);


        llPayGoldStatus = window.findViewById(R.id.ll_pay_gold_status);
        llBudgetaryPrice = window.findViewById(R.id.ll_home_order_detail_budgetary_price);

        ivOrderLineSmall = window.findViewById(R.id.iv_home_order_line_small);
        tvGongzhong = window.findViewById(R.id.tv_home_order_detail_gongzhogn);
        tvOrderType = window.findViewById(R.id.tv_home_order_detail_type);
        tvNeedTime = window.findViewById(R.id.tv_gr_home_need_time);
        tvPrice = window.findViewById(R.id.tv_home_order_detail_price);
        llOrderIcon = window.findViewById(R.id.ll_home_order_icon);
        vHomeIcon = window.findViewById(R.id.v_home_icon);
        tvXuqiurenshu = window.findViewById(R.id.tv_xuqiurenshu);
        tvDemandNum = window.findViewById(R.id.tv_home_order_detail_demand_num);
        tvOrderNum = window.findViewById(R.id.tv_home_order_detail_num);
        llOrderNum = window.findViewById(R.id.ll_home_order_detail_num);
        rlXuqiurenshu = window.findViewById(R.id.rl_xuqiurenshu);
        tvStartDate = window.findViewById(R.id.tv_home_order_detail_start_date);
        tvLimit = window.findViewById(R.id.tv_home_order_detail_limit);
        tvAddress = window.findViewById(R.id.tv_home_order_detail_address);
        tvDistance = window.findViewById(R.id.tv_home_order_detail_distance);
        tvBudgetaryPrice = window.findViewById(R.id.tv_home_order_detail_budgetary_price);
        tvBudgetaryPriceTibs = window.findViewById(R.id.tv_home_order_detail_budgetary_price_tibs);
        llAddress = window.findViewById(R.id.ll_home_order_detail_address);
        tvContent = window.findViewById(R.id.tv_home_order_detail_content);
        llContent = window.findViewById(R.id.ll_home_order_detail_content);
        tvOvertime = window.findViewById(R.id.tv_home_order_detail_overtime);

        tvMessage = window.findViewById(R.id.tv_home_order_detail_message);
        llDescribe = window.findViewById(R.id.ll_home_order_detail_describe);
        tvDescribe = window.findViewById(R.id.tv_home_order_detail_describe);
        ivSceneOne = window.findViewById(R.id.iv_scene_one);
        ivSceneTwo = window.findViewById(R.id.iv_scene_two);
        ivSceneThree = window.findViewById(R.id.iv_scene_three);
        ivSceneFourth = window.findViewById(R.id.iv_scene_fourth);
        ivSceneFive = window.findViewById(R.id.iv_scene_five);
        ivSceneSix = window.findViewById(R.id.iv_scene_six);
        llSecond = window.findViewById(R.id.ll_home_order_detail_second);
        llLive = window.findViewById(R.id.ll_home_order_detail_live);
        tvZhu = window.findViewById(R.id.tv_home_order_detail_zhu);
        ivCloseDialog = window.findViewById(R.id.iv_close_dialog);
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderDetailDialog.dismiss();
            }
        });
        bindOrderDetail(seekOrderOneInfo);
    }

    /**
     * Type "1" orders show shift, hours, duration, requirement count and remarks. Other orders
     * show a description, hide the work rows and show the market price only when its description
     * is not empty.
     */
    private void bindOrderDetail(getSeekOrderOneInfo seekOrderOneInfo) {
        tvOrderNum.setText(seekOrderOneInfo.getData().getOrdercode());
        tvGongzhong.setText(seekOrderOneInfo.getData().getGzname());
        tvZhu.setText(seekOrderOneInfo.getData().getNoticeMessage());
        tvAddress.setText(seekOrderOneInfo.getData().getAdr());
        tvStartDate.setText(seekOrderOneInfo.getData().getKaigongriqi());
        tvDistance.setText(seekOrderOneInfo.getData().getDistance());
        if (TextUtils.isEmpty(seekOrderOneInfo.getData().getOvertime_pay_new())) {
            tvOvertime.setVisibility(View.GONE);
        } else {
            //                加班
            tvOvertime.setText(seekOrderOneInfo.getData().getOvertime_pay_new());
            tvOvertime.setVisibility(View.VISIBLE);
        }
        tvZhu.setText(seekOrderOneInfo.getData().getNoticeMessage());

        tvOrderType.setText(seekOrderOneInfo.getData().getContract_text());
        if (TextUtils.equals("1", seekOrderOneInfo.getData().getType())) {

            tvNeedTime.setVisibility(View.VISIBLE);
            // work_type "1" and "2" pick the two named shifts; any other value, including null,
            // shows the full-day label.
            if (TextUtils.equals("1", seekOrderOneInfo.getData().getWork_type())) {
                tvNeedTime.setText("白班" + seekOrderOneInfo.getData().getWork_hour() + "小时");
            } else if (TextUtils.equals("2", seekOrderOneInfo.getData().getWork_type())) {
                tvNeedTime.setText("晚班" + seekOrderOneInfo.getData().getWork_hour() + "小时");
            } else {
                tvNeedTime.setText("全天" + seekOrderOneInfo.getData().getWork_hour() + "小时");
            }


            tvContent.setText(seekOrderOneInfo.getData().getGongzuoneirong());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDemandNum.setText(Html.fromHtml(seekOrderOneInfo.getData().getRequire_num_desc(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvDemandNum.setText(Html.fromHtml(seekOrderOneInfo.getData().getRequire_num_desc()));
            }
            tvLimit.setText("预计工期" + seekOrderOneInfo.getData().getYuji() + "天");  //天数
            tvPrice.setText(seekOrderOneInfo.getData().getPrice_desc());

            if (!TextUtils.isEmpty(seekOrderOneInfo.getData().getBeizhu_new())) {
                tvMessage.setText(seekOrderOneInfo.getData().getBeizhu_new());
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            llDescribe.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            llOrderNum.setVisibility(View.GONE);
            llLive.setVisibility(View.GONE);
            rlXuqiurenshu.setVisibility(View.VISIBLE);
            llBudgetaryPrice.setVisibility(View.GONE);

        } else {
            tvOvertime.setVisibility(View.GONE);
            tvMessage.setVisibility(View.GONE);
            tvLimit.setVisibility(View.GONE);
            rlXuqiurenshu.setVisibility(View.GONE);
            tvNeedTime.setVisibility(View.GONE);
            llDescribe.setVisibility(View.VISIBLE);
            tvDescribe.setText(seekOrderOneInfo.getData().getGongzuoneirong());
            llContent.setVisibility(View.GONE);
            tvPrice.setText(seekOrderOneInfo.getData().getPrice_desc());
            llLive.setVisibility(View.VISIBLE);


            if (TextUtils.isEmpty(seekOrderOneInfo.getData().getMarket_price_desc())) {
                llBudgetaryPrice.setVisibility(View.GONE);
            } else {
                llBudgetaryPrice.setVisibility(View.VISIBLE);
                tvBudgetaryPrice.setText(seekOrderOneInfo.getData().getMarket_price_desc());
                tvBudgetaryPriceTibs.setText(seekOrderOneInfo.getData().getMarket_price_remark());
            }
        }
        // An empty picture list hides the photo area. Otherwise pictures fill up to six fixed
        // slots in order, and the fourth picture also reveals the second row. Any picture past the
        // sixth leaves img null, and loadImage then returns without loading.
        if (seekOrderOneInfo.getData().getPicList().size() == 0) {
            llLive.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < seekOrderOneInfo.getData().getPicList().size(); i++) {
                llLive.setVisibility(View.VISIBLE);
                ImageView img = null;
                switch (i) {
                    case 0:
                        ivSceneOne.setVisibility(View.VISIBLE);
                        img = ivSceneOne;
                        break;
                    case 1:
                        ivSceneTwo.setVisibility(View.VISIBLE);
                        img = ivSceneTwo;
                        break;
                    case 2:
                        ivSceneThree.setVisibility(View.VISIBLE);
                        img = ivSceneThree;
                        break;
                    case 3:
                        llSecond.setVisibility(View.VISIBLE);
                        ivSceneFourth.setVisibility(View.VISIBLE);
                        img = ivSceneFourth;
                        break;
                    case 4:
                        ivSceneFive.setVisibility(View.VISIBLE);
                        img = ivSceneFive;
                        break;
                    case 5:
                        ivSceneSix.setVisibility(View.VISIBLE);
                        img = ivSceneSix;
                        break;
                }
                loadImage(img, seekOrderOneInfo.getData().getPicList().get(i).getPics_small());
                loadImage(img, seekOrderOneInfo.getData().getPicList().get(i).getPics_small());
            }
        }

    }


    /**
     * Returns early for a null view. Otherwise Glide loads the URL centre-cropped and falls back
     * to the error icon if loading fails.
     */
    private void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(this).load(url).centerCrop().error(R.mipmap.icon_error_image).into(imageView);
    }

    @Override
    public void onBackPressed() {
        releaseOrder(orderId);
        super.onBackPressed();
    }

    /**
     * Nothing is sent when orderId is null or empty; otherwise one RELEASEORDERINFO request
     * carries the token and order ID.
     */
    private void releaseOrder(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("orderid", orderId);
        execApi(ApiType.RELEASEORDERINFO, params.toString());
    }
}
