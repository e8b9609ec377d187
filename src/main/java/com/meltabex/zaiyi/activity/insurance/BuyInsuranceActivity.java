/*
 * Loads an accident-insurance configuration from the server, builds the purchase form from it, and
 * submits an order. initView sends the config request; onResponsed stores the result, and
 * bindConfigData rebuilds every dynamic section: one insurer card, service rows, the meal grid,
 * start dates, history records and agreement links. Each insurer card writes its chosen copy count
 * into selectedOptions under its current position, and updatePrice sums those counts and
 * multiplies the total by the chosen meal price. submitOrder walks the cards in layout order,
 * pairs each with its count, and posts the order as JSON; the response opens the payment screen
 * and closes this one. Actions that need an account first check the token and offer a login dialog
 * instead.
 */
package com.meltabex.zaiyi.activity.insurance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;



import butterknife.BindView;
import butterknife.ButterKnife;


import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.adapter.MealAdapter;
import com.meltabex.zaiyi.bean.InsuranceConfigBean;
import com.meltabex.zaiyi.bean.InsuranceInitial;
import com.meltabex.zaiyi.bean.SubmitInsuranceData;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ShareInfo;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.DecimalUtils;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseActivity hooks drive the screen: OnActCreate binds views, initView wires the page,
 * OnViewClick handles ids registered with setViewClick, and onResponsed receives API results.
 */
public class BuyInsuranceActivity extends BaseActivity {
    /**
     * Meal types shown in the grid. MealAdapter is given this same list object, so bindConfigData
     * refills it in place with clear/addAll and then notifies the adapter rather than replacing
     * it. Each entry's selected flag is "1" for the chosen meal and "0" for the rest.
     */
    private List<InsuranceConfigBean.DataBean.InsuranceTypeBean> listful = new ArrayList<>();
    /**
     * Start date strings from the config. The date picker's listener keeps a reference to this
     * list, so it is also refilled in place.
     */
    private List<String> lists = new ArrayList<>();
    /**
     * Copied from the config. When it equals "0", each new insurer card hides its history-record
     * button. It stays empty until the config arrives.
     */
    private String historyIconShown = "";

    private Dialog tipDialog, loadingDialog;
    private InsuranceConfigBean insuranceConfig; // 工匠意外险配置文件
    private List<String> historyRecords = new ArrayList<>(); // 投保历史记录
    private MealAdapter mealAdapter; // 配置adpter
    /**
     * insurerOptionPicker is rebuilt on every history click; datePicker is built once and then
     * reused.
     */
    OptionsPickerView insurerOptionPicker, datePicker;
    private SubmitInsuranceData submitData; // 新增订单的数据
    private SubmitInsuranceData.InsuranceUserInfosBean currentInsurerInfo; // 当前被保人信息

