/*
 * Screen that collects a cardholder name, card number, card type, issuing bank, branch, region and
 * an SMS code, checks them and posts them as an ADD_BANK_CARD request. On start it asks the server
 * for the bank list; the reply fills bankList and bankNames, which feed a one-wheel bank picker,
 * while the province and city picker reads a bundled JSON asset on first use. Both pickers inflate
 * the same layout and send their cancel and accomplish clicks back to OnViewClick, where
 * pickerMode tells which popup is open. Picker listeners keep the chosen names and ids in fields
 * that the submit branch later sends, and server replies arrive in onResponsed, keyed by ApiType.
 */
package com.meltabex.zaiyi.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.meltabex.zaiyi.wheelview.ArrayWheelAdapter;

import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.BankBean;
import com.meltabex.zaiyi.bean.BankListRespBean;
import com.meltabex.zaiyi.bean.CityBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.VerifyCodeTimer;
import com.meltabex.zaiyi.wheelview.OnWheelChangedListener;
import com.meltabex.zaiyi.wheelview.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加银行卡Activity
 *
 */
public class AddCardActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private TextView verifyCodeButton;
    private TextView okButton;
    private RadioButton chuzhiRadio;
    private RadioButton jieyongRadio;
    private EditText bankNameEdit;
    private EditText cardNumberEdit;
    private EditText verifyCodeEdit;
    private TextView districtView;
    private TextView openBankView;
    private EditText branchNameEdit;

    /**
     * Null until the first HQYZM reply; each later reply replaces it with a new countdown.
     */
    private VerifyCodeTimer verifyCodeTimer;
    /**
     * Sent as kahaotype; onCheckedChanged is the only place it changes.
     */
    private String cardType = "1"; //储蓄卡:1     借用卡:2
    /**
     * Bank entries from the BANK_LIST_INFO reply; bankNames is built from it in the same order, so
     * a wheel index picks the same bank in both lists.
     */
    private List<BankBean> bankList;
    private List<String> bankNames = new ArrayList<>();

    private PopupWindow cityPopup;
    /**
     * Cascade data: provinceList is the whole parsed tree, cityList the cities of the currently
     * chosen province and areaList the areas of the currently chosen city; the wheel listener
     * swaps the latter two as selections move.
     */
    private List<CityBean.DataBean> provinceList;
    private List<CityBean.DataBean.CityArrBean> cityList;
    private List<CityBean.DataBean.CityArrBean.AreaArrBean> areaList;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;

    /**
     * Adapters outlive the popups: each is made on the first opening and reused, while the wheels
     * are re-inflated each time the region picker is built.
     */
    private ArrayWheelAdapter provinceAdapter;
    private ArrayWheelAdapter cityAdapter;
    private ArrayWheelAdapter areaAdapter;
    private ArrayWheelAdapter bankPickerAdapter;

    /**
     * cityPickerPanel is the province and city picker layout, re-inflated on every opening;
     * cityPickerView holds the bank picker layout, inflated once and kept so the bank popup can be
     * reshown.
     */
    private View cityPickerPanel;
    private View cityPickerView;

    /**
     * Display names parallel to provinceList, cityList and areaList; they are cleared and refilled
     * in place, and the adapters are handed these same list objects.
     */
    private List<String> provinceNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();

    private CityBean cityBean;
    /**
     * Current region selection, written by loadCityData, the tv_di branch and cityWheelListener;
     * provinceId and cityId are what the submit branch sends.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String provinceId;
    private String cityId;
    private String areaId;

    /**
     * 更新市
     */
    OnWheelChangedListener cityWheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheelView) {
            // Registered on all three region wheels, so the view id tells which one moved; the
            // area wheel's id matches neither branch, so its changes do nothing here.
            int id = wheelView.getId();
            // A province change rebuilds the city names from that province and the area names from
            // its first city, then resets both lower wheels to index 0. Example: moving to
            // province index 3 leaves cityId and cityName set from the first city of province 3.
            if (id == R.id.wv_select_city_one) {//当前改变的是province
                cityList = provinceList.get(provinceWheel.getCurrentItem()).getCityArr();
                cityNames.clear();
                for (int i = 0; i < cityList.size(); i++) {
                    cityNames.add(cityList.get(i).getCity_name());
                }
                //设置新的adapter
                if (cityList != null && cityList.size() > 0) {
                    areaList = cityList.get(0).getAreaArr();
                    areaNames.clear();
                    for (int i = 0; i < areaList.size(); i++) {
                        areaNames.add(areaList.get(i).getCity_name());
                    }
                }
                cityAdapter.setItems(cityNames);
                cityWheel.setViewAdapter(cityAdapter);
                cityWheel.setCurrentItem(0);
                //刷新区数据
                areaAdapter.setItems(areaNames);
                areaWheel.setViewAdapter(areaAdapter);
                areaWheel.setCurrentItem(0);
                provinceName = provinceList.get(provinceWheel.getCurrentItem()).getCity_name();
                provinceId = provinceList.get(provinceWheel.getCurrentItem()).getCity_id();
                cityId = cityList.get(cityWheel.getCurrentItem()).getCity_id();
                cityName = cityList.get(cityWheel.getCurrentItem()).getCity_name();
            } else if (id == R.id.wv_select_city_two) {//当前改变的是city
                areaList = cityList.get(cityWheel.getCurrentItem()).getAreaArr();
                areaNames.clear();
                for (int i = 0; i < areaList.size(); i++) {
                    areaNames.add(areaList.get(i).getCity_name());
                }
                areaAdapter.setItems(areaNames);
                areaWheel.setViewAdapter(areaAdapter);
                areaWheel.setCurrentItem(0);
                cityId = cityList.get(cityWheel.getCurrentItem()).getCity_id();
                cityName = cityList.get(cityWheel.getCurrentItem()).getCity_name();
                // An empty area list leaves areaId and areaName at their previous values.
                if (areaList != null && areaList.size() > 0) {
                    areaId = areaList.get(areaWheel.getCurrentItem()).getCity_id();
                    areaName = areaList.get(areaWheel.getCurrentItem()).getCity_name();
                }
            }
        }

        @Override
        public void onScrollingFinished(WheelView wheelView) {

        }
    };
    /**
     * Picked bank, written by bankWheelListener and the tv_kaikahang branch; bankName is shown in
     * openBankView and bankId is sent as kaihuhangid.
     */
    private String bankId;
    private String bankName;
    /**
     * The bank wheel is looked up by wv_select_city_two, which is why that id is tested here.
     */
    OnWheelChangedListener bankWheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheelView) {
            int id = wheelView.getId();
            if (id == R.id.wv_select_city_two) {//当前改变的是银行
                bankName = bankList.get(bankWheel.getCurrentItem()).getYname();
                bankId = bankList.get(bankWheel.getCurrentItem()).getId();
            }
        }

        @Override
        public void onScrollingFinished(WheelView wheelView) {

        }
    };
    /**
     * 0 while the region picker is current, 1 for the bank picker; both layouts share the cancel
     * and accomplish ids, so OnViewClick uses this to choose which popup to update and dismiss.
     */
    private int pickerMode = 0;
    private PopupWindow bankPopup;
    private WheelView bankWheel;

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    /**
     * Called from the tv_kaikahang branch only while cityPickerView is null, so after its first
     * run the view is kept and only the popup is reshown; the buttons are wired to this activity's
     * OnViewClick.
     */
    private void showBankPicker() {
        pickerMode = 1;
        //加载布局文件
        cityPickerView = View.inflate(mContext, R.layout.select_city_layout, null);
        //初始化界面控件
        bankWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_two);
        TextView cancelView = (TextView) cityPickerView.findViewById(R.id.tv_select_city_cancel);
        TextView accomplishView = (TextView) cityPickerView.findViewById(R.id.tv_select_city_accomplish);
        //设置点击事件
        cancelView.setOnClickListener(this);
        accomplishView.setOnClickListener(this);
        if (bankPickerAdapter == null) {
            bankPickerAdapter = new ArrayWheelAdapter(mContext);
            bankPickerAdapter.setItems(bankNames);
            bankPickerAdapter.setTextColor(Color.parseColor("#000000"));
            bankPickerAdapter.setTextSize(18);
            bankWheel.setViewAdapter(bankPickerAdapter);
            bankWheel.setCyclic(false);
            bankWheel.setVisibleItems(5);
            bankWheel.addChangingListener(bankWheelListener);
        } else {
            bankWheel.setViewAdapter(bankPickerAdapter);
            bankWheel.setCyclic(false);
            bankWheel.setVisibleItems(5);
            bankWheel.addChangingListener(bankWheelListener);
        }
        showPickerPopup();
    }

    /**
     * Darkens the screen and shows the bank popup, building it through PopupUtil on first use and
     * reshowing the same PopupWindow centered afterwards; pickerMode is set again here because
     * reshowing skips showBankPicker.
     */
    private void showPickerPopup() {
        pickerMode = 1;
        showScreenDark();
        if (bankPopup == null) {
            bankPopup = PopupUtil.showPopupWindow(cityPickerView, R.layout.fragment_billing_contractor_layout, mContext, this, true);
        } else {
            bankPopup.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.fragment_billing_contractor_layout, null), Gravity.CENTER, 0, 0);
        }
        // Restores brightness whenever the popup closes, whichever button closed it, pairing with
        // the showScreenDark call above.
        bankPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_bank_card_layout;
    }

    /**
     * Luhn 算法计算校验位
     *
     * @param cardNoStr 没有校验位的银行卡号
     * @return 校验位
     */
    public char luhnCheckDigit(String cardNoStr) {
        // Blank or non-digit input returns the sentinel 'N', which isValidBankCard treats as
        // invalid; the regex runs on the untrimmed string, so surrounding spaces also give 'N'.
        if (cardNoStr == null || cardNoStr.trim().length() == 0
                || !cardNoStr.matches("\\d+")) {
            return 'N';
        }
        char[] chs = cardNoStr.trim().toCharArray();
        int fromIndex = chs.length - 1;
        int sum = 0;
        // Walks from the rightmost digit with j counting positions from the right; digits at even
        // j are doubled because the check digit will sit to their right. A doubled digit is folded
        // to its digit sum: 8 becomes 16, then 1 + 6 = 7.
        for (int i = fromIndex, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            sum += k;
        }
        // The check digit brings the total to a multiple of 10. Example: for 7992739871 the sum is
        // 67, 67 % 10 = 7, so the digit returned is 10 - 7 = 3.
        sum %= 10;
        return sum == 0 ? '0' : (char) ((10 - sum) + '0');
    }

    /**
     * 判断是否为有效的银行卡
     */
    public boolean isValidBankCard(String cardNoStr) {
        // Accepts only 15 to 19 characters; a 16-digit number passes only when its 16th digit
        // equals luhnCheckDigit of its first 15.
        if (cardNoStr.length() < 15 || cardNoStr.length() > 19) {
            return false;
        }
        char bit = luhnCheckDigit(cardNoStr.substring(0, cardNoStr.length() - 1));
        // 'N' means the prefix was blank or not all digits; a non-digit last character simply
        // fails the final comparison.
        if (bit == 'N') {
            return false;
        }
        return cardNoStr.charAt(cardNoStr.length() - 1) == bit;
    }

    @Override
    public void initView() {
        // Finds the form views, registers the click targets and starts the bank list request.
        setTitle("添加银行卡");
        setLeftIamgeBack();
        districtView = (TextView) findViewById(R.id.tv_di);
        branchNameEdit = (EditText) findViewById(R.id.et_bank_zhihang);
        chuzhiRadio = (RadioButton) findViewById(R.id.rb_bank_chuzhi);
        jieyongRadio = (RadioButton) findViewById(R.id.rb_bank_jieyong);
        // The listener is attached before setChecked(true), so if that call changes the state,
        // onCheckedChanged applies the savings-card type and colors.
        chuzhiRadio.setOnCheckedChangeListener(this);
        chuzhiRadio.setChecked(true);
        jieyongRadio.setOnCheckedChangeListener(this);
        jieyongRadio.setTextColor(mContext.getResources().getColor(R.color.color_9));
        bankNameEdit = (EditText) findViewById(R.id.ed_bank_name);
        cardNumberEdit = (EditText) findViewById(R.id.et_bank_num);
        verifyCodeEdit = (EditText) findViewById(R.id.et_verify_code);
        verifyCodeButton = (TextView) findViewById(R.id.tv_add_bank_card_retrieval_obtain_verification_code);
        okButton = (TextView) findViewById(R.id.tv_ok);
        openBankView = (TextView) findViewById(R.id.tv_kaikahang);
        verifyCodeButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
        setViewClick(R.id.tv_kaikahang);
        setViewClick(R.id.tv_add_bank_card_retrieval_obtain_verification_code);
        setViewClick(R.id.tv_ok);
        setViewClick(R.id.tv_di);

        // The bank list is requested as soon as the form is built; until the reply fills bankList,
        // the tv_kaikahang branch only shows the no-bank toast.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        execApi(ApiType.BANK_LIST_INFO, params.toString());
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        // Sends the code request only; the countdown on verifyCodeButton starts in onResponsed
        // once the HQYZM reply comes back.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("type", "6");
        execApi(ApiType.HQYZM, params.toString());
    }


    @Override
    public void OnViewClick(View view) {
        // Handles the form's own views and the picker buttons, which both pickers register with
        // this activity as their click listener.
        switch (view.getId()) {
            case R.id.tv_add_bank_card_retrieval_obtain_verification_code:
                requestVerifyCode();
                break;
            // Checks run in a fixed order and stop at the first failure with a toast: name, card
            // number, Luhn validity, chosen bank, code, branch. The local bankName is the
            // cardholder name and hides the field of the same name, which holds the picked bank.
            case R.id.tv_ok: {
                String bankName = bankNameEdit.getText().toString().trim();//开户人
                String bankNumber = cardNumberEdit.getText().toString().trim();//卡号
                String kaihangName = openBankView.getText().toString().trim();//开户行
                String code = verifyCodeEdit.getText().toString().trim();
                String zhihangString = branchNameEdit.getText().toString().trim();
                if (bankName == null || bankName.equals("")) {
                    ShowToast("姓名不可为空");
                } else if (bankNumber == null || bankNumber.equals("")) {
                    ShowToast("银行卡号不可为空");
                } else if (!isValidBankCard(bankNumber)) {
                    ShowToast("请输入正确的银行卡号");
                } else if (kaihangName == null || kaihangName.equals("")) {
                    ShowToast("所属行不可为空");
                } else if (code == null || code.equals("")) {
                    ShowToast("验证码不可为空");
                } else if (TextUtils.equals("",zhihangString)){
                    ShowToast("请填写所属行");
                } else {
                    // The card is posted only when every check passes; kaihuhangid is the bankId
                    // kept by the bank picker, and province_id and city_id come from the region
                    // fields.
                    RequestParams params = new RequestParams();
                    params.put("token", getToken());
                    params.put("chikaren", bankName);
                    params.put("kahao", bankNumber);
                    params.put("kaihuhangid", bankId);
                    params.put("kahaotype", cardType);
                    params.put("code", code);
                    params.put("branch_name", zhihangString);
                    params.put("province_id", provinceId);
                    params.put("city_id", cityId);
                    execApi(ApiType.ADD_BANK_CARD, params.toString());
                }
                break;
            }
            // Province data is parsed from the asset only on the first opening; on later openings
            // the stored selection is reset to the first province and its first city before the
            // picker is rebuilt.
            case R.id.tv_di:
                //如果省份数据为空，则加载数据
                if (provinceList != null && provinceList.size() > 0) {
                    provinceId = provinceList.get(0).getCity_id();
                    provinceName = provinceList.get(0).getCity_name();
                    cityId = provinceList.get(0).getCityArr().get(0).getCity_id();
                    cityName = provinceList.get(0).getCityArr().get(0).getCity_name();
                } else {
                    //加载省市Json数据
                    loadCityData();
                }
                //初始化城市选择器
                initCityPicker();
                break;
            // Accomplish copies the stored selection into the form, 'province city' into
            // districtView for the region picker or the bank name into openBankView for the bank
            // picker; the wheel listeners have already kept these fields current.
            case R.id.tv_select_city_accomplish:
                Log.e("haiyang", "" + pickerMode);
                if (pickerMode == 0) {
                    districtView.setText(provinceName + " " + cityName);
                    cityPopup.dismiss();
                } else {
                    openBankView.setText(bankName);
                    bankPopup.dismiss();
                }

                break;
            // Cancel closes whichever popup pickerMode names and leaves the form text unchanged.
            case R.id.tv_select_city_cancel:
                Log.e("haiyang", "" + pickerMode);
                if (pickerMode == 0) {
                    cityPopup.dismiss();
                } else {
                    bankPopup.dismiss();
                }
                break;
            // The bank view is built on the first tap and only reshown after that, so the wheel
            // keeps its last position between openings.
            case R.id.tv_kaikahang:
                if (bankList != null && bankList.size() > 0) {
                    if (cityPickerView == null) {
                        showBankPicker();
                    } else {
                        showPickerPopup();
                    }
                    // The change listener fires only on scrolling, so these match the wheel's
                    // current position when accomplish is pressed without scrolling.
                    bankName = bankList.get(bankWheel.getCurrentItem()).getYname();
                    bankId = bankList.get(bankWheel.getCurrentItem()).getId();
                } else {
                    ShowToast("暂无可选所属行");
                }

                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case BANK_LIST_INFO:
                // Names are appended in bankList order, keeping both lists index-aligned for the
                // bank wheel.
                bankList = ((BankListRespBean) request.getData()).getData();
                for (int i = 0; i < bankList.size(); i++) {
                    bankNames.add(bankList.get(i).getYname());
                }
                break;
            case HQYZM://开户验证码
                ShowToast("获取验证码成功");
                // The countdown is tied to verifyCodeButton and kept in a field so onDestroy can
                // cancel it.
                verifyCodeTimer = new VerifyCodeTimer(60000, 1000, verifyCodeButton, mContext);
                verifyCodeTimer.start();
                break;
            case ADD_BANK_CARD:
                ShowToast("保存成功");
                // RESULT_OK tells the calling screen that a card was added before this one closes.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean b) {
        // Only the button that became checked acts: it sets cardType, checks itself, unchecks the
        // other and swaps the text colors. Unchecking the other calls back with b false, which
        // skips the if, and setChecked on an already-checked button makes no further callback.
        switch (button.getId()) {
            case R.id.rb_bank_chuzhi://储蓄卡
                if (b) {
                    cardType = "1";
                    chuzhiRadio.setChecked(true);
                    jieyongRadio.setChecked(false);
                    jieyongRadio.setTextColor(mContext.getResources().getColor(R.color.color_9));
                    chuzhiRadio.setTextColor(mContext.getResources().getColor(R.color.color_100f1b));
                }
                break;
            case R.id.rb_bank_jieyong://借用卡
                if (b) {
                    cardType = "2";
                    jieyongRadio.setChecked(true);
                    chuzhiRadio.setChecked(false);
                    jieyongRadio.setTextColor(mContext.getResources().getColor(R.color.color_100f1b));
                    chuzhiRadio.setTextColor(mContext.getResources().getColor(R.color.color_9));
                }
                break;
        }
    }

    /**
     * 初始化省市区选择器
     */
    private void initCityPicker() {
        // Builds a fresh region panel on each opening while reusing the adapters; pickerMode 0
        // sends the shared buttons to the region popup.
        pickerMode = 0;
        //加载布局文件
        cityPickerPanel = View.inflate(mContext, R.layout.select_city_layout, null);
        //初始化界面控件
        provinceWheel = (WheelView) cityPickerPanel.findViewById(R.id.wv_select_city_one);
        cityWheel = (WheelView) cityPickerPanel.findViewById(R.id.wv_select_city_two);
        areaWheel = (WheelView) cityPickerPanel.findViewById(R.id.wv_select_city_three);
        TextView cancelView = (TextView) cityPickerPanel.findViewById(R.id.tv_select_city_cancel);
        TextView accomplishView = (TextView) cityPickerPanel.findViewById(R.id.tv_select_city_accomplish);
        //设置点击事件
        cancelView.setOnClickListener(this);
        accomplishView.setOnClickListener(this);
        //设置省市二级联动
        areaWheel.setVisibility(View.GONE);
        //省
        if (provinceAdapter == null) {
            provinceAdapter = new ArrayWheelAdapter(mContext);
            provinceAdapter.setItems(provinceNames);
            provinceAdapter.setTextColor(Color.parseColor("#000000"));
            provinceAdapter.setTextSize(18);
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addChangingListener(cityWheelListener);
        } else {
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addChangingListener(cityWheelListener);
        }

        //市
        if (cityAdapter == null) {
            cityAdapter = new ArrayWheelAdapter(mContext);
            cityAdapter.setItems(cityNames);
            cityAdapter.setTextColor(Color.parseColor("#000000"));
            cityAdapter.setTextSize(18);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addChangingListener(cityWheelListener);
        } else {
            // On later openings the city names are rebuilt from the province under the new
            // province wheel and the city wheel is set to 0; the area block below does the same
            // from the chosen city.
            cityList = provinceList.get(provinceWheel.getCurrentItem()).getCityArr();
            cityNames.clear();
            for (int i = 0; i < cityList.size(); i++) {
                cityNames.add(cityList.get(i).getCity_name());
            }
            cityAdapter.setItems(cityNames);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCurrentItem(0);
        }

        //区
        if (areaAdapter == null) {
            areaAdapter = new ArrayWheelAdapter(mContext);
            areaAdapter.setItems(areaNames);
            areaAdapter.setTextColor(Color.parseColor("#000000"));
            areaAdapter.setTextSize(18);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);
            areaWheel.setVisibleItems(5);
            areaWheel.addChangingListener(cityWheelListener);
        } else {
            areaList = cityList.get(cityWheel.getCurrentItem()).getAreaArr();
            areaNames.clear();
            for (int i = 0; i < areaList.size(); i++) {
                areaNames.add(areaList.get(i).getCity_name());
            }
            areaAdapter.setItems(areaNames);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCurrentItem(0);
            areaWheel.addChangingListener(cityWheelListener);
        }
        showCityPopup();
    }

    /**
     * Reads the whole city.txt asset, parses it with Gson into CityBean and fills the three name
     * lists and the default selection from the first province, its first city and that city's
     * first area. The name lists are appended to, so this runs only while provinceList is null or
     * empty, as the tv_di branch ensures.
     */
    private void loadCityData() {
        try {
            InputStream is = this.getAssets().open("city.txt");
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Bytes are decoded with the platform default charset before Gson parses them.
            String json = new String(buffer);
            Gson gson = new Gson();
            cityBean = gson.fromJson(json, CityBean.class);
            provinceList = cityBean.getData();
            if (provinceList != null && provinceList.size() > 0) {
                provinceId = provinceList.get(0).getCity_id();
                provinceName = provinceList.get(0).getCity_name();
            }
            //加载provinceNames数据
            for (int i = 0; i < provinceList.size(); i++) {
                provinceNames.add(provinceList.get(i).getCity_name());
            }
            //加载cityNames数据
            if (provinceList != null && provinceList.size() > 0) {
                cityList = provinceList.get(0).getCityArr();
                cityName = cityList.get(0).getCity_name();
                cityId = cityList.get(0).getCity_id();
                for (int i = 0; i < cityList.size(); i++) {
                    cityNames.add(cityList.get(i).getCity_name());
                }
            }
            //加载areaNames数据
            if (cityList != null && cityList.size() > 0) {
                areaList = cityList.get(0).getAreaArr();
                areaId = areaList.get(0).getCity_id();
                areaName = areaList.get(0).getCity_name();
                for (int i = 0; i < areaList.size(); i++) {
                    areaNames.add(areaList.get(i).getCity_name());
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            Log.e("解析异常", ex.getMessage());
        }
    }

    /**
     * 展示省市选择弹框
     */
    private void showCityPopup() {
        // Always builds a new PopupWindow, because initCityPicker inflates a new panel each time;
        // both branches do the same and the previous popup reference is dropped.
        showScreenDark();
        if (cityPopup == null) {
            cityPopup = PopupUtil.showPopupWindow(cityPickerPanel, R.layout.user_info_gr_activity_layout, mContext, this, true);
        } else {
            cityPopup = null;
            cityPopup = PopupUtil.showPopupWindow(cityPickerPanel, R.layout.user_info_gr_activity_layout, mContext, this, true);
        }
        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the verify code countdown so it no longer runs against verifyCodeButton once the
        // screen is gone.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
        super.onDestroy();
    }

}
