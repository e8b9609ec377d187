/*
 * Implements an Android screen for editing and republishing a day-labour hiring order. It loads
 * the existing order and the user's order configuration from the server and fills the form, then
 * fetches the price table for the order's province so day-rate and overtime limits can be applied.
 * The user picks a shift (day or night, 10 or 8 hours), a region on a three-wheel
 * province/city/area picker fed from a bundled JSON asset, and a start date from a server list,
 * and adjusts prices with step buttons. Publish checks the fields against the loaded limits in a
 * fixed order and hands a BillingDgConfirmBean to BillingDgConfirmActivity. Server replies arrive
 * in onResponsed, which chains the order-detail reply to the price-list request. Most numeric
 * limits stay 0 until the configuration reply sets them.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.LargeDaysAdapter;
import com.meltabex.zaiyi.bean.BillingDgConfirmBean;
import com.meltabex.zaiyi.bean.CityBean;
import com.meltabex.zaiyi.bean.EmployerMyOrderOneInfoBean;
import com.meltabex.zaiyi.bean.GzMyOrderListBean;
import com.meltabex.zaiyi.bean.OrderConfigInfoBean;
import com.meltabex.zaiyi.bean.OrderOpenCityPriceListInfo;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.GongZhongConfigure;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.wheelview.OnWheelChangedListener;
import com.meltabex.zaiyi.wheelview.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.meltabex.zaiyi.util.NumberRangeWatcher;
import com.meltabex.zaiyi.wheelview.ArrayWheelAdapter;

/**
 * Implements OnFocusChangeListener so that the message field reports focus changes to
 * onFocusChange, which decides how CountTextWatcher reacts. The city picker's cancel and finish
 * buttons register this activity as their click listener and are handled by OnViewClick.
 */
public class ActivityCxFbDianGong extends BaseActivity implements View.OnFocusChangeListener {
    @BindView(R.id.et_billing_hourly_xuyao_person_number)
    EditText et_billing_hourly_xuyao_person_number;
    @BindView(R.id.et_billing_worker_price)
    EditText et_billing_worker_price;
    @BindView(R.id.et_billing_overtime_worker_price)
    EditText et_billing_overtime_worker_price;
    @BindView(R.id.et_billing_hourly_xuyao_day)
    EditText et_billing_hourly_xuyao_day;
    @BindView(R.id.et_billing_hourly_address_info)
    EditText et_billing_hourly_address_info;
    @BindView(R.id.et_billing_hourly_liuyan)
    EditText et_billing_hourly_liuyan;
    @BindView(R.id.et_billing_hourly_shigong_content)
    EditText et_billing_hourly_shigong_content;
    @BindView(R.id.tv_select_type_or_worker_dg)
    TextView tv_select_type_or_worker_dg;
    @BindView(R.id.tv_select_type_or_worker_mg)
    TextView tv_select_type_or_worker_mg;
    @BindView(R.id.tv_select_type_or_worker_xg)
    TextView tv_select_type_or_worker_xg;
    @BindView(R.id.tv_select_type_or_worker_ng)
    TextView tv_select_type_or_worker_ng;
    @BindView(R.id.tv_select_type_or_worker_yg)
    TextView tv_select_type_or_worker_yg;
    @BindView(R.id.tv_select_type_or_worker_sg)
    TextView tv_select_type_or_worker_sg;
    @BindView(R.id.rg_select_worker_bai)
    LinearLayout rg_select_worker_bai;
    @BindView(R.id.rg_select_worker_hei)
    LinearLayout rg_select_worker_hei;
    @BindView(R.id.rb_select_worker_bai_10)
    RadioButton rb_select_worker_bai_10;
    @BindView(R.id.rb_select_worker_bai_8)
    RadioButton rb_select_worker_bai_8;
    @BindView(R.id.rb_select_worker_hei_10)
    RadioButton rb_select_worker_hei_10;
    @BindView(R.id.rb_select_worker_hei_8)
    RadioButton rb_select_worker_hei_8;
    @BindView(R.id.ll_select_type_or_worker_dg)
    LinearLayout ll_select_type_or_worker_dg;
    @BindView(R.id.ll_select_type_or_worker_mg)
    LinearLayout ll_select_type_or_worker_mg;
    @BindView(R.id.ll_select_type_or_worker_ng)
    LinearLayout ll_select_type_or_worker_ng;
    @BindView(R.id.ll_select_type_or_worker_sg)
    LinearLayout ll_select_type_or_worker_sg;
    @BindView(R.id.ll_select_type_or_worker_xg)
    LinearLayout ll_select_type_or_worker_xg;
    @BindView(R.id.ll_select_type_or_worker_yg)
    LinearLayout ll_select_type_or_worker_yg;
    @BindView(R.id.iv_select_type_or_worker_mg)
    ImageView iv_select_type_or_worker_mg;
    @BindView(R.id.iv_select_type_or_worker_dg)
    ImageView iv_select_type_or_worker_dg;
    @BindView(R.id.iv_select_type_or_worker_xg)
    ImageView iv_select_type_or_worker_xg;
    @BindView(R.id.iv_select_type_or_worker_ng)
    ImageView iv_select_type_or_worker_ng;
    @BindView(R.id.iv_select_type_or_worker_sg)
    ImageView iv_select_type_or_worker_sg;
    @BindView(R.id.iv_select_type_or_worker_yg)
    ImageView iv_select_type_or_worker_yg;
    @BindView(R.id.ll_select_kgrq)
    LinearLayout ll_select_kgrq;
    @BindView(R.id.iv_billing_overtime_worker_reduce)
    ImageView iv_billing_overtime_worker_reduce;
    @BindView(R.id.iv_billing_overtime_worker_add)
    ImageView iv_billing_overtime_worker_add;
    @BindView(R.id.iv_billing_price_reduce)
    ImageView iv_billing_price_reduce;
    @BindView(R.id.iv_billing_price_add)
    ImageView iv_billing_price_add;
    @BindView(R.id.tv_billing_contractor_kgrq)
    TextView tv_billing_contractor_kgrq;
    @BindView(R.id.tv_billing_hourly_work_city)
    TextView tv_billing_hourly_work_city;
    @BindView(R.id.tv_billing_hourly_liuyan_number)
    TextView tv_billing_hourly_liuyan_number;
    @BindView(R.id.tv_billing_hourly_lianxiren)
    TextView tv_billing_hourly_lianxiren;
    @BindView(R.id.tv_billing_hourly_lianxidianhua)
    TextView tv_billing_hourly_lianxidianhua;
    @BindView(R.id.tv_billing_hourly_fabu)
    TextView tv_billing_hourly_fabu;
    @BindView(R.id.rl_billing_select_city)
    RelativeLayout rl_billing_select_city;
    @BindView(R.id.rb_select_worker_overtime_no)
    RadioButton rb_select_worker_overtime_no;
    @BindView(R.id.rb_select_worker_overtime_yes)
    RadioButton rb_select_worker_overtime_yes;
    @BindView(R.id.rg_select_worker_overtime_yes_or_no)
    RadioGroup rg_select_worker_overtime_yes_or_no;
    @BindView(R.id.ll_billing_worker_overtime)
    LinearLayout ll_billing_worker_overtime;
    @BindView(R.id.iv_fb_bg_add_right)
    ImageView iv_fb_bg_add_right;