    // 享受服务数组
    @BindView(R.id.ll_insurance_content)
    LinearLayout llInsuranceContent;
    // 投保协议数组
    @BindView(R.id.ll_agree_doc_list)
    LinearLayout llAgreeDocList;
    // 选择套餐FG
    @BindView(R.id.rv_insurance_meal)
    RecyclerView rvInsuranceMeal;
    // 保险总优惠金额
    @BindView(R.id.tv_insurance_totla_price)
    TextView tvInsuranceTotlaPrice;
    // 提交订单
    @BindView(R.id.tv_immediately_insure)
    TextView tvImmediatelyInsure;
    // 投保协议更新
    @BindView(R.id.tv_tip_agree_text)
    TextView tvTipAgreeText;
    // 保险是否同意
    @BindView(R.id.iv_selector_agreement)
    ImageView ivSelectorAgreement;
    // 日历选择
    @BindView(R.id.tv_choice_date)
    TextView tvChoiceDate;
    // 保险标题
    @BindView(R.id.iv_buy_insurance_title)
    ImageView ivBuyInsuranceTitle;
    // 保险商品查看详情
    @BindView(R.id.tv_insurance_content_detail)
    TextView tvInsuranceContentDetail;
    // 保险投保人数
    @BindView(R.id.tv_buy_insurance_numbers)
    TextView tvBuyInsuranceNumbers;
    /**
     * Insurer card views in the order they were added. Cards are added to and removed from this
     * list and llAddInsurance together, so list position and child index stay equal.
     */
    private List<View> insurerViews; // 被保人信息
    /**
     * Number of cards currently shown. It is compared with insurance_max_num before a card is
     * added, and it is zero while the first card is built, which hides that card's delete icon.
     */
    private int insurerCount;
    @BindView(R.id.ll_add_insurance)
    LinearLayout llAddInsurance;
    /**
     * Copy count per insurer, keyed by the card's current position as a decimal string, for
     * example "0" -> "1". updatePrice sums all values.
     */
    private Map<String, String> selectedOptions = new HashMap<>(); // 选中的
    /**
     * Every card adds selectedOptions here, so each element is the same map object. submitOrder's
     * get(i).get(i + "") therefore reads the count stored at key i. bindConfigData replaces
     * selectedOptions before the first card, so later adds point to the new map.
     */
    private List<Map<String, String>> insurerSelections;
    @BindView(R.id.tv_add_insurance)
    TextView tvAddInsurance;
    private InsuranceInitial initialData; // 提交投保返回数据
    /**
     * "0" marks that no meal is chosen. While it holds, submit is refused and updatePrice does
     * nothing.
     */
    private String selectedPrice = "0"; // 选择保险的原价格
    private String selectedTypeId = "0"; // 选择保险类型ID
    /**
     * Total copies across all insurers, recomputed from scratch by updatePrice.
     */
    private String premiumSum = "0";
    /**
     * Price times total copies from the last updatePrice call. submitOrder sends this value
     * without recomputing it.
     */
    private String orderAmount = "0"; // 当前订单的费用