    /**
     * Created on the first showCityPopup call and reused afterwards; the picker's cancel and
     * finish buttons both dismiss it.
     */
    private PopupWindow cityPopup;
    /**
     * Inflated only on the first opening of the city picker; OnViewClick uses its null state to
     * choose between building the wheels and re-showing the existing popup.
     */
    private View cityPickerView;
    private WheelView provinceWheel, cityWheel, areaWheel;
    private ArrayWheelAdapter provinceAdapter, cityAdapter, areaAdapter;
    /**
     * Name lists that back the three wheel adapters. The adapters are given these same list
     * objects, and the wheel listener clears and refills cityNames and areaNames in place before
     * handing them to the adapters again.
     */
    private List<String> provinceNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();
    /**
     * Current region selection. It is set from the loaded order, from the first asset entries by
     * loadCityData, or by the wheel listener as each wheel stops. Publish requires all three names
     * to be non-empty.
     */
    private String provinceName, cityName, areaName;
    private String areaId;
    private String provinceId;
    private String cityId;
    /**
     * Filled from the configuration reply and shown read-only; they are copied into the submitted
     * bean as they are.
     */
    private String contactName, contactPhone;
    /**
     * Machine-form date that is submitted. It comes from the loaded order or from getDate of the
     * chosen list entry, while the label shows getDateStr.
     */
    private String startDate;
    /**
     * Copied unchanged from the loaded order into the submitted bean; nothing on this screen edits
     * them.
     */
    private String latitude, longitude;
    private String workTypeName;
    private String workTypeId;
    GzMyOrderListBean.DataBean.OrderListBean orderItem;
    private int workType = 1;// 1白班  2黑班
    private int workHour = 1;//1 10小时 2 8小时
    /**
     * Day-rate bounds for the current work type and shift, set by applyPriceConfig. They stay 0
     * until the price list has been applied, so before then publish rejects any positive price as
     * being above the maximum.
     */
    private int maxPrice, minPrice;
    /**
     * Working value for the plus and minus 10 buttons; it is re-read from the field on each press
     * whenever the field has text.
     */
    private int workerPrice;
    /**
     * Overtime bounds from the configuration reply (its small and large price values); they drive
     * the overtime step buttons, the publish check and the field hint.
     */
    private int maxOvertimePrice, minOvertimePrice;
    /**
     * overtimePay is the value that gets submitted. defaultOvertimePay is the price list's
     * overtime value, restored when the user switches overtime back on.
     */
    private int overtimePay = 0;
    private int defaultOvertimePay = 0;
    private int personDeposit;// 每人保证金
    /**
     * Stays 0 when the configuration omits it, so every valid head count then meets the threshold.
     */
    private int depositPersonThreshold;// 收取保证金的人数阈值
    private int maxPersonNumber;// 最多需求人数
    private int maxAcceptDays;// 最长雇用天数
    /**
     * Passed in the starting intent. It is used to fetch the order and, when non-empty, is copied
     * into the bean's id on publish.
     */
    private String orderId;
    /**
     * Null until the price-list reply arrives; applyPriceConfig returns without changes while it
     * is null.
     */
    private OrderOpenCityPriceListInfo priceListInfo;

    /**
     * Set by the overtime radio group. When false, publish skips the overtime checks and submits
     * overtimePay, which the same listener has reset to 0.
     */
    private boolean overtimeEnabled = true; // 是否启用加班费
    /**
     * The date popup is built once around the first inflated view. largeDaysList is the
     * configuration reply's list, shared by the adapter and the item click handler, so a clicked
     * position maps straight to an entry.
     */
    private View startDateView;
    private PopupWindow startDatePopup;
    private ListView dateListView;
    private LargeDaysAdapter dateAdapter;
    private List<OrderConfigInfoBean.DataBean.LargeDaysListBean> largeDaysList;

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        setLeftIamgeBack();
        setTitle("点工");
        requestOrderDetail();
        requestOrderConfig();

        et_billing_hourly_liuyan.setOnFocusChangeListener(this);
        et_billing_hourly_liuyan.addTextChangedListener(new CountTextWatcher());
        // This listener runs whenever either radio becomes checked, including the programmatic
        // check in fillOrderDetail. Choosing yes puts defaultOvertimePay back into both the field
        // and overtimePay; if the price list has not been applied yet, that value is 0.
        rg_select_worker_overtime_yes_or_no.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb_select_worker_overtime_yes:
                        //启用加班费
                        overtimeEnabled = true;
                        et_billing_overtime_worker_price.setText(defaultOvertimePay + "");
                        overtimePay = defaultOvertimePay;
                        ll_billing_worker_overtime.setVisibility(View.VISIBLE);
                        rb_select_worker_overtime_yes.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                        rb_select_worker_overtime_no.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
                        break;
                    // Choosing no hides the overtime row and clears the field, so the submitted
                    // overtime_pay becomes "0".
                    case R.id.rb_select_worker_overtime_no:
                        ll_billing_worker_overtime.setVisibility(View.GONE);
                        overtimeEnabled = false;
                        et_billing_overtime_worker_price.setText("");
                        overtimePay = 0;
                        rb_select_worker_overtime_yes.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
                        rb_select_worker_overtime_no.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                        break;
                }
            }
        });

        // Each id registered here is handled by a case in OnViewClick.
        setViewClick(R.id.ll_select_kgrq);//开工日期
        setViewClick(R.id.rb_select_worker_bai_8);
        setViewClick(R.id.rb_select_worker_hei_10);
        setViewClick(R.id.rb_select_worker_hei_8);
        setViewClick(R.id.rb_select_worker_bai_10);
        setViewClick(R.id.tv_billing_hourly_fabu);
        setViewClick(R.id.rl_billing_select_city);
        setViewClick(R.id.iv_billing_overtime_worker_reduce);
        setViewClick(R.id.iv_billing_overtime_worker_add);
        setViewClick(R.id.iv_billing_price_reduce);
        setViewClick(R.id.iv_billing_price_add);
        setViewClick(R.id.tv_billing_hourly_fabu);
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_kgrq:
                //选择开工日期
                showStartDatePopup();
                break;
            case R.id.rl_billing_select_city:
                // City data is read from assets only once, the first time the picker opens.
                // loadCityData also resets provinceName, cityName, areaName and their ids to the
                // first entries; values restored from the order are put back afterwards.
                if (provinces == null || provinces.size() <= 0) {
                    // Snapshot of the region, taken before loadCityData overwrites it with the
                    // first asset entries. It is restored only when a province name was already
                    // set, as after loading an order, so an empty form keeps the asset defaults.
                    String[] kept = {provinceName, provinceId, cityName, cityId, areaName, areaId};
                    //读取城市、区县数据
                    loadCityData();
                    if (!TextUtils.isEmpty(kept[0])) {
                        provinceName = kept[0];
                        provinceId = kept[1];
                        cityName = kept[2];
                        cityId = kept[3];
                        areaName = kept[4];
                        areaId = kept[5];
                    }
                }
                // The picker view is created once; later openings only re-show the popup, which
                // keeps the wheel positions.
                if (cityPickerView == null) {
                    showCityPicker();
                } else {
                    showCityPopup();
                }
                break;
            case R.id.tv_billing_hourly_fabu:
                // Checks run top to bottom and stop at the first failure with a toast: work type,
                // region, address, overtime (only when enabled), day rate, head count, days, start
                // date and content. The bean is built only after all of them pass.
                String address = et_billing_hourly_address_info.getText().toString();
                String overtimeTmp = et_billing_overtime_worker_price.getText() + "";
                if (TextUtils.isEmpty(workTypeId)) {
                    ShowToast("请选择工种");
                    return;
                }
                if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(areaName) || TextUtils.isEmpty(cityName)) {
                    ShowToast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ShowToast("请输入详细地址");
                    return;
                }

                if (overtimeEnabled) {
                    if (TextUtils.isEmpty(overtimeTmp)) {
                        ShowToast("请输入加班费");
                        return;
                    } else {
                        // Overtime must lie within the configuration bounds. For example, with
                        // bounds 50 and 200, entering 40 or 250 is rejected, while 120 is kept in
                        // overtimePay for submission.
                        overtimePay = Integer.parseInt(overtimeTmp);
                        if (overtimePay < minOvertimePrice) {
                            ShowToast("加班费不得低于" + minOvertimePrice);
                            return;
                        } else if (overtimePay > maxOvertimePrice) {
                            ShowToast("加班费不得高于" + maxOvertimePrice);
                            return;
                        }
                    }
                }

                // The day rate is checked against the bounds that applyPriceConfig set for the
                // current work type and shift.
                String workerPriceTmp = et_billing_worker_price.getText().toString().trim();
                if (TextUtils.isEmpty(workerPriceTmp)) {
                    ShowToast("请输入价格");
                    return;
                }

                int price = Integer.parseInt(workerPriceTmp);
                if (price > maxPrice) {
                    ShowToast("价格不得高于" + maxPrice);
                    return;
                } else if (price < minPrice) {
                    ShowToast("价格不得低于" + minPrice);
                    return;
                }

                String persons = et_billing_hourly_xuyao_person_number.getText().toString().trim();
                if (TextUtils.isEmpty(persons)) {
                    ShowToast("请输入需求人数");
                    return;
                }
                // The head count must lie in 1..maxPersonNumber. maxPersonNumber stays 0 when the
                // configuration omits it, which rejects every count.
                int personNumber = Integer.parseInt(persons);
                if (personNumber < 1) {
                    ShowToast("最少需要雇佣1个人");
                    return;
                } else if (personNumber > maxPersonNumber) {
                    ShowToast("需求人数不得多于" + maxPersonNumber);
                    return;
                }

                String xuyaoDay = et_billing_hourly_xuyao_day.getText().toString();
                if (TextUtils.isEmpty(xuyaoDay)) {
                    ShowToast("请输入预计用工天数");
                    return;
                } else {
                    // The days must lie in 1..maxAcceptDays, which likewise stays 0 when the
                    // configuration omits it.
                    int day = Integer.parseInt(xuyaoDay);
                    if (day < 1) {
                        ShowToast("雇用天数最少1天");
                        return;
                    } else if (day > maxAcceptDays) {
                        ShowToast("雇用天数不得多于" + maxAcceptDays);
                        return;
                    }
                }

                if (TextUtils.isEmpty(startDate)) {
                    ShowToast("请选择开工日期");
                    return;
                }

                String gongzhongneirong = et_billing_hourly_shigong_content.getText().toString();
                if (TextUtils.isEmpty(gongzhongneirong)) {
                    ShowToast("请填写施工内容");
                    return;
                }
                String beizhu = et_billing_hourly_liuyan.getText().toString();

                // Builds the payload. Head count, days and price go in as the raw field strings,
                // while overtimePay and workType are converted from ints.
                BillingDgConfirmBean infoBean = new BillingDgConfirmBean();
                if (!TextUtils.isEmpty(orderId)) {
                    infoBean.setId(orderId);
                }
                infoBean.setAdr(address);// 施工详细地址
                infoBean.setGongzuoneirong(gongzhongneirong);// 施工内容
                infoBean.setArea_id(areaId);// 区县id
                infoBean.setArea_name(areaName);// 区县
                infoBean.setProvince_id(provinceId);// 省市id
                infoBean.setProvince_name(provinceName);// 省市
                infoBean.setCity_id(cityId);// 城市id
                infoBean.setCity_name(cityName);// 城市
                infoBean.setGongZhong(workTypeName);// 工种名称
                infoBean.setGongzhongid(workTypeId);// 工种id
                infoBean.setKaigongriqi(startDate);// 开工日期
                infoBean.setLianxidianhua(contactPhone);// 联系电话
                infoBean.setLianxiren(contactName);// 联系人
                infoBean.setLat(latitude);// 纬度坐标
                infoBean.setLng(longitude);// 经度坐标
                infoBean.setN(persons);// 人数
                // A deposit is charged only from the threshold upward and scales with head count.
                // For example, with a threshold of 5 and 100 per person, 4 people send no deposit
                // field and 6 people send "600".
                if (personNumber >= depositPersonThreshold) {
                    infoBean.setBaozhengjin((personNumber * personDeposit) + "");// 保证金
                }
                infoBean.setBeizhu(beizhu);// 备注
                infoBean.setYuji(xuyaoDay);// 预计用工天数
                infoBean.setOvertime_pay("" + overtimePay);// 加班费
                infoBean.setPrice(workerPriceTmp);// 日工资
                infoBean.setWork_type(workType + "");// 白天工作还是黑夜工作
                // workHour 1 is sent as the ten-hour label and 2 as the eight-hour label; any
                // other value leaves work_hour unset.
                if (workHour == 1) {
                    infoBean.setWork_hour("10小时");// 工作时长
                } else if (workHour == 2) {
                    infoBean.setWork_hour("8小时");
                }
                // Hands the finished bean to BillingDgConfirmActivity under the extra key "info".
                Intent intent = new Intent(this, BillingDgConfirmActivity.class);
                intent.putExtra("info", infoBean);
                startActivity(intent);
                break;
            case R.id.iv_billing_price_add:
                //增加价格
                String addPriceStr = et_billing_worker_price.getText().toString();
                if (!TextUtils.isEmpty(addPriceStr)) {
                    workerPrice = Integer.parseInt(addPriceStr);
                    if ((workerPrice + 10) <= maxPrice) {
                        workerPrice += 10;
                        et_billing_worker_price.setText(workerPrice + "");
                    }
                } else {
                    workerPrice += 10;
                    et_billing_worker_price.setText(workerPrice + "");
                }
                break;
            case R.id.iv_billing_price_reduce:
                //减少价格
                String priceStr = et_billing_worker_price.getText().toString();
                if (!TextUtils.isEmpty(priceStr)) {
                    workerPrice = Integer.parseInt(priceStr);
                    if ((workerPrice - 10) >= minPrice) {
                        workerPrice -= 10;
                        et_billing_worker_price.setText(workerPrice + "");
                    }
                }
                break;
            case R.id.iv_billing_overtime_worker_add:
                //增加加班费
                String addOvertimeStr = et_billing_overtime_worker_price.getText().toString();
                if (!TextUtils.isEmpty(addOvertimeStr)) {
                    overtimePay = Integer.parseInt(addOvertimeStr);
                    if ((overtimePay + 5) <= maxOvertimePrice) {
                        overtimePay += 5;
                        et_billing_overtime_worker_price.setText(overtimePay + "");
                    }
                } else {
                    overtimePay += 5;
                    et_billing_overtime_worker_price.setText(overtimePay + "");
                }
                break;
            case R.id.iv_billing_overtime_worker_reduce:
                //减少加班费
                String overtimeStr = et_billing_overtime_worker_price.getText().toString();
                if (!TextUtils.isEmpty(overtimeStr)) {
                    overtimePay = Integer.parseInt(overtimeStr);
                    if (overtimePay - 5 >= minOvertimePrice) {
                        overtimePay -= 5;
                        et_billing_overtime_worker_price.setText(overtimePay + "");
                    }
                }
                break;
            case R.id.rb_select_worker_bai_10:
                //白天10小时
                workHour = 1;
                workType = 1;
                applyPriceConfig();
                resetWorkerTypeChecks();
                rb_select_worker_bai_10.setChecked(true);
                rb_select_worker_bai_10.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                break;
            case R.id.rb_select_worker_bai_8:
                //白天8小时
                workHour = 2;
                workType = 1;
                applyPriceConfig();
                resetWorkerTypeChecks();
                rb_select_worker_bai_8.setChecked(true);
                rb_select_worker_bai_8.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                break;
            case R.id.rb_select_worker_hei_10:
                //黑夜10小时
                workHour = 1;
                workType = 2;
                applyPriceConfig();
                resetWorkerTypeChecks();
                rb_select_worker_hei_10.setChecked(true);
                rb_select_worker_hei_10.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                break;
            case R.id.rb_select_worker_hei_8:
                //黑夜8小时
                workHour = 2;
                workType = 2;
                applyPriceConfig();
                resetWorkerTypeChecks();
                rb_select_worker_hei_8.setChecked(true);
                rb_select_worker_hei_8.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                break;
            case R.id.tv_select_city_cancel:
                // Only dismisses the popup. The wheel listener may already have changed the region
                // fields while scrolling, so cancelling does not bring back the earlier selection.
                cityPopup.dismiss();
                break;
            case R.id.tv_select_city_accomplish:
                // Shows the region chosen on the wheels; the ids were already updated by the wheel
                // listener as each wheel stopped.
                tv_billing_hourly_work_city.setText(provinceName + " " + cityName + " " + areaName);
                cityPopup.dismiss();
                break;
        }
    }

    /**
     * 展示日期选择框
     */
    private void showStartDatePopup() {
        // A new view and list are inflated on every call, but the popup and adapter are created
        // only the first time. Later calls refresh the shared adapter with the current
        // largeDaysList and re-show the popup built around the first view.
        startDateView = View.inflate(mContext, R.layout.popupview_select_bill_kgrq_layout, null);
        dateListView = (ListView) startDateView.findViewById(R.id.lv_bill_select_rq);
        dateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shows the entry's readable text and keeps its getDate value for submission.
                tv_billing_contractor_kgrq.setText(largeDaysList.get(i).getDateStr());
                startDate = largeDaysList.get(i).getDate();
                if (startDatePopup != null) {
                    startDatePopup.dismiss();
                }
            }
        });

        if (dateAdapter == null) {
            dateAdapter = new LargeDaysAdapter();
            dateAdapter.setLargeDaysList(largeDaysList);
            dateListView.setAdapter(dateAdapter);
        } else {
            dateAdapter.setLargeDaysList(largeDaysList);
            dateAdapter.notifyDataSetChanged();
        }

        if (startDatePopup == null) {
            // Sized to the date label's current width so the list drops down aligned beneath it,
            // which relies on the label having been laid out.
            startDatePopup = new PopupWindow(startDateView, tv_billing_contractor_kgrq.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            startDatePopup.setBackgroundDrawable(new BitmapDrawable());
            startDatePopup.setFocusable(true);
            startDatePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            startDatePopup.setOutsideTouchable(false);
            startDatePopup.showAsDropDown(tv_billing_contractor_kgrq);
        } else {
            startDatePopup.showAsDropDown(tv_billing_contractor_kgrq);
        }
    }

    /**
     * 重置工作时间选择框状态
     */
    private void resetWorkerTypeChecks() {
        // Unchecks all four shift radios and greys their text; each caller then checks and colours
        // the one it wants.
        rb_select_worker_bai_8.setChecked(false);
        rb_select_worker_bai_10.setChecked(false);
        rb_select_worker_hei_10.setChecked(false);
        rb_select_worker_hei_8.setChecked(false);
        rb_select_worker_bai_8.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
        rb_select_worker_bai_10.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
        rb_select_worker_hei_8.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
        rb_select_worker_hei_10.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
    }

    private void showCityPicker() {
        // Looks up the three wheels and routes the popup's buttons to this activity. Each wheel
        // gets its adapter (created on first use, with black text at size 18) over the shared name
        // lists, five visible rows, no wrap-around, and the common cityWheelListener, which tells
        // the wheels apart by view id.
        cityPickerView = View.inflate(mContext, R.layout.select_city_layout, null);
        provinceWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_one);
        cityWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_two);
        areaWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_three);
        TextView cancel = (TextView) cityPickerView.findViewById(R.id.tv_select_city_cancel);
        TextView accomplish = (TextView) cityPickerView.findViewById(R.id.tv_select_city_accomplish);
        cancel.setOnClickListener(ActivityCxFbDianGong.this);
        accomplish.setOnClickListener(ActivityCxFbDianGong.this);

        // Both branches apply the same wheel settings; the branch only decides whether the adapter
        // has to be created first.
        if (provinceAdapter == null) {
            provinceAdapter = new ArrayWheelAdapter(mContext);
            provinceAdapter.setItems(provinceNames);
            provinceAdapter.setTextColor(Color.parseColor("#000000"));
            provinceAdapter.setTextSize(18);
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addScrollingListener(cityWheelListener);
        } else {
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addScrollingListener(cityWheelListener);
        }

        if (cityAdapter == null) {
            cityAdapter = new ArrayWheelAdapter(mContext);
            cityAdapter.setItems(cityNames);
            cityAdapter.setTextColor(Color.parseColor("#000000"));
            cityAdapter.setTextSize(18);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addScrollingListener(cityWheelListener);
        } else {
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addScrollingListener(cityWheelListener);
        }

        if (areaAdapter == null) {
            areaAdapter = new ArrayWheelAdapter(mContext);
            areaAdapter.setItems(areaNames);
            areaAdapter.setTextColor(Color.parseColor("#000000"));
            areaAdapter.setTextSize(18);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);//不循环显示
            areaWheel.setVisibleItems(5);
            areaWheel.addScrollingListener(cityWheelListener);
        } else {
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);//不循环显示
            areaWheel.setVisibleItems(5);
            areaWheel.addScrollingListener(cityWheelListener);
        }
        showCityPopup();
    }

    private void showCityPopup() {
        // Dims the screen before showing, and the dismiss listener restores it however the popup
        // is closed.
        showScreenDark();
        if (cityPopup == null) {
            cityPopup = PopupUtil.showPopupWindow(cityPickerView, R.layout.fragment_billing_contractor_layout, mContext, this, true);
        } else {
            // Re-showing centres the popup, with a freshly inflated form layout passed as the
            // parent argument.
            cityPopup.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.fragment_billing_contractor_layout, null), Gravity.CENTER, 0, 0);
        }
        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    /**
     * Parsed asset tree. provinces holds the whole hierarchy, while cities and areas point at the
     * sub-lists now shown on the second and third wheels. A null or empty provinces tells
     * OnViewClick that the asset has not been loaded yet.
     */
    private List<CityBean.DataBean> provinces;
    private List<CityBean.DataBean.CityArrBean> cities;
    private List<CityBean.DataBean.CityArrBean.AreaArrBean> areas;
    private CityBean cityBean;
    OnWheelChangedListener cityWheelListener = new OnWheelChangedListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            switch (wheel.getId()) {
                case R.id.wv_select_city_three:
                    // Only the area changes; province and city stay as they were.
                    areaId = areas.get(areaWheel.getCurrentItem()).getCity_id();
                    areaName = areas.get(areaWheel.getCurrentItem()).getCity_name();

                    break;
                case R.id.wv_select_city_one:
                    cities = provinces.get(provinceWheel.getCurrentItem()).getCityArr();
                    cityNames.clear();
                    for (int i = 0; i < cities.size(); i++) {
                        cityNames.add(cities.get(i).getCity_name());
                    }
                    // Areas are rebuilt from the province's first city, matching the city wheel
                    // being reset to 0 just below.
                    if (cities != null && cities.size() > 0) {
                        areas = cities.get(0).getAreaArr();
                        areaNames.clear();
                        for (int i = 0; i < areas.size(); i++) {
                            areaNames.add(areas.get(i).getCity_name());
                        }
                    }
                    cityAdapter.setItems(cityNames);
                    cityWheel.setViewAdapter(cityAdapter);
                    cityWheel.setCurrentItem(0);
                    areaAdapter.setItems(areaNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);

                    // These reads come after the lower wheels were reset, so city and area are
                    // taken at index 0 of the new lists.
                    provinceName = provinces.get(provinceWheel.getCurrentItem()).getCity_name();
                    provinceId = provinces.get(provinceWheel.getCurrentItem()).getCity_id();
                    cityId = cities.get(cityWheel.getCurrentItem()).getCity_id();
                    cityName = cities.get(cityWheel.getCurrentItem()).getCity_name();
                    areaId = areas.get(areaWheel.getCurrentItem()).getCity_id();
                    areaName = areas.get(areaWheel.getCurrentItem()).getCity_name();

                    break;
                case R.id.wv_select_city_two:
                    // Rebuilds the area wheel from the chosen city, resets it to 0 and updates the
                    // city and area fields; the province stays unchanged.
                    areas = cities.get(cityWheel.getCurrentItem()).getAreaArr();
                    areaNames.clear();
                    for (int i = 0; i < areas.size(); i++) {
                        areaNames.add(areas.get(i).getCity_name());
                    }
                    areaAdapter.setItems(areaNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);

                    cityId = cities.get(cityWheel.getCurrentItem()).getCity_id();
                    cityName = cities.get(cityWheel.getCurrentItem()).getCity_name();
                    areaId = areas.get(areaWheel.getCurrentItem()).getCity_id();
                    areaName = areas.get(areaWheel.getCurrentItem()).getCity_name();
                    break;
            }
        }
    };

    /**
     * Copies a loaded order into the form and state; a null bean leaves everything untouched.
     * Highlighting the work type also sets workTypeName and workTypeId from the name, but the
     * server's name and id then overwrite them.
     */
    private void fillOrderDetail(EmployerMyOrderOneInfoBean.DataBean orderOneBean) {
        if (orderOneBean != null) {
            latitude = orderOneBean.getLat();
            longitude = orderOneBean.getLng();
            highlightWorkerType(orderOneBean.getGzname());
            workTypeName = orderOneBean.getGzname();
            workTypeId = orderOneBean.getGongzhongid();
            startDate = orderOneBean.getKaigongriqi();
            et_billing_hourly_xuyao_person_number.setText(orderOneBean.getN());
            // Checking a radio fires the overtime listener, which writes defaultOvertimePay into
            // the overtime field. The stored overtime value is written afterwards, so the loaded
            // amount wins. A missing value or "0" selects no overtime.
            if (!TextUtils.isEmpty(orderOneBean.getOvertime_pay()) && !orderOneBean.getOvertime_pay().equals("0")) {
                rb_select_worker_overtime_yes.setChecked(true);
            } else {
                rb_select_worker_overtime_no.setChecked(true);
            }
            // Decimal amounts are cut at the point rather than rounded, because the step buttons
            // and validation parse integers. For example, "150.00" becomes "150" and "99.9"
            // becomes "99".
            if (orderOneBean.getPrice().contains(".")) {
                et_billing_worker_price.setText(orderOneBean.getPrice().substring(0, orderOneBean.getPrice().indexOf(".")));
            } else {
                et_billing_worker_price.setText(orderOneBean.getPrice());
            }

            if (orderOneBean.getOvertime_pay().contains(".")) {
                et_billing_overtime_worker_price.setText(orderOneBean.getOvertime_pay().substring(0, orderOneBean.getOvertime_pay().indexOf(".")));
            } else {
                et_billing_overtime_worker_price.setText(orderOneBean.getOvertime_pay());
            }

            tv_billing_contractor_kgrq.setText(orderOneBean.getKaigongriqi());
            et_billing_hourly_xuyao_day.setText(orderOneBean.getYuji());
            et_billing_hourly_shigong_content.setText(orderOneBean.getGongzuoneirong());
            et_billing_hourly_liuyan.setText(orderOneBean.getBeizhu());

            // Region names and ids are taken as stored. The first opening of the city picker keeps
            // them, because OnViewClick restores them after loading the asset.
            tv_billing_hourly_work_city.setText(orderOneBean.getProvince_name() + " " + orderOneBean.getCity_name() + " " + orderOneBean.getArea_name());
            provinceName = orderOneBean.getProvince_name();
            cityName = orderOneBean.getCity_name();
            areaName = orderOneBean.getArea_name();
            provinceId = orderOneBean.getProvince_id();
            cityId = orderOneBean.getCity_id();
            areaId = orderOneBean.getArea_id();
            et_billing_hourly_address_info.setText(orderOneBean.getAdr());

            // Work type "1" selects a day shift and any other value a night shift; work hour "10"
            // selects ten hours and any other value eight.
            if (orderOneBean.getWork_type().equals("1")) {
                if (orderOneBean.getWork_hour().equals("10")) {
                    workHour = 1;
                    workType = 1;
                    resetWorkerTypeChecks();
                    rb_select_worker_bai_10.setChecked(true);
                    rb_select_worker_bai_10.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                } else {
                    workHour = 2;
                    workType = 1;
                    resetWorkerTypeChecks();
                    rb_select_worker_bai_8.setChecked(true);
                    rb_select_worker_bai_8.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));

                }
            } else {
                if (orderOneBean.getWork_hour().equals("10")) {
                    workHour = 1;
                    workType = 2;
                    resetWorkerTypeChecks();
                    rb_select_worker_hei_10.setChecked(true);
                    rb_select_worker_hei_10.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                } else {
                    workHour = 2;
                    workType = 2;
                    resetWorkerTypeChecks();
                    rb_select_worker_hei_8.setChecked(true);
                    rb_select_worker_hei_8.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                }
            }
        }
    }

    private void loadCityData() {
        // Reads the city.txt asset in one read sized by available(), parses it with Gson into
        // CityBean, and makes the first province, its first city and that city's first area the
        // current selection. Names are appended to the shared lists without clearing them first;
        // OnViewClick calls this only while provinces is null or empty.
        try {
            AssetManager assetManager = getAssets();
            InputStream is = assetManager.open("city.txt");
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            // Decoded with the platform default charset.
            String result = new String(buffer);

            Gson gson = new Gson();
            cityBean = gson.fromJson(result, CityBean.class);
            provinces = cityBean.getData();
            if (provinces != null && provinces.size() > 0) {
                provinceId = provinces.get(0).getCity_id();
                provinceName = provinces.get(0).getCity_name();
            }
            for (int i = 0; i < provinces.size(); i++) {
                provinceNames.add(provinces.get(i).getCity_name());
            }
            if (provinces != null && provinces.size() > 0) {
                cities = provinces.get(0).getCityArr();
                cityName = cities.get(0).getCity_name();
                cityId = cities.get(0).getCity_id();
                for (int i = 0; i < cities.size(); i++) {
                    cityNames.add(cities.get(i).getCity_name());
                }
            }
            if (cities != null && cities.size() > 0) {
                areas = cities.get(0).getAreaArr();
                areaId = areas.get(0).getCity_id();
                areaName = areas.get(0).getCity_name();
                for (int i = 0; i < areas.size(); i++) {
                    areaNames.add(areas.get(i).getCity_name());
                }
            }
            Log.e("城市json", result);
        } catch (IOException e) {
            // An I/O failure is only logged, and provinces keeps its previous value.
            e.printStackTrace();
            Log.e("解析异常", e.getMessage());
        }
    }

    @Override
    public void onResponsed(Request req) {
        if (req.getApi().equals(ApiType.GetOrderConigInfo)) {
            OrderConfigInfoBean.DataBean data = ((OrderConfigInfoBean) req.getData()).getData();
            contactName = data.getLianxiren();
            contactPhone = data.getLianxidianhua();
            tv_billing_hourly_lianxiren.setText(contactName);
            tv_billing_hourly_lianxidianhua.setText(contactPhone);
            largeDaysList = data.getLargeDaysList();
            if (!TextUtils.isEmpty(data.getNumber())) {
                maxPersonNumber = Integer.parseInt(data.getNumber());
            }
            if (!TextUtils.isEmpty(data.getAcceptingDay())) {
                maxAcceptDays = Integer.parseInt(data.getAcceptingDay());
            }
            if (!TextUtils.isEmpty(data.getSmallPrice())) {
                minOvertimePrice = Integer.parseInt(data.getSmallPrice());
            }
            if (!TextUtils.isEmpty(data.getPersonNumber())) {
                depositPersonThreshold = Integer.parseInt(data.getPersonNumber());
            }
            if (!TextUtils.isEmpty(data.getPersonPriceD())) {
                personDeposit = Integer.parseInt(data.getPersonPriceD());
            }
            if (!TextUtils.isEmpty(data.getLargePrice())) {
                maxOvertimePrice = Integer.parseInt(data.getLargePrice());
            }

            // The range watchers are attached only once the limits are known, with 1 as the lower
            // bound. The overtime hint shows the configured bounds, for example "50 - 200".
            et_billing_hourly_xuyao_person_number.addTextChangedListener(new NumberRangeWatcher(1, maxPersonNumber, et_billing_hourly_xuyao_person_number));
            et_billing_hourly_xuyao_day.addTextChangedListener(new NumberRangeWatcher(1, maxAcceptDays, et_billing_hourly_xuyao_day));
            et_billing_overtime_worker_price.setHint(minOvertimePrice + " - " + maxOvertimePrice);
        } else if (req.getApi().equals(ApiType.GetOrderOpenCityPriceListInfo)) {
            priceListInfo = (OrderOpenCityPriceListInfo) req.getData();
            applyPriceConfig();
        } else if (req.getApi().equals(ApiType.getEmployerMyOrderOneInfo)) {
            fillOrderDetail(((EmployerMyOrderOneInfoBean) req.getData()).getData());
            requestCityPriceList();
        }
    }

    private void requestOrderConfig() {
        // Needs only the user token.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        execApi(ApiType.GetOrderConigInfo, params.toString());
    }

    private void requestCityPriceList() {
        // Sends provinceId under the city_id key, so it depends on fillOrderDetail having set
        // provinceId from the loaded order.
        RequestParams params = new RequestParams();
        params.put("city_id", provinceId);
        execApi(ApiType.GetOrderOpenCityPriceListInfo, params.toString());
    }

    private void requestOrderDetail() {
        // Fetches the order named by the intent's orderId, together with the user token.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        execApi(ApiType.getEmployerMyOrderOneInfo, params.toString());
    }

    private void selectWorkerType(String workType) {
        // Highlights one tile by its Chinese name and sets workTypeName and workTypeId from
        // GongZhongConfigure. A name that matches no case changes nothing, so every tile keeps the
        // reset look.
        switch (workType) {
            case "电工":
                ll_select_type_or_worker_dg.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tv_select_type_or_worker_dg.setTextColor(Color.parseColor("#FFFFFF"));
                iv_select_type_or_worker_dg.setImageResource(R.mipmap.zhaoren_diangong_bai);
                workTypeName = "电工";
                workTypeId = GongZhongConfigure.DIANGONG;
                break;
            case "木工":
                ll_select_type_or_worker_mg.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tv_select_type_or_worker_mg.setTextColor(Color.parseColor("#FFFFFF"));
                iv_select_type_or_worker_mg.setImageResource(R.mipmap.zhaoren_mugong_bai);
                workTypeName = "木工";
                workTypeId = GongZhongConfigure.MUGONG;
                break;
            case "瓦工":
                ll_select_type_or_worker_ng.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tv_select_type_or_worker_ng.setTextColor(Color.parseColor("#FFFFFF"));
                iv_select_type_or_worker_ng.setImageResource(R.mipmap.zhaoren_wagong_bai);
                workTypeName = "瓦工";
                workTypeId = GongZhongConfigure.NIGONG;
                break;
            case "水工":
                ll_select_type_or_worker_sg.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tv_select_type_or_worker_sg.setTextColor(Color.parseColor("#FFFFFF"));
                iv_select_type_or_worker_sg.setImageResource(R.mipmap.zhaoren_shuigong_bai);
                workTypeName = "水工";
                workTypeId = GongZhongConfigure.SHUIGONG;
                break;
            case "小工":
                ll_select_type_or_worker_xg.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tv_select_type_or_worker_xg.setTextColor(Color.parseColor("#FFFFFF"));
                iv_select_type_or_worker_xg.setImageResource(R.mipmap.zhaoren_xiaogong_bai);
                workTypeName = "小工";
                workTypeId = GongZhongConfigure.XIAOGONG;
                break;
            case "油工":
                ll_select_type_or_worker_yg.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tv_select_type_or_worker_yg.setTextColor(Color.parseColor("#FFFFFF"));
                iv_select_type_or_worker_yg.setImageResource(R.mipmap.zhaoren_yougong_bai);
                workTypeName = "油工";
                workTypeId = GongZhongConfigure.YOUGONG;
                break;
        }
    }

    /**
     * 展示工种
     */
    private void highlightWorkerType(String workType) {
        // Resets all six tiles to a white background, dark text and dark icons before
        // highlighting. An empty name leaves every tile unselected and does not touch workTypeName
        // or workTypeId.
        ll_select_type_or_worker_xg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ll_select_type_or_worker_dg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ll_select_type_or_worker_mg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ll_select_type_or_worker_yg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ll_select_type_or_worker_sg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ll_select_type_or_worker_ng.setBackgroundColor(Color.parseColor("#FFFFFF"));

        tv_select_type_or_worker_dg.setTextColor(Color.parseColor("#100f1b"));
        tv_select_type_or_worker_mg.setTextColor(Color.parseColor("#100f1b"));
        tv_select_type_or_worker_ng.setTextColor(Color.parseColor("#100f1b"));
        tv_select_type_or_worker_sg.setTextColor(Color.parseColor("#100f1b"));
        tv_select_type_or_worker_yg.setTextColor(Color.parseColor("#100f1b"));
        tv_select_type_or_worker_xg.setTextColor(Color.parseColor("#100f1b"));

        iv_select_type_or_worker_dg.setImageResource(R.mipmap.zhaoren_diangong_hei);
        iv_select_type_or_worker_mg.setImageResource(R.mipmap.zhaoren_mugong_hei);
        iv_select_type_or_worker_ng.setImageResource(R.mipmap.zhaoren_wagong_hei);
        iv_select_type_or_worker_sg.setImageResource(R.mipmap.zhaoren_shuigong_hei);
        iv_select_type_or_worker_xg.setImageResource(R.mipmap.zhaoren_xiaogong_hei);
        iv_select_type_or_worker_yg.setImageResource(R.mipmap.zhaoren_yougong_hei);

        if (!TextUtils.isEmpty(workType)) {
            selectWorkerType(workType);
        }
    }

    private void applyPriceConfig() {
        //工人每天工资(元)
        //加班费（元）
        if (workTypeId == null) {
            return;
        }
        int json = -1;
        switch (workTypeId) {
            case "1":
                //木工
                json = 0;
                break;
            case "2":
                //电工
                json = 1;
                break;
            case "3":
                //油工
                json = 2;
                break;
            case "4":
                //瓦工
                json = 3;
                break;
            case "5":
                //水工
                json = 4;
                break;
            case "6":
                //小工
                json = 5;
                break;
        }
        OrderOpenCityPriceListInfo.DataBean.WorkArrBean workArrBean = null;
        switch (json) {
            case 0:
                workArrBean = priceListInfo != null ? priceListInfo.getData().getTimberworkArr() : null;
                break;
            case 1:
                workArrBean = priceListInfo != null ? priceListInfo.getData().getCableworkArr() : null;
                break;
            case 2:
                workArrBean = priceListInfo != null ? priceListInfo.getData().getGreaseworkArr() : null;
                break;
            case 3:
                workArrBean = priceListInfo != null ? priceListInfo.getData().getWattworkArr() : null;
                break;
            case 4:
                workArrBean = priceListInfo != null ? priceListInfo.getData().getWaterworkArr() : null;
                break;
            case 5:
                workArrBean = priceListInfo != null ? priceListInfo.getData().getLittleworkArr() : null;
                break;
            default:
                workArrBean = priceListInfo != null ? priceListInfo.getData().getTimberworkArr() : null;
                break;
        }

        // A missing sub-list in the reply leaves the limits and fields as they were.
        if (workArrBean == null) {
            return;
        }
        // workType and workHour pick one of four getter triples: upper limit, lower limit and
        // default rate. For example, night with 8 hours reads NightEightGoline, NightEightOffline
        // and NightEight. All four branches take overtime from the same getter and write the
        // default rate and overtime straight into the fields, replacing earlier input.
        switch (workType) {
            case 1:
                if (workHour == 1) {
                    //十小时
                    maxPrice = Integer.parseInt(workArrBean.getWhiteTenGoline());
                    minPrice = Integer.parseInt(workArrBean.getWhiteTenOffline());
                    et_billing_worker_price.setText(workArrBean.getWhiteTen());
                    defaultOvertimePay = Integer.parseInt(workArrBean.getOvertime());
                    et_billing_overtime_worker_price.setText(workArrBean.getOvertime());
                } else {
                    //八小时
                    maxPrice = Integer.parseInt(workArrBean.getEightGoline());
                    minPrice = Integer.parseInt(workArrBean.getEightOffline());
                    et_billing_worker_price.setText(workArrBean.getEight());
                    defaultOvertimePay = Integer.parseInt(workArrBean.getOvertime());
                    et_billing_overtime_worker_price.setText(workArrBean.getOvertime());
                }
                break;
            case 2:
                //黑夜班
                if (workHour == 1) {
                    //十小时
                    maxPrice = Integer.parseInt(workArrBean.getNightTenGoline());
                    minPrice = Integer.parseInt(workArrBean.getNightTenOffline());
                    et_billing_worker_price.setText(workArrBean.getNightTen());
                    defaultOvertimePay = Integer.parseInt(workArrBean.getOvertime());
                    et_billing_overtime_worker_price.setText(workArrBean.getOvertime());
                } else {
                    //八小时
                    maxPrice = Integer.parseInt(workArrBean.getNightEightGoline());
                    minPrice = Integer.parseInt(workArrBean.getNightEightOffline());
                    et_billing_worker_price.setText(workArrBean.getNightEight());
                    defaultOvertimePay = Integer.parseInt(workArrBean.getOvertime());
                    et_billing_overtime_worker_price.setText(workArrBean.getOvertime());
                }
                break;
        }
        // A new PriceTextWatcher is added on every call that gets this far, and the watchers from
        // earlier calls stay attached as well.
        et_billing_worker_price.addTextChangedListener(new PriceTextWatcher());
    }

    /**
     * Read by CountTextWatcher. It starts at 1, so the message counter is not updated until the
     * message field has reported a focus change.
     */
    private int focusedField = 1;// 1 施工内容  2 留言

    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.et_billing_hourly_shigong_content:
                focusedField = 1;
                break;
            case R.id.et_billing_hourly_liuyan:
                focusedField = 2;
                break;
        }
    }


    /**
     * After each edit, shows a toast once the text length reaches 20. In message mode
     * (focusedField not 1) it also writes the counter as "(n/20)". n is the length of the
     * CharSequence captured in beforeTextChanged.
     */
    class CountTextWatcher implements TextWatcher {
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            lastText = charSequence;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (focusedField == 1) {
                if (lastText.length() >= 20) {
                    ShowToast("最多可输入20个字");
                }
            } else {
                if (lastText.length() >= 20) {
                    ShowToast("最多可输入20个字");
                }
                tv_billing_hourly_liuyan_number.setText("(" + lastText.length() + "/20)");
            }
        }
    }

    /**
     * After each edit of the day-rate field, parses the CharSequence captured in
     * beforeTextChanged. A value of 0 or less is replaced by minPrice, and one above maxPrice by
     * maxPrice. For example, with bounds 100 and 300, 0 becomes 100 and 450 becomes 300. An empty
     * value is ignored.
     */
    class PriceTextWatcher implements TextWatcher {
        CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            lastText = charSequence;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String p = lastText.toString();
            if (TextUtils.isEmpty(p)) {
                return;
            }
            // Parses the whole captured text as an int, so the field is expected to hold digits
            // only.
            int i = Integer.parseInt(p);
            if (i <= 0) {
                et_billing_worker_price.setText(minPrice + "");
            }
            if (i > maxPrice) {
                et_billing_worker_price.setText(maxPrice + "");
            }
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_cx_fb_dian_gong;
    }
}