    @Override
    public void initView() {
        setLeftIamgeBack();
        setTitle("工匠意外险");
        setRightText("投保记录");
        setViewClick(R.id.tv_insurance_content_detail);
        setViewClick(R.id.tv_choice_date);
        setViewClick(R.id.iv_choice_contacts);
        setViewClick(R.id.ll_add_insurance_click);
        setViewClick(R.id.tv_immediately_insure);
        setViewClick(R.id.tv_title_layout_right);
        insuranceConfig = new InsuranceConfigBean();
        // The adapter starts over the empty listful; rows appear once bindConfigData fills it and
        // notifies.
        mealAdapter = new MealAdapter(mContext, listful);
        // 套餐选择
        rvInsuranceMeal.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvInsuranceMeal.setAdapter(mealAdapter);
        mealAdapter.setOnMealClickListener(new MealAdapter.OnMealClickListener() {
            @Override
            public void onItemClick(View view, int selecteds) {
                // Single selection: every flag is cleared first, then the tapped position is
                // marked. That meal's price and ID then feed updatePrice and submitOrder.
                for (int i = 0; i < listful.size(); i++) {
                    listful.get(i).setSelected("0");
                }
                listful.get(selecteds).setSelected("1");
                selectedPrice = listful.get(selecteds).getPrice();
                selectedTypeId = listful.get(selecteds).getId();
                // selectedPrice is now non-zero, so this is the first point where a computed total
                // can replace the config's initial price text.
                updatePrice(); // 更新价格变化
                mealAdapter.notifyDataSetChanged();
            }
        });
        // 选择
        ivSelectorAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement state is kept only in the ImageView's selected flag, and the
                // submit branch reads it back from there.
                ivSelectorAgreement.setSelected(!ivSelectorAgreement.isSelected());
            }
        });
        // The config is requested after all listeners are set; every data-driven part waits for
        // onResponsed.
        requestConfig();
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // initView dereferences the fields bound here, so it relies on this bind having run first.
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choice_date:
                // Passes the lists field, which bindConfigData keeps filled with the configured
                // start dates.
                showDatePicker(lists); // 显示日历
                break;
            case R.id.tv_insurance_content_detail:
                //保险方案查看详情
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("web_url", insuranceConfig.getData().getContent_detail_url());
                intent.putExtra("showRight", "isShow");
                startActivity(intent);
                break;
            case R.id.ll_add_insurance_click:
                // An empty token takes the login branch. The dialog's one extra button is at
                // position 0 and opens LoginActivity with an "insurance" extra; cancel does
                // nothing.
                if (TextUtils.isEmpty(getToken())) {
                    AlertView dialog = new AlertView(null, "请登录后再进行操作", "取消", new String[]{"去登录"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == 0) {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("insurance", "insurance");
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    // 添加被保人
                    if (DecimalUtils.compare(insurerCount + "", insuranceConfig.getData().getInsurance_max_num()) == 0) {
                        ShowToast(insuranceConfig.getData().getTip_max_nums());
                        return;
                    }
                    // Each card takes the titles and values of the first three entries of
                    // insurance_number_list as its three copy-count choices, so that list needs at
                    // least three entries.
                    llAddInsurance.addView(createInsurerView(
                            insuranceConfig.getData().getInsurance_number_list().get(0).getTitle(),
                            insuranceConfig.getData().getInsurance_number_list().get(1).getTitle(),
                            insuranceConfig.getData().getInsurance_number_list().get(2).getTitle(),
                            insuranceConfig.getData().getInsurance_number_list().get(0).getValue(),
                            insuranceConfig.getData().getInsurance_number_list().get(1).getValue(),
                            insuranceConfig.getData().getInsurance_number_list().get(2).getValue()));
                    // The new card has stored a count of "1", so the total is recomputed.
                    updatePrice();
                }

                break;
            case R.id.tv_immediately_insure: // 提交
                if (TextUtils.isEmpty(getToken())) {
                    AlertView dialog = new AlertView(null, "请登录后再进行操作", "取消", new String[]{"去登录"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == 0) {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("insurance", "insurance");
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    // Checks run in this order: a meal is chosen, then the agreement is ticked,
                    // then a confirmation dialog is built from the config's submit_dialog texts.
                    if (TextUtils.equals("0", selectedPrice)) {
                        ShowToast("请选择保险套餐类型");
                        return;
                    }
                    if (!ivSelectorAgreement.isSelected()) {
                        ShowToast(insuranceConfig.getData().getTip_agree_dos());
                        return;
                    }

                    AlertView dialog =
                            new AlertView(null, insuranceConfig.getData().getSubmit_dialog().getContent(),
                                    insuranceConfig.getData().getSubmit_dialog().getLeft_button_title(), new String[]
                                    {insuranceConfig.getData().getSubmit_dialog().getRight_button_title()},
                                    null, this, AlertView.Style.Alert,
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int position) {
                                            // Position 0 is the config's right button, which sends
                                            // the order; the left button only closes the dialog.
                                            if (position == 0) {
                                                submitOrder();
                                            }
                                        }
                                    });
                    dialog.show();
                }

                break;
            case R.id.tv_title_layout_right:
                if (TextUtils.isEmpty(getToken())) {
                    AlertView dialog = new AlertView(null, "请登录后再进行操作", "取消", new String[]{"去登录"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == 0) {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("insurance", "insurance");
                                startActivity(intent);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    // Logged-in users go straight to the order list.
                    startActivity(new Intent(mContext, InsuranceOrderListActivity.class));
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_buy_insurance;
    }

    private void requestConfig() {
        RequestParams params = new RequestParams();
        // getToken() is put in whether or not it is empty, so the config is also requested for
        // logged-out visitors.
        params.put("token", getToken());
        execApi(ApiType.INSURANCECONFIG, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case INSURANCECONFIG: // 加载保险首页获取配置信息
                insuranceConfig = (InsuranceConfigBean) request.getData();
                // The config's sharing texts are stored in ShareInfo's static fields, where other
                // code can read them.
                ShareInfo.shareContent = insuranceConfig.getData().getShare_content();
                ShareInfo.shareTitle = insuranceConfig.getData().getShare_title();
                ShareInfo.shareUrl = insuranceConfig.getData().getShare_page_url();
                bindConfigData();
                break;
            case INSURANCEINITIAL: // 提交意外险
                initialData = (InsuranceInitial) request.getData();
                // The whole response bean goes to PaymentPremiumActivity as an extra, and finish
                // removes this form so back navigation skips it.
                Intent insuranceIntent = new Intent(mContext, PaymentPremiumActivity.class);
                insuranceIntent.putExtra("insuranceInitial", initialData);
                startActivity(insuranceIntent);
                finish();
                break;
        }
    }

    private void bindConfigData() {
        // Insurer state is reset before createInsurerView runs, because that method appends to
        // insurerViews and insurerSelections and uses insurerCount == 0 to hide the first card's
        // delete icon.
        llAddInsurance.removeAllViews();
        insurerViews = new ArrayList<>();
        insurerCount = 0;
        selectedOptions = new HashMap<>();
        insurerSelections = new ArrayList<>();
        llInsuranceContent.removeAllViews();
        llAgreeDocList.removeAllViews();
        // Must be set before the first card is created, since createInsurerView reads it.
        this.historyIconShown = insuranceConfig.getData().getHistory_record_icon_isshow(); // 投保历史记录图片
        // The sales number stays hidden until the header image finishes loading; this callback
        // then reveals it.
        Glide.with(this).load(insuranceConfig.getData().getTop_pic()).into(new GlideDrawableImageViewTarget(ivBuyInsuranceTitle) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);
                Log.e("BuyInsurance", "加载完成");
                tvBuyInsuranceNumbers.setVisibility(View.VISIBLE);
                tvBuyInsuranceNumbers.setText(insuranceConfig.getData().getSale_number());
            }
        });
        llAddInsurance.addView(createInsurerView(
                insuranceConfig.getData().getInsurance_number_list().get(0).getTitle(),
                insuranceConfig.getData().getInsurance_number_list().get(1).getTitle(),
                insuranceConfig.getData().getInsurance_number_list().get(2).getTitle(),
                insuranceConfig.getData().getInsurance_number_list().get(0).getValue(),
                insuranceConfig.getData().getInsurance_number_list().get(1).getValue(),
                insuranceConfig.getData().getInsurance_number_list().get(2).getValue()));
        // 享受服务
        for (InsuranceConfigBean.DataBean.ContentBean contentBean : insuranceConfig.getData().getContent()) {
            llInsuranceContent.addView(createContentView(contentBean.getTitle(), contentBean.getValue()));
        }
        // 保险类型
        listful.clear();
        listful.addAll(insuranceConfig.getData().getInsurance_type());
        // 投保协议更新
        tvTipAgreeText.setText(insuranceConfig.getData().getTip_agree_text());
        // 设置最终优惠提示等信息
        tvInsuranceTotlaPrice.setText(insuranceConfig.getData().getPrice_init_area());
        lists.clear();
        lists.addAll(insuranceConfig.getData().getStart_date_list()); // 保险日期
        historyRecords.clear();
        historyRecords.addAll(insuranceConfig.getData().getInsurance_user_history_record()); // 投保历史记录
        // The first configured start date is the default; submitOrder reads the date back from
        // this TextView.
        tvChoiceDate.setText(lists.get(0)); // 保险日期
        // 保险用户协议
        for (InsuranceConfigBean.DataBean.AgreeDocListBean agreeDocListBean : insuranceConfig.getData().getAgree_doc_list()) {
            llAgreeDocList.addView(createAgreementView(agreeDocListBean.getTitle(), agreeDocListBean.getValue()));
        }
        // Called after listful has been refilled, so the grid redraws with the new meal types.
        mealAdapter.notifyDataSetChanged(); // 刷新保险套餐
    }

    // 工匠服务内容
    private View createContentView(String leftText, String rightText) {
        // Inflated with a null parent, so the layout params of the XML root are not applied; the
        // LinearLayout supplies its defaults when the row is added.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_insurance_content, null);
        TextView leftTv = (TextView) inflate.findViewById(R.id.tv_insurance_type);
        TextView rightTv = (TextView) inflate.findViewById(R.id.tv_insurance_value);
        leftTv.setText(leftText);
        rightTv.setText(rightText);
        return inflate;
    }

    // 选择投保历史记录，"姓名:证件号" 拆分后填入当前被保人的输入框
    private void showOptionPicker(EditText nameEditText, TextView idEditText, List<String> list) {
        // A fresh picker is built on each call because its listener captures the name and ID
        // fields of the card that was tapped.
        insurerOptionPicker = new OptionsPickerBuilder(BuyInsuranceActivity.this, new OnOptionsSelectListener() {
            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An entry is split at its first colon: "A:123" puts "A" in the name field and
                // "123" in the ID field. An empty entry leaves both fields unchanged.
                String tx = list.get(options1);
                if (tx.isEmpty()) return;
                nameEditText.setText(tx.substring(0, tx.indexOf(":")));
                idEditText.setText(tx.substring(tx.indexOf(":") + 1));
            }
        })
                .setOutSideCancelable(true)
                .setSubmitColor(CommonUtils.getColorSafe(BuyInsuranceActivity.this.getActivity(),
                        R.color.main_color))
                .setCancelColor(CommonUtils.getColorSafe(BuyInsuranceActivity.this.getActivity(),
                        R.color.color_666666))
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0)
                .build();
        insurerOptionPicker.setPicker(list);
        insurerOptionPicker.show();
    }

    // 显示日历
    private void showDatePicker(List<String> list) {
        // Built only on the first call. Its listener keeps the list passed then, which is the
        // lists field, so the entries it reads match those later given to setPicker.
        if (datePicker == null) {
            datePicker = new OptionsPickerBuilder(BuyInsuranceActivity.this, new OnOptionsSelectListener() {
                //返回的分别是三个级别的选中位置
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String tx = list.get(options1);
                    if (tx.isEmpty()) return;
                    // The chosen date is written to tvChoiceDate, where submitOrder reads it.
                    tvChoiceDate.setText(tx);
                }
            })
                    .setOutSideCancelable(true)
                    .setSubmitColor(CommonUtils.getColorSafe(BuyInsuranceActivity.this.getActivity(),
                            R.color.main_color))
                    .setCancelColor(CommonUtils.getColorSafe(BuyInsuranceActivity.this.getActivity(),
                            R.color.color_666666))
                    .setCyclic(false, false, false)
                    .setSelectOptions(0, 0)
                    .build();
        }
        datePicker.setPicker(list);
        datePicker.show();
    }

    // 创建保险试图
    private View createInsurerView(String one, String two, String three,
                                   final String oneChoice, final String twoChoice, final String threeChoice) {

        final View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_insurer, null);
        ImageView clearInsurer = (ImageView) inflate.findViewById(R.id.iv_clear_insurer);
        ImageView choiceContacts = (ImageView) inflate.findViewById(R.id.iv_choice_contacts);// 选择历史记录
        final EditText etInsurerId = (EditText) inflate.findViewById(R.id.et_insurer_id);
        final EditText etInsurerName = (EditText) inflate.findViewById(R.id.et_insurer_name);
        final TextView tvInsurerNumberOne = (TextView) inflate.findViewById(R.id.tv_insurer_number_one);
        final TextView tvInsurerNumberTwo = (TextView) inflate.findViewById(R.id.tv_insurer_number_two);
        final TextView tvInsurerNumberThree = (TextView) inflate.findViewById(R.id.tv_insurer_number_three);
        // 第一个被保人隐藏删除x
        if (insurerCount == 0) {
            clearInsurer.setVisibility(View.GONE);
        }
        // 是否显示投保历史记录
        if (TextUtils.equals("0", historyIconShown))
            choiceContacts.setVisibility(View.GONE);
        else
            choiceContacts.setVisibility(View.VISIBLE);
        // The first choice is shown selected by default, while the count stored for the new card
        // is "1".
        tvInsurerNumberOne.setSelected(true);
        tvInsurerNumberOne.setText(one);
        tvInsurerNumberTwo.setText(two);
        tvInsurerNumberThree.setText(three);
        choiceContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOptionPicker(etInsurerName, etInsurerId, historyRecords);
            }
        });


        tvInsurerNumberOne.setOnClickListener(new View.OnClickListener() { // 第一个份数选项
            @Override
            public void onClick(View view) {
                // The key comes from indexOf at click time, not from creation time, so after
                // earlier cards are deleted this card writes under its current position.
                selectedOptions.put(insurerViews.indexOf(inflate) + "", oneChoice);
                tvInsurerNumberOne.setSelected(true);
                tvInsurerNumberOne.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                tvInsurerNumberTwo.setSelected(false);
                tvInsurerNumberTwo.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tvInsurerNumberThree.setSelected(false);
                tvInsurerNumberThree.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                // The tap replaces this card's count, and the total is then recomputed over all
                // cards.
                updatePrice();
            }
        });

        tvInsurerNumberTwo.setOnClickListener(new View.OnClickListener() { // 第二个份数选项
            @Override
            public void onClick(View view) {
                // Same pattern as the first choice: overwrite this card's count at its current
                // position, then move the highlight.
                selectedOptions.put(insurerViews.indexOf(inflate) + "", twoChoice);
                tvInsurerNumberTwo.setSelected(true);
                tvInsurerNumberTwo.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                tvInsurerNumberOne.setSelected(false);
                tvInsurerNumberOne.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tvInsurerNumberThree.setSelected(false);
                tvInsurerNumberThree.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                updatePrice();
            }
        });

        tvInsurerNumberThree.setOnClickListener(new View.OnClickListener() { // 第三个份数选项
            @Override
            public void onClick(View view) {
                // Same pattern again, storing the third configured value.
                selectedOptions.put(insurerViews.indexOf(inflate) + "", threeChoice);
                tvInsurerNumberThree.setSelected(true);
                tvInsurerNumberThree.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                tvInsurerNumberOne.setSelected(false);
                tvInsurerNumberOne.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tvInsurerNumberTwo.setSelected(false);
                tvInsurerNumberTwo.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                updatePrice();
            }
        });
        clearInsurer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { // 是否弹出删除弹框
                // A card with an empty name and ID is removed at once. A card with either filled
                // in first asks for confirmation, and only position 0, the confirm button, removes
                // it.
                if (TextUtils.isEmpty(etInsurerId.getText().toString()) &&
                        TextUtils.isEmpty(etInsurerName.getText().toString())) {
                    // Entries keyed by later positions are shifted down by one, so each key again
                    // matches the insurer's current position, which submitOrder reads.
                    removeInsurerOption(insurerViews.indexOf(inflate)); // 清除被选中项目
                    // The index is still valid because the card has not yet left insurerViews.
                    // Since every element is the same shared map, this only shortens the list.
                    insurerSelections.remove(insurerViews.indexOf(inflate)); // 将当前的删除
                    insurerViews.remove(inflate); // 去除这个被保人
                    llAddInsurance.removeView(inflate); // 删除这个试图
                    // Lowering the count lets the maximum check in OnViewClick allow another add.
                    insurerCount--;
                    updatePrice();
                } else {
                    AlertView deleteDialog = new AlertView(null, "您确定要删除当前被保人信息吗？", "取消", new
                            String[]{"确认"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener
                            () {
                        @Override
                        public void onItemClick(Object o, int position) {
                            if (position == 0) {
                                // Same removal order as the immediate branch: options first, then
                                // insurerSelections, then the card from both insurerViews and the
                                // layout.
                                removeInsurerOption(insurerViews.indexOf(inflate)); // 清除被选中项目
                                insurerSelections.remove(insurerViews.indexOf(inflate)); // 将当前的删除
                                insurerViews.remove(inflate); // 去除这个被保人
                                llAddInsurance.removeView(inflate); // 删除这个试图
                                insurerCount--;
                                updatePrice();
                            }
                        }
                    });
                    deleteDialog.show();
                }
            }
        });
        // The view is appended first so that indexOf gives its position for the default count key;
        // the third card gets key "2".
        insurerViews.add(inflate); // 加入被保人试图集合
        insurerCount++;
        // The default count is stored as the string "1" and counts toward the total at once.
        selectedOptions.put(insurerViews.indexOf(inflate) + "", "1"); // 默认购买份数为1
        insurerSelections.add(selectedOptions); // 将被保人选择加入
        return inflate;
    }

    // 保险协议
    private View createAgreementView(String title, final String urls) {
        // Each agreement row opens its own URL in the web view when tapped.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_agreement, null);
        TextView tvAgreement = (TextView) inflate.findViewById(R.id.tv_agreement);
        tvAgreement.setText(title);
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, BaseWebViewActivity.class);
                intent.putExtra("web_url", urls);
                startActivity(intent);
            }
        });
        return inflate;
    }

    // 删除指定位置的份数选项，并将其后的键前移一位（须在从 insurerViews 移除前调用）
    private void removeInsurerOption(int index) {
        selectedOptions.remove(index + "");
        for (int i = index + 1; i < insurerViews.size(); i++) {
            String value = selectedOptions.remove(i + "");
            // Positions with no entry are skipped, so no null value is stored.
            if (value != null) {
                selectedOptions.put((i - 1) + "", value);
            }
        }
    }

    // 更新价格
    private void updatePrice() {
        // No meal yet: counts are still kept in selectedOptions, and the next call after a meal is
        // chosen computes the total.
        if (TextUtils.equals("0", selectedPrice))
            return;
        premiumSum = "0";
        // Every value is summed and keys are ignored. With price "9.9" and counts "1" and "3",
        // premiumSum becomes 4 and the total is 9.9 times 4, from multiplyToScale with 4 as its
        // scale argument.
        for (Map.Entry<String, String> entry : selectedOptions.entrySet()) {
            premiumSum = DecimalUtils.add(premiumSum, entry.getValue());
        }
        orderAmount = DecimalUtils.multiplyToScale(selectedPrice, premiumSum, 4);
        // Shows a "¥" prefix before the same product that was stored in orderAmount, so the
        // displayed total matches the amount sent.
        tvInsuranceTotlaPrice.setText("¥" + DecimalUtils.multiplyToScale(selectedPrice, premiumSum, 4));
    }

    // 提交订单
    private void submitOrder() {
        // A new bean is built on each submit, so no insurers from an earlier attempt carry over.
        submitData = new SubmitInsuranceData();
        submitData.setToken(getToken());
        submitData.setInsurance_start_date(tvChoiceDate.getText().toString()); // 选择保险日期
        submitData.setInsurance_type(selectedTypeId); // 选择保险类型
        // Cards are read by child index and counts by the same i. This pairing holds because cards
        // join and leave llAddInsurance and insurerViews together, in the same order.
        for (int i = 0; i < insurerViews.size(); i++) {
            View inflate = llAddInsurance.getChildAt(i);
            EditText etInsurerId = (EditText) inflate.findViewById(R.id.et_insurer_id);
            EditText etInsurerName = (EditText) inflate.findViewById(R.id.et_insurer_name);
            currentInsurerInfo = new SubmitInsuranceData.InsuranceUserInfosBean();
            // Reads key i from the shared map, that is the count of the card now at position i.
            currentInsurerInfo.setBuy_number(insurerSelections.get(i).get(i + ""));
            currentInsurerInfo.setName(etInsurerName.getText().toString());
            currentInsurerInfo.setIdnumber(etInsurerId.getText().toString());
            submitData.getInsurance_user_infos().add(currentInsurerInfo);
        }
        // Sends the amount from the last updatePrice call as is.
        submitData.setOrder_amount(orderAmount);
        Gson gson = new Gson();
        // 跳转保费页面
        execApi(ApiType.INSURANCEINITIAL, gson.toJson(submitData));
    }
}
