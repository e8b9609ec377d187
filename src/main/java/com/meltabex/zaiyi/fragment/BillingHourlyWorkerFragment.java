/*
 * Drives an hourly-worker order form hosted in a BillingFragment. initView wires the form, builds
 * the region tree from the city.txt asset, applies a cached or fresh location and requests the
 * region price list, while each onResume requests the order config. onResponsed stores the config
 * limits and the price list, and applyPriceRange turns the work type, workType and workHours into
 * price and overtime bounds and defaults. A RELEASE_POINT_WORKER EventBus event runs
 * submitOrderCheck, whose ADDORDERCHECK response triggers openOrderConfirm to check the form again
 * and open BillingDgConfirmActivity. The work type lives in static fields shared across instances.
 */
package com.meltabex.zaiyi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.BillingDgConfirmActivity;
import com.meltabex.zaiyi.activity.MapActivity;
import com.meltabex.zaiyi.activity.gzUserInfoActivity;
import com.meltabex.zaiyi.activity.history.AddressHistoryActivity;
import com.meltabex.zaiyi.activity.history.ConstructionContentHistoryActivity;
import com.meltabex.zaiyi.activity.worker.IdentityAuthenticationActivity;
import com.meltabex.zaiyi.adapter.LargeDaysAdapter;
import com.meltabex.zaiyi.adapter.PersonNumAdapter;
import com.meltabex.zaiyi.bean.BillingDgConfirmBean;
import com.meltabex.zaiyi.bean.CityBean;
import com.meltabex.zaiyi.bean.OrderConfigInfoBean;
import com.meltabex.zaiyi.bean.OrderOpenCityPriceListInfo;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.LocationHelper;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnGongZhongChangedListener so the static instance field can deliver work-type changes
 * to the live fragment, and OnFocusChangeListener so focus on the remark field switches
 * RemarkWatcher into its counter mode.
 */
public class BillingHourlyWorkerFragment extends BaseFragment implements View.OnFocusChangeListener, OnGongZhongChangedListener {


    private String provinceName;
    private String cityName;
    private String areaName;
    private String provinceId;
    private String cityId;
    private String areaId;
    private TextView workCityView;
    private PopupWindow cityPopup;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;
    private List<String> provinceNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();
    private ArrayWheelAdapter provinceAdapter;
    private ArrayWheelAdapter cityAdapter;
    private ArrayWheelAdapter areaAdapter;
    private List<CityBean.DataBean> cityList;
    private List<CityBean.DataBean.CityArrBean> currentCities;
    private List<CityBean.DataBean.CityArrBean.AreaArrBean> currentAreas;
    private CityBean cityBean;
    private View cityPickerView;
    private String latitude;
    private String longitude;
    private TextView addressView;
    /**
     * Static, so the value is shared by every instance of this fragment; onGongZhongChanged and
     * setWorkTypeStatic are the only writers here, and submit sends it as the bean's GongZhong.
     */
    private static String workTypeName;
    /**
     * Empty or null means no work type yet, and most inputs then show a toast. A null value makes
     * applyPriceRange return at once; "1" to "6" pick one of six price lists and any other
     * non-null id falls back to the timberwork list.
     */
    private static String workTypeId;
    /**
     * Set to 1 by the rb_select_worker_bai_* radios and 2 by the rb_select_worker_hei_* radios; it
     * chooses the price getters in applyPriceRange and which start-date list, largeDaysBList or
     * largeDaysYList, the date popup shows.
     */
    private int workType = 1;
    /**
     * 1 pairs with the 10-hour getters and the "10小时" work_hour label, 2 with the 8-hour getters
     * and "8小时"; the starting pair workType 1 and workHours 1 is the same one the bai_10 radio
     * sets.
     */
    private int workHours = 1;
    private TextView constructionContentView;
    private LinearLayout overtimeLayout;
    private ImageView gpsIcon;
    private EditText overtimePriceInput;
    /**
     * Last overtime value parsed from or written to overtimePriceInput. The add button starts from
     * it when the field is empty, the no-overtime radio sets it to 0, and both submit paths send
     * it as overtime_pay.
     */
    private int overtimePay = 0;
    /**
     * Upper bound handed to the person-number NumberRangeWatcher, parsed from the config Number;
     * it stays 0 until a config response with a non-empty value arrives.
     */
    private int maxPersonNumber;
    private EditText personNumberInput;
    /**
     * Threshold from the config PersonNumber: both submit paths fill setBaozhengjin only when the
     * selected person count is at least this value.
     */
    private int minPersonNumber;
    /**
     * Per-person amount parsed from config PersonPriceD and multiplied by the selected person
     * count for setBaozhengjin; for example 50 and 3 people give "150".
     */
    private int personPrice;
    private String personPriceD;
    private EditText priceInput;
    /**
     * Upper limit for the days field, from config AcceptingDay; both submit paths refuse more days
     * than this and it also bounds the days watcher.
     */
    private int maxAcceptingDays;
    private EditText daysInput;
    /**
     * Overtime default taken from the applied price entry's getOvertime; the overtime-yes radio
     * writes it back into the field and into overtimePay.
     */
    private int overtimeDefault = 0;
    private TextView contactPhoneView;
    private TextView contactNameView;
    /**
     * Start-date lists from the config response, the B list for workType 1 and the Y list for
     * workType 2; the date popup indexes them by the clicked list position.
     */
    private List<OrderConfigInfoBean.DataBean.LargeDaysListBean> largeDaysBList;
    private List<OrderConfigInfoBean.DataBean.LargeDaysListBean> largeDaysYList;
    private View dateView;
    private TextView dateText;

    private ListView dateList;
    private PopupWindow datePopup;
    /**
     * Date value sent as kaigongriqi. Each shift radio that switches workType clears it, because
     * the two workTypes offer different date lists, and submit refuses to continue while it is
     * empty.
     */
    private String selectedDate;
    private LargeDaysAdapter dateAdapter;
    private View personNumView;
    private ListView personNumList;
    private PopupWindow personNumPopup;
    private List<OrderConfigInfoBean.DataBean.PersonNumList> personNumList_data;
    private PersonNumAdapter personNumAdapter;
    /**
     * Starts empty and is set only by the person popup; submit refuses to continue until then and
     * parses it as an int for the setBaozhengjin rule.
     */
    private String selectedPersonNum = "";
    private TextView personCountView;
    /**
     * Price bounds from the applied price-list entry: the ±10 buttons and both submit paths keep
     * the price within priceMin..priceMax, and PriceWatcher clamps the field to them.
     */
    private int priceMax;
    private int priceMin;
    /**
     * When false, both submit paths skip the overtime checks and send whatever overtimePay holds,
     * which the no-overtime radio has set to 0.
     */
    private boolean overtimeEnabled = true;
    private RadioGroup overtimeGroup;
    private RadioButton overtimeNoRadio;
    private RadioButton overtimeYesRadio;
    private RadioButton whiteTenRadio;
    private RadioButton whiteEightRadio;
    /**
     * Overtime bounds are first set from the config SmallPrice and LargePrice and later replaced
     * by applyPriceRange, so whichever response is handled last sets the range used by the ±5
     * buttons, OvertimeWatcher and submit.
     */
    private int overtimeMin;
    private int overtimeMax;
    private RadioButton nightTenRadio;
    private RadioButton nightEightRadio;
    private EditText remarkInput;
    /**
     * Set to 2 by onFocusChange after any focus change on the remark field, which makes
     * RemarkWatcher also refresh the character counter; 1 only warns.
     */
    private int remarkMode = 1;
    private TextView remarkCountView;
    private String contactName;
    private String contactPhone;
    private PopupWindow earnestPopup;
    private View earnestView;
    /**
     * onResume registers with EventBus again only when this is 2, because onPause has
     * unregistered; registering a subscriber that is already registered makes EventBus throw.
     */
    private int resumeState = 1;//默认1  2onPause
    /**
     * Request codes matched in onActivityResult together with result codes 2000 and 2001 for
     * address history, 2004 for content history and 2005 for the map screen.
     */
    private int addressRequestCode = 100;
    private int contentRequestCode = 200;
    private int mapRequestCode = 800;
    /**
     * Price list from the last GetOrderOpenCityPriceListInfo response; while it is null
     * applyPriceRange changes nothing.
     */
    private OrderOpenCityPriceListInfo priceListInfo;
    private int employerIsAuth;
    /**
     * Both submit paths copy it into the bean's id only when it is non-empty.
     */
    private String orderId;
    /**
     * Coordinates picked on MapActivity (result 2005), sent as lng_location and lat_location; both
     * address history results reset them to empty, unlike latitude and longitude, which come from
     * the device location.
     */
    private String lngLocation;
    private String latLocation;
    /**
     * One listener serves all three wheels. When a scroll finishes it rebuilds the lists below the
     * moved wheel, resets those wheels to item 0 and rereads the name and id fields from the wheel
     * positions, cascading province to city to area.
     */
    OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
        @Override
        public void onChangingStarted(WheelView wheel) {

        }

        @Override
        public void onChangingFinished(WheelView wheel) {
            // Records that a wheel has been moved at least once.
            cityPicked = true;
            switch (wheel.getId()) {
                case R.id.wv_select_city_one:
                    // Province change: the city list comes from the newly selected province and
                    // the area list from that province's first city, matching the city and area
                    // wheels being reset to item 0 below.
                    currentCities = cityList.get(provinceWheel.getCurrentItem()).getCityArr();
                    cityNames.clear();
                    for (int i = 0; i < currentCities.size(); i++) {
                        cityNames.add(currentCities.get(i).getCity_name());

                    }
                    if (currentCities != null && currentCities.size() > 0) {
                        currentAreas = currentCities.get(0).getAreaArr();
                        areaNames.clear();
                        for (int i = 0; i < currentAreas.size(); i++) {
                            areaNames.add(currentAreas.get(i).getCity_name());
                        }
                    }

                    // Adapters are refilled and the lower wheels reset before the ids are read, so
                    // the reads below use index 0 for the city and area wheels.
                    cityAdapter.setItems(cityNames);
                    cityWheel.setViewAdapter(cityAdapter);
                    cityWheel.setCurrentItem(0);

                    areaAdapter.setItems(areaNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);

                    // Example: with the province wheel on index 4 this reads provinceId from
                    // cityList element 4, and cityId and areaId from element 0 of its city list
                    // and of that city's area list.
                    provinceName = cityList.get(provinceWheel.getCurrentItem()).getCity_name();
                    provinceId = cityList.get(provinceWheel.getCurrentItem()).getCity_id();

                    cityId = currentCities.get(cityWheel.getCurrentItem()).getCity_id();
                    cityName = currentCities.get(cityWheel.getCurrentItem()).getCity_name();

                    // A null or empty area list yields empty areaId and areaName instead of an
                    // element lookup.
                    if (currentAreas != null && currentAreas.size() > 0) {
                        areaId = currentAreas.get(areaWheel.getCurrentItem()).getCity_id();
                        areaName = currentAreas.get(areaWheel.getCurrentItem()).getCity_name();
                    } else {
                        areaId = "";
                        areaName = "";
                    }
                    break;
                case R.id.wv_select_city_two:
                    // City change: only the area list and area wheel are rebuilt and reset; the
                    // province fields keep their values.
                    currentAreas = currentCities.get(cityWheel.getCurrentItem()).getAreaArr();
                    areaNames.clear();
                    for (int i = 0; i < currentAreas.size(); i++) {
                        areaNames.add(currentAreas.get(i).getCity_name());
                    }
                    areaAdapter.setItems(areaNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);

                    cityId = currentCities.get(cityWheel.getCurrentItem()).getCity_id();
                    cityName = currentCities.get(cityWheel.getCurrentItem()).getCity_name();

                    if (currentAreas != null && currentAreas.size() > 0) {
                        areaId = currentAreas.get(areaWheel.getCurrentItem()).getCity_id();
                        areaName = currentAreas.get(areaWheel.getCurrentItem()).getCity_name();
                    } else {
                        areaId = "";
                        areaName = "";
                    }
                    break;
                case R.id.wv_select_city_three:
                    // Area change reads from the area list built by the last province or city
                    // change.
                    areaId = currentAreas.get(areaWheel.getCurrentItem()).getCity_id();
                    areaName = currentAreas.get(areaWheel.getCurrentItem()).getCity_name();
                    break;
            }

        }
    };
    /**
     * Set true by the wheel listener on any finished scroll; each new fragment starts at false.
     */
    private boolean cityPicked = false;

    /**
     * Binds the form views, blocks the price, days and overtime fields until a work type exists,
     * then loads region data, starts location and requests the price list.
     */
    @Override
    public void initView() {
        // Registers for the string events handled by onMoonEvent; onPause unregisters and onResume
        // registers again through resumeState.
        EventBus.getDefault().register(this);
        // Publishes this fragment through the static instance field so work-type changes made
        // elsewhere reach onGongZhongChanged on the last fragment that ran initView.
        instance = this;

        overtimeLayout = (LinearLayout) mView.findViewById(R.id.ll_billing_worker_overtime);//加班费布局


        dateText = (TextView) mView.findViewById(R.id.tv_billing_contractor_kgrq);
        gpsIcon = (ImageView) mView.findViewById(R.id.iv_gz_gps_hui);//GPS


        whiteEightRadio = (RadioButton) mView.findViewById(R.id.rb_select_worker_bai_8);
        whiteTenRadio = (RadioButton) mView.findViewById(R.id.rb_select_worker_bai_10);
        nightTenRadio = (RadioButton) mView.findViewById(R.id.rb_select_worker_hei_10);
        nightEightRadio = (RadioButton) mView.findViewById(R.id.rb_select_worker_hei_8);

        overtimeGroup = (RadioGroup) mView.findViewById(R.id.rg_select_worker_overtime_yes_or_no);
        overtimeNoRadio = (RadioButton) mView.findViewById(R.id.rb_select_worker_overtime_no);
        overtimeYesRadio = (RadioButton) mView.findViewById(R.id.rb_select_worker_overtime_yes);

        // Marks the overtime-yes radio selected to match overtimeEnabled, which starts true.
        overtimeYesRadio.setSelected(true);
        remarkCountView = (TextView) mView.findViewById(R.id.tv_billing_hourly_liuyan_number);
        remarkInput = (EditText) mView.findViewById(R.id.et_billing_hourly_liuyan);
        constructionContentView = (TextView) mView.findViewById(R.id.et_billing_hourly_shigong_content);
        personCountView = (TextView) mView.findViewById(R.id.tv_billing_contractor_xqrs);
        // Focus changes on the remark field set remarkMode to 2, turning on the counter in
        // RemarkWatcher.
        remarkInput.setOnFocusChangeListener(this);
        remarkInput.addTextChangedListener(new RemarkWatcher());
        personNumberInput = (EditText) mView.findViewById(R.id.et_billing_hourly_xuyao_person_number);
        daysInput = (EditText) mView.findViewById(R.id.et_billing_hourly_xuyao_day);
        contactPhoneView = (TextView) mView.findViewById(R.id.tv_billing_hourly_lianxidianhua);
        contactNameView = (TextView) mView.findViewById(R.id.tv_billing_hourly_lianxiren);

        overtimePriceInput = (EditText) mView.findViewById(R.id.et_billing_overtime_worker_price);
        priceInput = (EditText) mView.findViewById(R.id.et_billing_worker_price);
        workCityView = (TextView) mView.findViewById(R.id.tv_billing_hourly_work_city);
        addressView = (TextView) mView.findViewById(R.id.et_billing_hourly_address_info);

        // These ids, together with the ones set in OnActCreate, are the views OnViewClick switches
        // on.
        setViewClick(R.id.ll_select_kgrq);
        setViewClick(R.id.rb_select_worker_bai_8);
        setViewClick(R.id.rb_select_worker_hei_10);

        setViewClick(R.id.rb_select_worker_hei_8);
        setViewClick(R.id.rb_select_worker_bai_10);
        setViewClick(R.id.ll_select_xqrs);
        setViewClick(R.id.et_billing_hourly_address_info);
        setViewClick(R.id.et_billing_hourly_shigong_content);

        setViewClick(R.id.rb_select_worker_overtime_no);
        setViewClick(R.id.rb_select_worker_overtime_yes);
        setViewClick(R.id.iv_gz_gps_hui);


        setViewClick(R.id.et_billing_worker_price);
        setViewClick(R.id.et_billing_overtime_worker_price);
        setViewClick(R.id.ll_billing_worker_overtime);
        setViewClick(R.id.et_billing_hourly_xuyao_day);


        // Returning true consumes the touch, so without a work type the price field gets neither
        // focus nor keyboard and a toast appears instead; with a work type, false lets the
        // EditText handle the touch normally.
        priceInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ( TextUtils.isEmpty(workTypeId)){
                        ShowToast("请选择工种");
                    closeKeyboard(v);
                    return true;
                }
                return false;
            }
        });

        // Same work-type guard for the days field.
        daysInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(v);
                    return true;
                }
                return false;
            }
        });

        // Same work-type guard for the overtime field.
        overtimePriceInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(v);
                    return true;
                }
                return false;
            }
        });

        // Order matters: loadCityData fills the name lists and default ids that locateCity's
        // callback searches by name, and requestPriceList reads the provinceId they leave behind.
        loadCityData();
        locateCity();
        requestPriceList();
        // Reset so the onResume that follows initView does not register this fragment with
        // EventBus a second time.
        resumeState = 1;



        /**
         * 设置文本框回车不换行
         */
        remarkInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event, as IME action buttons may deliver, returns false and is left to
                // the default handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        }

    @Override
    public void onResume() {
        super.onResume();
        // Only after onPause has set 2 is the fragment registered again, avoiding a second
        // registration.
        if (resumeState == 2) {
            EventBus.getDefault().register(this);
            resumeState = 1;
        }
        // The config is requested on every resume, so contact details, limits, date lists and
        // person counts refresh after returning from another screen.
        requestOrderConfig();
    }

    /**
     * Shows a toast once the remark text is 20 characters or longer, and in remarkMode 2 also
     * writes the length into remarkCountView, e.g. 7 characters show "(7/20)". This watcher only
     * warns; it does not shorten the text.
     */
    class RemarkWatcher implements TextWatcher {

        private CharSequence temp;//监听前的文本
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both modes warn at 20 characters or more; only mode 2 updates the counter view.
            if (remarkMode == 1) {
                if (temp.length() >= 20) {
                    ShowToast("最多可输入20个字");
                }
            } else {
                if (temp.length() >= 20) {
                    ShowToast("最多可输入20个字");
                }

                remarkCountView.setText("(" + temp.length() + "/20)");
            }
        }
    }

    /**
     * Runs on both focus gain and focus loss; without a work type it shows a toast and hides the
     * keyboard, but still updates remarkMode below.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (TextUtils.isEmpty(workTypeId)){
            ShowToast("请选择工种");
            closeKeyboard(v);
        }
        switch (v.getId()) {

            case R.id.et_billing_hourly_liuyan:
                remarkMode = 2;
                break;
            case R.id.et_billing_hourly_shigong_content:

                remarkMode = 1;
                break;


            default:
                break;

        }
    }

    /**
     * Wires the region row, the ±5 overtime buttons, the ±10 price buttons and
     * tv_billing_hourly_fabu; the other click ids are wired in initView.
     */
    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setViewClick(R.id.rl_billing_select_city);
        setViewClick(R.id.iv_billing_overtime_worker_reduce);
        setViewClick(R.id.iv_billing_overtime_worker_add);

        setViewClick(R.id.iv_billing_price_reduce);
        setViewClick(R.id.iv_billing_price_add);
        setViewClick(R.id.tv_billing_hourly_fabu);
    }


    /**
     * Most branches start with the same work-type guard, but only the four ± buttons return after
     * it; the other branches show the toast and carry on with their action.
     */
    @Override
    public void OnViewClick(View view) {

        switch (view.getId()) {
            case R.id.rl_billing_select_city:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }
                // Region data is loaded again when the earlier parse left it empty; the picker
                // view is built on the first open and only reshown after that.
                if (cityList == null || cityList.size() <= 0) {
                    loadCityData();
                }
                if (cityPickerView == null) {
                    showCityPicker();
                } else {
                    showCityPopup();

                }
                break;
            case R.id.et_billing_hourly_address_info:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }
                // Opens address history with the current address and work type id; its result
                // returns to onActivityResult under addressRequestCode with result 2000 or 2001.
                Intent addressIntent = new Intent();
                addressIntent.setClass(mContext, AddressHistoryActivity.class);
                addressIntent.putExtra("type", 1);
                addressIntent.putExtra("gongzhongid",workTypeId);
                addressIntent.putExtra("address", addressView.getText().toString());
                startActivityForResult(addressIntent, addressRequestCode);
                break;
            case R.id.et_billing_hourly_shigong_content:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }
                // A tap that AppUtils.isFastClick flags is dropped before the content history
                // screen opens.
                if (AppUtils.isFastClick()){
                    return;
                }
                Intent historyIntent = new Intent();
                historyIntent.setClass(mContext, ConstructionContentHistoryActivity.class);
                historyIntent.putExtra("type", 1);
                historyIntent.putExtra("title", "施工内容");
                historyIntent.putExtra("content", constructionContentView.getText().toString());
                historyIntent.putExtra("gongzhongid",workTypeId);
                startActivityForResult(historyIntent, contentRequestCode);
                break;
            case R.id.iv_billing_overtime_worker_reduce:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                    return;
                }
                // Steps overtime down by 5 while staying at or above overtimeMin: 60 with a
                // minimum of 50 becomes 55, while 52 would reach 47, so only the minimum toast
                // appears. An empty field does nothing.
                String overtimeInput= overtimePriceInput.getText().toString();
                if (!TextUtils.isEmpty(overtimeInput)) {
                    overtimePay = Integer.parseInt(overtimeInput);
                    if (overtimePay - 5 >= overtimeMin) {
                        overtimePay -= 5;
                        overtimePriceInput.setText(overtimePay + "");
                    } else {
                        ShowToast("加班费不得低于" + overtimeMin);
                    }
                }
                break;
            case R.id.iv_billing_overtime_worker_add:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                    return;
                }
                // Steps overtime up by 5 within overtimeMax: 98 with a maximum of 100 stays and
                // shows the maximum toast. An empty field gets overtimePay plus 5 without a bound
                // check, e.g. 0 becomes 5.
                String overtimeInput1= overtimePriceInput.getText().toString();
                if (!TextUtils.isEmpty(overtimeInput1)) {
                    overtimePay = Integer.parseInt(overtimeInput1);
                    if (overtimePay + 5 <= overtimeMax) {
                        overtimePay += 5;
                        overtimePriceInput.setText(overtimePay + "");

                    } else {
                        ShowToast("加班费不得高于" + overtimeMax);
                    }
                } else {
                    overtimePay += 5;
                    overtimePriceInput.setText(overtimePay + "");
                }

                break;
            case R.id.iv_billing_price_reduce:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                    return;
                }
                // Steps the price down by 10 within priceMin: 250 with a minimum of 200 becomes
                // 240, while 205 would reach 195, so only the toast appears. An empty field is
                // left alone.
                String priceInput2 = priceInput.getText().toString();
                if (!TextUtils.isEmpty(priceInput2)) {
                    priceValue = Integer.parseInt(priceInput2);
                    if (priceValue - 10 >= priceMin) {
                        priceValue -= 10;
                        priceInput.setText(priceValue + "");

                    } else {

                        ShowToast("价格不得低于" + priceMin);
                    }
                }
                break;
            case R.id.iv_billing_price_add:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                    return;
                }
                // Steps the price up by 10 within priceMax. With an empty field, priceValue, the
                // last parsed or stepped value and 0 at first, grows by 10 and is written back
                // without a bound check.
                String priceInput3 = priceInput.getText().toString();
                if (!TextUtils.isEmpty(priceInput3)) {
                    priceValue = Integer.parseInt(priceInput3);
                    if (priceValue + 10 <= priceMax) {
                        priceValue += 10;

                        priceInput.setText(priceValue + "");

                    } else {

                        ShowToast("价格不得高于" + priceMax);
                    }

                } else {
                    priceValue += 10;
                    priceInput.setText(priceValue + "");
                }

                break;
            case R.id.ll_select_kgrq:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }
                showDatePopup();
                break;
            case R.id.ll_select_xqrs:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }
                showPersonNumPopup();
                break;
            case R.id.rb_select_worker_bai_8:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }

                // Switching from workType 2 to 1 clears the start date, since the date popup
                // offers a different list for each workType.
                if (workType != 1) {
                    dateText.setText("");
                    selectedDate = "";
                }

                // workHours 2 with workType 1 makes applyPriceRange use the Eight getters, which
                // also overwrites the price and overtime fields with that entry's defaults.
                workHours = 2;
                workType = 1;
                applyPriceRange();
                // All four shift radios are unchecked and greyed first, so only the one checked
                // next stays highlighted.
                clearWhiteRadios();
                whiteEightRadio.setChecked(true);
                whiteEightRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));

                break;
            case R.id.rb_select_worker_bai_10:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }
                if (workType != 1) {
                    dateText.setText("");
                    selectedDate = "";
                }
                // workHours 1 with workType 1 makes applyPriceRange use the WhiteTen getters.
                workHours = 1;
                workType = 1;
                applyPriceRange();
                clearWhiteRadios();
                whiteTenRadio.setChecked(true);
                whiteTenRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                break;
            case R.id.rb_select_worker_hei_10:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }
                if (workType != 2) {
                    dateText.setText("");
                    selectedDate = "";
                }
                // workHours 1 with workType 2 makes applyPriceRange use the NightTen getters.
                workHours = 1;
                workType = 2;
                applyPriceRange();
                clearWhiteRadios();
                nightTenRadio.setChecked(true);
                nightTenRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));

                break;
            case R.id.rb_select_worker_hei_8:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }

                if (workType != 2) {
                    dateText.setText("");
                    selectedDate = "";
                }
                // workHours 2 with workType 2 makes applyPriceRange use the NightEight getters.
                workHours = 2;
                workType = 2;
                applyPriceRange();
                clearWhiteRadios();
                nightEightRadio.setChecked(true);
                nightEightRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));


                break;
            case R.id.rb_select_worker_overtime_no:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }

                // No overtime: the section is hidden, the field emptied and overtimePay zeroed, so
                // submit skips the overtime checks and sends 0.
                overtimeLayout.setVisibility(View.GONE);
                overtimeEnabled = false;
                overtimePriceInput.setText("");
                overtimePay = 0;
                overtimeYesRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
                overtimeNoRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));

                overtimeNoRadio.setSelected(true);
                overtimeYesRadio.setSelected(false);

                break;
            case R.id.rb_select_worker_overtime_yes:
                if ( TextUtils.isEmpty(workTypeId)){
                    ShowToast("请选择工种");
                    closeKeyboard(view);
                    clearNightRadios();
                }
                // Overtime back on: the field and overtimePay take overtimeDefault from the last
                // applied price entry, not any value typed earlier.
                overtimeEnabled = true;
                overtimePriceInput.setText(overtimeDefault+"");
                overtimePay = overtimeDefault;
                overtimeLayout.setVisibility(View.VISIBLE);

                overtimeYesRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_yes));
                overtimeNoRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));

                overtimeYesRadio.setSelected(true);
                overtimeNoRadio.setSelected(false);
                break;
            case R.id.iv_gz_gps_hui:

                // MapActivity answers under mapRequestCode with result 2005, carrying the picked
                // coordinates and an address text.
                Intent intent = new Intent();
                intent.setClass(mContext, MapActivity.class);
                startActivityForResult(intent, mapRequestCode);
                break;

            // These two ids belong to the buttons inflated in showEarnestPopup, which sets this
            // fragment as their click listener.
            case R.id.tv_earnest_no:

                if (earnestPopup != null)
                    earnestPopup.dismiss();

                break;
            case R.id.tv_earnest_yes:
                if (earnestPopup != null)
                    earnestPopup.dismiss();
                Intent earnestIntent = new Intent();

                // An idAuthentication value of "2" from sp opens gzUserInfoActivity; any other
                // value opens IdentityAuthenticationActivity.
                if (TextUtils.equals("2", sp.getString("idAuthentication", ""))) {
                    earnestIntent.setClass(mContext, gzUserInfoActivity.class);
                    startActivity(earnestIntent);
                } else {
                    earnestIntent.setClass(mContext, IdentityAuthenticationActivity.class);
                    startActivity(earnestIntent);
                }



                break;
            // Cancel and accomplish are the buttons of the picker built in showCityPicker.
            case R.id.tv_select_city_cancel:
                cityPopup.dismiss();
                break;
            case R.id.tv_select_city_accomplish:
                // If no wheel has moved, the current name fields are shown. The name and id fields
                // keep whatever loadCityData, location or address history set, and those fields
                // are what submit sends.
                if (cityPicked) {
                    workCityView.setText(provinceName + " " + cityName + " " + areaName);
                } else {
                    workCityView.setText(provinceName + " " + cityName + " " + areaName);
                }
                // Dismissing fires the listener set in showCityPopup, which restores the screen
                // brightness.
                cityPopup.dismiss();

                break;
        }


    }

    private int priceValue;

    /**
     * Dispatches on the API of the finished request, and each branch casts getData to the bean
     * type of that API.
     */
    @Override
    public void onResponsed(Request request) {
        if (request.getApi().equals(ApiType.GetOrderConigInfo)) {//查询一些供使用的配置信息
            OrderConfigInfoBean infoBean = (OrderConfigInfoBean) request.getData();
            OrderConfigInfoBean.DataBean dataBean = infoBean.getData();
            // Each numeric limit below is parsed only when its string is non-empty, so an empty
            // value keeps the previous number, which is 0 on the first response.
            employerIsAuth = infoBean.getData().getEmployerIsAuth();
            contactName = dataBean.getLianxiren();
            contactPhone = dataBean.getLianxidianhua();
            contactNameView.setText(contactName);
            contactPhoneView.setText(contactPhone);
            largeDaysBList = dataBean.getLargeDaysList_b();
            largeDaysYList = dataBean.getLargeDaysList_y();
            personPriceD=dataBean.getPersonPriceD();
            //bean 需要人数类
            personNumList_data = dataBean.getNeedPersonNumList();
            if (!TextUtils.isEmpty(dataBean.getNumber()))
                maxPersonNumber = Integer.parseInt(dataBean.getNumber());
            if (!TextUtils.isEmpty(dataBean.getAcceptingDay()))
                maxAcceptingDays = Integer.parseInt(dataBean.getAcceptingDay());
            if (!TextUtils.isEmpty(dataBean.getSmallPrice()))
                overtimeMin = Integer.parseInt(dataBean.getSmallPrice());
            if (!TextUtils.isEmpty(dataBean.getPersonNumber()))
                minPersonNumber = Integer.parseInt(dataBean.getPersonNumber());
            if ( !TextUtils.isEmpty(dataBean.getPersonPriceD()) )
                personPrice = Integer.parseInt(dataBean.getPersonPriceD());
            if (!TextUtils.isEmpty(dataBean.getLargePrice()))
                overtimeMax = Integer.parseInt(dataBean.getLargePrice());


            // The NumberRangeWatcher instances are built with 1 and the maxima just parsed, so
            // they follow this response's limits.
            personNumberInput.addTextChangedListener(new NumberRangeWatcher(1, maxPersonNumber, personNumberInput));
            daysInput.addTextChangedListener(new NumberRangeWatcher(1, maxAcceptingDays, daysInput, "用工天数最多99天", mContext));

            //动态设置加班费的范围
            overtimePriceInput.setHint(overtimeMin + " - " + overtimeMax);
            // The price hint shows the config's area range, while the bounds actually enforced
            // come from applyPriceRange.
            priceInput.setHint(dataBean.getAreaSmallPrice() + " - " + dataBean.getAreaLargePrice());
            String hot_tip = dataBean.getHot_tip();
            String hot_tip_url = dataBean.getHot_tip_url();
            // The parent fragment must be a BillingFragment; the cast fails otherwise.
            BillingFragment fragment = (BillingFragment) getParentFragment();
            fragment.setTipContent(hot_tip, hot_tip_url);

        }
        else if (request.getApi().equals(ApiType.GetOrderOpenCityPriceListInfo)) {//返回价格列表
            // The price list may arrive before or after a work type is chosen; applyPriceRange
            // returns until both exist and then runs again on the next work-type change or shift
            // click.
            priceListInfo = (OrderOpenCityPriceListInfo) request.getData();
            applyPriceRange();

        }
        else if (request.getApi().equals(ApiType.ADDORDERCHECK)) {
            // The check request came back, so the confirm step runs and validates the form again
            // against the current field values.
            openOrderConfirm();
        }
    }

    /**
     * Finds the price-list entry for workTypeId, then sets the price and overtime bounds and
     * default values for the current workType and workHours. It overwrites whatever the user typed
     * in priceInput and overtimePriceInput, and runs on work-type changes, shift radio clicks and
     * arrival of the price list.
     */
    private void applyPriceRange() {

        if (workTypeId==null)
            return;
        OrderOpenCityPriceListInfo.DataBean.WorkArrBean priceListBean = null;
        // "1" to "6" select the six WorkArr getters; any other non-null id reads getTimberworkArr,
        // the same as "1".
        switch (workTypeId) {
            case "1":

                if (priceListInfo != null)
                    priceListBean = priceListInfo.getData().getTimberworkArr();
                break;
            case "2":
                if (priceListInfo != null)
                    priceListBean = priceListInfo.getData().getCableworkArr();
                break;
            case "3":
                if (priceListInfo != null)
                    priceListBean = priceListInfo.getData().getGreaseworkArr();
                break;
            case "4":
                if (priceListInfo != null)
                    priceListBean = priceListInfo.getData().getWattworkArr();
                break;
            case "5":
                if (priceListInfo != null)
                    priceListBean = priceListInfo.getData().getWaterworkArr();

                break;
            case "6":
                if (priceListInfo != null)
                    priceListBean = priceListInfo.getData().getLittleworkArr();

                break;
            default:
                if (priceListInfo != null)
                    priceListBean = priceListInfo.getData().getTimberworkArr();
                break;
        }
        // Without a price list or without an entry for the type, every bound and field stays as it
        // was.
        if (priceListBean == null)
            return;
        //根据选择的工种时间显示价格
        if (workType == 1) {
            // Goline values become the maximum and Offline values the minimum; for example
            // workType 2 with workHours 1 reads NightTenGoline, NightTenOffline and NightTen,
            // while all four cases take the overtime values from the same getters.
            if (workHours == 1) {//白班10小时
                priceMax = Integer.parseInt(priceListBean.getWhiteTenGoline());
                priceMin = Integer.parseInt(priceListBean.getWhiteTenOffline());
                overtimeMin = Integer.parseInt(priceListBean.getOvertimeOffline());
                overtimeMax = Integer.parseInt(priceListBean.getOvertimeGoline());


                // The strings are parsed with Integer.parseInt, which throws NumberFormatException
                // on a non-numeric value; the field is emptied and then filled with the entry's
                // default price.
                priceInput.setText("");
                priceInput.setText(priceListBean.getWhiteTen());
                overtimeDefault = Integer.parseInt(priceListBean.getOvertime());
                overtimePriceInput.setText(priceListBean.getOvertime());
            } else {//白班8
                priceMax = Integer.parseInt(priceListBean.getEightGoline());
                priceMin = Integer.parseInt(priceListBean.getEightOffline());
                overtimeMin = Integer.parseInt(priceListBean.getOvertimeOffline());
                overtimeMax = Integer.parseInt(priceListBean.getOvertimeGoline());

                priceInput.setText("");
                priceInput.setText(priceListBean.getEight());
                overtimeDefault = Integer.parseInt(priceListBean.getOvertime());
                overtimePriceInput.setText(priceListBean.getOvertime());
            }
        } else if (workType == 2) {
            if (workHours == 1) {//夜班10
                priceMax = Integer.parseInt(priceListBean.getNightTenGoline());
                priceMin = Integer.parseInt(priceListBean.getNightTenOffline());
                overtimeMin = Integer.parseInt(priceListBean.getOvertimeOffline());
                overtimeMax = Integer.parseInt(priceListBean.getOvertimeGoline());

                priceInput.setText("");
                priceInput.setText(priceListBean.getNightTen());
                overtimeDefault = Integer.parseInt(priceListBean.getOvertime());
                overtimePriceInput.setText(priceListBean.getOvertime());
            } else {//夜班8
                priceMax = Integer.parseInt(priceListBean.getNightEightGoline());
                priceMin = Integer.parseInt(priceListBean.getNightEightOffline());
                overtimeMin = Integer.parseInt(priceListBean.getOvertimeOffline());
                overtimeMax = Integer.parseInt(priceListBean.getOvertimeGoline());

                priceInput.setText("");
                priceInput.setText(priceListBean.getNightEight());
                overtimeDefault = Integer.parseInt(priceListBean.getOvertime());
                overtimePriceInput.setText(priceListBean.getOvertime());
            }
        }
        overtimePriceInput.addTextChangedListener(new OvertimeWatcher());
        priceInput.addTextChangedListener(new PriceWatcher());
    }

    //超出范围的监听
    class PriceWatcher implements TextWatcher {
        /**
         * Clamps the price field: a value of 0 or less becomes priceMin and one above priceMax
         * becomes priceMax, e.g. 500 with a maximum of 300 is rewritten as 300. Values between 1
         * and priceMin stay and are refused later by submit.
         */
        CharSequence temp = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String priceStr = temp.toString();
            if (!TextUtils.isEmpty(priceStr)) {
                int number = Integer.parseInt(priceStr);
                if (number <= 0) {
                    priceInput.setText(priceMin + "");
                }
                if (number > priceMax) {
                    priceInput.setText(priceMax + "");
                }
            }
        }
    }

    /**
     * Same clamping for the overtime field: 0 or less becomes overtimeMin and a value above
     * overtimeMax becomes overtimeMax, e.g. 120 with a maximum of 100 becomes 100.
     */
    class OvertimeWatcher implements TextWatcher {
        CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String priceStr = temp.toString();
            if (!TextUtils.isEmpty(priceStr)) {
                int number = Integer.parseInt(priceStr);
                if (number <= 0) {
                    overtimePriceInput.setText(overtimeMin + "");
                }
                if (number > overtimeMax) {
                    overtimePriceInput.setText(overtimeMax + "");
                }
            }
        }
    }

    /**
     * Shows the start-date dropdown under dateText, listing largeDaysBList for workType 1 and
     * largeDaysYList otherwise; a pick puts the display string into dateText and the date value
     * into selectedDate.
     */
    private void showDatePopup() {
        dateView = View.inflate(mContext, R.layout.popupview_select_bill_kgrq_layout, null);
        dateList = (ListView) dateView.findViewById(R.id.lv_bill_select_rq);
        dateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the list chosen by workType at click time, the same
                // one the adapter was given.
                if (workType == 1) {
                    dateText.setText(largeDaysBList.get(position).getDateStr());
                    selectedDate = largeDaysBList.get(position).getDate();
                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                } else {
                    dateText.setText(largeDaysYList.get(position).getDateStr());
                    selectedDate = largeDaysYList.get(position).getDate();
                    if (datePopup != null) {
                        datePopup.dismiss();
                    }
                }


            }
        });
        // The adapter is created once and refilled on later calls, so the list follows the current
        // workType.
        if (dateAdapter == null) {
            dateAdapter = new LargeDaysAdapter();
            if (workType == 1) {
                dateAdapter.setLargeDaysList(largeDaysBList);
            } else {
                dateAdapter.setLargeDaysList(largeDaysYList);
            }
            dateList.setAdapter(dateAdapter);
        } else {
            if (workType == 1) {
                dateAdapter.setLargeDaysList(largeDaysBList);
            } else {
                dateAdapter.setLargeDaysList(largeDaysYList);
            }
            dateAdapter.notifyDataSetChanged();
        }
        // The popup is built on the first call, sized to dateText's width at that moment and
        // holding the view inflated then; later calls reshow that same popup.
        if (datePopup == null) {
            datePopup = new PopupWindow(dateView, dateText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            datePopup.setBackgroundDrawable(new BitmapDrawable());
            datePopup.setFocusable(true);
            datePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            datePopup.setOutsideTouchable(false);
            datePopup.showAsDropDown(dateText);
        } else {
            datePopup.showAsDropDown(dateText);
        }

    }

    /**
     * Shows the person-count dropdown under personCountView from the config's NeedPersonNumList; a
     * pick stores getNum in selectedPersonNum and shows it followed by 人.
     */
    private void showPersonNumPopup() {
        personNumView = View.inflate(mContext, R.layout.popupview_select_bill_kgrq_layout, null);
        personNumList = (ListView) personNumView.findViewById(R.id.lv_bill_select_rq);
        personNumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPersonNum = personNumList_data.get(position).getNum();
                personCountView.setText(selectedPersonNum + "人");
                personNumPopup.dismiss();
            }
        });
        // A new view and adapter are made on each call, and an existing popup receives the new
        // view through setContentView.
        personNumAdapter = new PersonNumAdapter(personNumList_data);
        personNumList.setAdapter(personNumAdapter);
        if (personNumPopup == null) {
            personNumPopup = new PopupWindow(personNumView, personCountView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            personNumPopup.setBackgroundDrawable(new BitmapDrawable());
            personNumPopup.setFocusable(true);
            personNumPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            personNumPopup.setOutsideTouchable(false);
            personNumPopup.showAsDropDown(personCountView);
        } else {

            personNumPopup.setContentView(personNumView);
            personNumPopup.showAsDropDown(personCountView);
        }
    }

    /**
     * Unchecks all four shift radios and gives them the unselected text colour; the shift branches
     * then check and colour one of them.
     */
    private void clearWhiteRadios() {
        whiteEightRadio.setChecked(false);
        whiteTenRadio.setChecked(false);
        nightTenRadio.setChecked(false);
        nightEightRadio.setChecked(false);

        whiteEightRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
        whiteTenRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
        nightEightRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
        nightTenRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
    }

    /**
     * Unchecks and greys three shift radios, leaving rb_select_worker_bai_10 as it is; the
     * work-type guards in OnViewClick call it when no type is chosen.
     */
    private void clearNightRadios() {
        whiteEightRadio.setChecked(false);
        nightTenRadio.setChecked(false);
        nightEightRadio.setChecked(false);

        whiteEightRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
        nightEightRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
        nightTenRadio.setTextColor(mContext.getResources().getColor(R.color.billing_h_worker_time_no));
    }

    /**
     * Starts a location request and, in its callback, replaces the region names, coordinates and
     * address text with the fix, then maps the names to ids through the lists loadCityData filled.
     * The lookups match names exactly.
     */
    private void locateCity() {
        LocationHelper helper = new LocationHelper(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation aMapLocation) {
                //使用本地化的城市定位数据
                provinceName = aMapLocation.getProvince();
                cityName = aMapLocation.getCity();
                areaName = aMapLocation.getDistrict();
                latitude = aMapLocation.getLatitude() + "";
                longitude = aMapLocation.getLongitude() + "";

                // A province name containing 市 is cut at its last 市, so for example "X市" becomes
                // "X" before the lookup.
                if (provinceName.contains("市")) {
                    provinceName = provinceName.substring(0, provinceName.lastIndexOf("市"));
                }
                workCityView.setText(provinceName + " " + cityName + " " + areaName);
                Log.e("定位到的城市",aMapLocation.getAddress()+"----"+aMapLocation.getLocationDetail());

                // Here the address field takes the fix's AOI name, while the cached-location path
                // in loadCityData uses the street.
                addressView.setText(aMapLocation.getAoiName());

                // The id lookups cascade: the province's index chooses the city list, and the
                // city's index within it chooses the area list, each name list rebuilt in place.
                if (provinceNames != null && provinceNames.size() > 0) {
                    provinceId = cityList.get(provinceNames.indexOf(provinceName)).getCity_id();
                    currentCities = cityList.get(provinceNames.indexOf(provinceName)).getCityArr();
                    cityNames.clear();
                    for (int i2 = 0; i2 < currentCities.size(); i2++) {
                        cityNames.add(currentCities.get(i2).getCity_name());
                    }
                }
                if (cityNames != null && cityNames.size() > 0) {
                    cityId = currentCities.get(cityNames.indexOf(cityName)).getCity_id();
                    currentAreas = currentCities.get(cityNames.indexOf(cityName)).getAreaArr();
                    areaNames.clear();
                    for (int i2 = 0; i2 < currentAreas.size(); i2++) {
                        areaNames.add(currentAreas.get(i2).getCity_name());
                    }
                }

                if (areaNames != null && areaNames.size() > 0) {
                    areaId = currentAreas.get(areaNames.indexOf(areaName)).getCity_id();
                }
            }
        }, true);
        helper.startLocation();
    }

    /**
     * Inflates the three-wheel picker, attaches adapters over provinceNames, cityNames and
     * areaNames and the shared wheelListener, then shows the popup; adapters that already exist
     * are reused.
     */
    private void showCityPicker() {
        cityPickerView = View.inflate(mContext, R.layout.select_city_layout, null);
        provinceWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_one);
        cityWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_two);
        areaWheel = (WheelView) cityPickerView.findViewById(R.id.wv_select_city_three);

        TextView cancelTextView = (TextView) cityPickerView.findViewById(R.id.tv_select_city_cancel);
        TextView accomplishView = (TextView) cityPickerView.findViewById(R.id.tv_select_city_accomplish);

        // Both buttons are handled by the tv_select_city_cancel and tv_select_city_accomplish
        // cases of OnViewClick.
        cancelTextView.setOnClickListener(this);
        accomplishView.setOnClickListener(this);

        if (provinceAdapter == null) {
            provinceAdapter = new ArrayWheelAdapter(mContext);
            provinceAdapter.setItems(provinceNames);
            provinceAdapter.setTextColor(Color.parseColor("#000000"));
            provinceAdapter.setTextSize(18);
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addChangingListener(wheelListener);
        } else {
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addChangingListener(wheelListener);
        }
        if (cityAdapter == null) {
            cityAdapter = new ArrayWheelAdapter(mContext);
            cityAdapter.setItems(cityNames);
            cityAdapter.setTextColor(Color.parseColor("#000000"));
            cityAdapter.setTextSize(18);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addChangingListener(wheelListener);
        } else {
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addChangingListener(wheelListener);
        }

        if (areaAdapter == null) {
            areaAdapter = new ArrayWheelAdapter(mContext);
            areaAdapter.setItems(areaNames);
            areaAdapter.setTextColor(Color.parseColor("#000000"));
            areaAdapter.setTextSize(18);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);
            areaWheel.setVisibleItems(5);
            areaWheel.addChangingListener(wheelListener);
        } else {
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);
            areaWheel.setVisibleItems(5);
            areaWheel.addChangingListener(wheelListener);
        }
        showCityPopup();


    }

    /**
     * Dims the screen and shows the picker centred; the first call builds the popup through
     * PopupUtil and later calls reshow it, each time setting the dismiss listener that restores
     * brightness.
     */
    private void showCityPopup() {
        showScreenDark();
        if (cityPopup == null) {
            cityPopup = PopupUtil.showPopupWindow(cityPickerView, R.layout.fragment_billing_contractor_layout, mContext, getActivity(), true);
        } else {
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
     * Parses the city.txt asset into the province, city and area tree, fills the three name lists
     * and defaults the selection to the first entry of each level. When the application holds a
     * cached location, it then replaces names, coordinates, address text and ids through the same
     * name lookups as locateCity. An IOException is logged and stops the rest.
     */
    private void loadCityData() {
        try {
            InputStream open = getActivity().getAssets().open("city.txt");
            int i = open.available();
            byte[] bytes = new byte[i];
            // The whole asset is read into one byte array and decoded with the platform default
            // charset.
            open.read(bytes);
            open.close();
            String jsonString = new String(bytes);
            Gson gson = new Gson();
            cityBean = gson.fromJson(jsonString, CityBean.class);

            cityList = cityBean.getData();
            if (cityList != null && cityList.size() > 0) {
                provinceId = cityList.get(0).getCity_id();
                provinceName = cityList.get(0).getCity_name();
            }
            for (int i2 = 0; i2 < cityList.size(); i2++) {
                provinceNames.add(cityList.get(i2).getCity_name());
            }
            if (cityList != null && cityList.size() > 0) {
                currentCities = cityList.get(0).getCityArr();
                cityName = currentCities.get(0).getCity_name();
                cityId = currentCities.get(0).getCity_id();
                for (int i2 = 0; i2 < currentCities.size(); i2++) {
                    cityNames.add(currentCities.get(i2).getCity_name());
                }
            }
            if (currentCities != null && currentCities.size() > 0) {
                currentAreas = currentCities.get(0).getAreaArr();
                areaId = currentAreas.get(0).getCity_id();
                areaName = currentAreas.get(0).getCity_name();
                for (int i2 = 0; i2 < currentAreas.size(); i2++) {
                    areaNames.add(currentAreas.get(i2).getCity_name());
                }
            }
            // When present, the cached location takes precedence over the first-entry defaults set
            // above.
            if ( MyApplication.instance!=null && MyApplication.instance.getLocation()!=null ) {
                AMapLocation aMapLocation = MyApplication.instance.getLocation();
                //使用本地化的城市定位数据
                provinceName = aMapLocation.getProvince();
                cityName = aMapLocation.getCity();
                areaName = aMapLocation.getDistrict();
                latitude = aMapLocation.getLatitude() + "";
                longitude = aMapLocation.getLongitude() + "";

                if (provinceName.contains("市")){
                    provinceName = provinceName.substring(0, provinceName.lastIndexOf("市"));
                }
                workCityView.setText(provinceName + " " + cityName + " " + areaName);
                Log.i("定位到的城市",aMapLocation.getStreet());

                addressView.setText(aMapLocation.getStreet());
                if (provinceNames != null && provinceNames.size() > 0) {
                    provinceId = cityList.get(provinceNames.indexOf(provinceName)).getCity_id();
                    currentCities = cityList.get(provinceNames.indexOf(provinceName)).getCityArr();
                    cityNames.clear();
                    for (int i2 = 0; i2 < currentCities.size(); i2++) {
                        cityNames.add(currentCities.get(i2).getCity_name());
                    }
                }
                if (cityNames != null && cityNames.size() > 0) {
                    cityId = currentCities.get(cityNames.indexOf(cityName)).getCity_id();
                    currentAreas = currentCities.get(cityNames.indexOf(cityName)).getAreaArr();
                    areaNames.clear();
                    for (int i2 = 0; i2 < currentAreas.size(); i2++) {
                        areaNames.add(currentAreas.get(i2).getCity_name());
                    }
                }

                if (areaNames != null && areaNames.size() > 0) {
                    areaId = currentAreas.get(areaNames.indexOf(areaName)).getCity_id();
                }
            }



            Log.e("城市json", jsonString);

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("解析异常", e.getMessage());
        }
    }

    /**
     * Set in initView, so it refers to the last fragment that ran initView.
     */
    public static OnGongZhongChangedListener instance;

    /**
     * Stores the new type in the static fields, then applyPriceRange resets the price and overtime
     * fields for it; the chosen shift, date and person count stay.
     */
    @Override
    public void onGongZhongChanged(String workTypeName, String workTypeId) {
        //修改工种后清空施工内容
        constructionContentView.setText("");
        BillingHourlyWorkerFragment.workTypeName = workTypeName;
        BillingHourlyWorkerFragment.workTypeId = workTypeId;
        applyPriceRange();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_billing_hourly_worker_layout;
    }

    /**
     * Sets the shared work type without clearing content or applying prices. Unlike
     * onGongZhongChanged, the ranges change only on the next applyPriceRange call.
     */
    public static void setWorkTypeStatic(String workTypeName, String workTypeId) {
        BillingHourlyWorkerFragment.workTypeName = workTypeName;
        BillingHourlyWorkerFragment.workTypeId = workTypeId;
    }

    /**
     * Sends only the token; the reply is handled in the GetOrderConigInfo branch of onResponsed.
     */
    private void requestOrderConfig() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        execApi(ApiType.GetOrderConigInfo, params.toString());
    }

    /**
     * Requests the price list for provinceId, sent as city_id, as it stands when initView calls
     * this; region changes afterwards do not request it again in this class.
     */
    private void requestPriceList() {
        RequestParams params = new RequestParams();
        params.put("city_id", provinceId);
        execApi(ApiType.GetOrderOpenCityPriceListInfo, params.toString());
    }

    /**
     * 显示保证金弹窗
     */
    private void showEarnestPopup() {
        // Dims the screen and shows the prompt whose two buttons are handled in OnViewClick; the
        // popup is built once and reshown on later calls, and dismissing restores brightness.
        showScreenDark();
        earnestView = View.inflate(mContext, R.layout.pop_earnest_prompt_layout, null);

        TextView yesView = (TextView) earnestView.findViewById(R.id.tv_earnest_yes);
        TextView noView = (TextView) earnestView.findViewById(R.id.tv_earnest_no);

        noView.setOnClickListener(this);
        yesView.setOnClickListener(this);

        showScreenDark();
        if (earnestPopup == null) {
            earnestPopup = PopupUtil.showPopupWindow(earnestView, R.layout.fragment_billing_contractor_layout, mContext, getActivity(), true);
        } else {
            earnestPopup.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.fragment_billing_contractor_layout, null), Gravity.CENTER, 0, 0);

        }

        earnestPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    /**
     * Delivered on the main thread for each String posted while this fragment is registered; only
     * RELEASE_POINT_WORKER starts submitOrderCheck, and posts made while paused do not reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String key) {
        if (TextUtils.equals(ActionKeys.RELEASE_POINT_WORKER, key)) {
            submitOrderCheck();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops receiving events while paused and records state 2 so onResume registers again.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        resumeState = 2;
    }

    /**
     * 发布订单流程
     */
    private void submitOrderCheck() {
        // Validates the form in a fixed order, stopping with a toast at the first problem, then
        // sends the values as JSON to ADDORDERCHECK with the token and type "1". Only the response
        // to that request leads on to openOrderConfirm.
        String address = addressView.getText().toString();
        String overtime = overtimePriceInput.getText().toString();
        if ( TextUtils.isEmpty(workTypeId)){
            ShowToast("请选择工种");
            return;
        }
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
            ShowToast("请选择地址");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ShowToast("请输入详细地址");
            return;
        }
        // With overtime enabled the value must lie within overtimeMin..overtimeMax; with 50..100
        // and 120 entered, the maximum toast appears.
        if (overtimeEnabled) {
            if (TextUtils.isEmpty(overtime)) {
                ShowToast("请输入加班费");
                return;
            }
            overtimePay = Integer.parseInt(overtime);
            if (overtimePay < overtimeMin) {
                ShowToast("加班费不得低于" + overtimeMin);
                return;
            }
            if (overtimePay > overtimeMax) {
                ShowToast("加班费不得高于" + overtimeMax);
                return;
            }
        }
        String priceInput = this.priceInput.getText().toString().trim();
        if (TextUtils.isEmpty(priceInput)) {
            ShowToast("请输入价格");
            return;
        }
        // Example: bounds 200..300 and 180 entered passes the maximum test and fails the minimum
        // one.
        int price = Integer.parseInt(priceInput);
        if (price > priceMax) {
            ShowToast("价格不得高于" + priceMax);
            return;
        }
        if (price < priceMin) {
            ShowToast("价格不得低于" + priceMin);
            return;
        }


        // The count comes from the popup list and is parsed below for the setBaozhengjin rule.
        if (TextUtils.equals("",selectedPersonNum)){
            ShowToast("请选择需求人数");
            return;
        }
        int number = Integer.parseInt(selectedPersonNum);

        String dayNumber = daysInput.getText().toString();
        if (TextUtils.isEmpty(dayNumber)) {
            ShowToast("请输入预计用工天数");
            return;
        }
        // Days must lie within 1..maxAcceptingDays; 0 fails the first test.
        int days = Integer.parseInt(dayNumber);
        if (days < 1) {
            ShowToast("雇用天数最少1天");
            return;
        }
        if (days > maxAcceptingDays) {
            ShowToast("雇用天数不得多于" + maxAcceptingDays);
            return;
        }

        if (TextUtils.isEmpty(selectedDate)) {
            ShowToast("请选择开工日期");
            return;
        }
        String content = constructionContentView.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ShowToast("请填写施工内容");
            return;
        }
        // Content shorter than 6 characters is refused, e.g. 5 characters.
        if (content.length()<6){
            ShowToast("施工内容不低于6个字");
            return;
        }
        String remark = remarkInput.getText().toString();
        BillingDgConfirmBean bean1 = new BillingDgConfirmBean();

        if (!TextUtils.isEmpty(orderId)){
            bean1.setId(orderId);
        }
        bean1.setToken(getToken());
        bean1.setType("1");
        bean1.setAdr(address);
        bean1.setGongzuoneirong(content);
        bean1.setArea_id(areaId);
        bean1.setArea_name(areaName);
        bean1.setProvince_id(provinceId);
        bean1.setProvince_name(provinceName);
        bean1.setCity_id(cityId);
        bean1.setCity_name(cityName);

        bean1.setGongZhong(workTypeName);
        bean1.setGongzhongid(workTypeId);
        bean1.setKaigongriqi(selectedDate);
        bean1.setLianxidianhua(contactPhone);
        bean1.setLianxiren(contactName);
        // lat and lng carry the device location; lat_location and lng_location carry the map pick
        // and are empty after an address history result.
        bean1.setLat(latitude);
        bean1.setLng(longitude);
        //传入地图定位的经纬度
        bean1.setLat_location(latLocation);
        bean1.setLng_location(lngLocation);
        bean1.setN(selectedPersonNum);
        // setBaozhengjin is filled only when the count reaches minPersonNumber: personPrice 50,
        // count 4 and minimum 3 give "200", while count 2 leaves it unset.
        if (!(number < minPersonNumber))
            bean1.setBaozhengjin(personPrice * number + "");
        bean1.setBeizhu(remark);
        bean1.setYuji(dayNumber);
        bean1.setOvertime_pay(overtimePay + "");
        bean1.setPrice(priceInput);
        bean1.setWork_type(workType + "");
        // workHours 1 is sent with the 10-hour label and 2 with the 8-hour label.
        if (workHours == 1)
            bean1.setWork_hour("10小时");
        else if (workHours == 2)
            bean1.setWork_hour("8小时");
        Gson gson = new Gson();
        // The request body is the bean's JSON form, so the bean's field names decide what the
        // server receives.
        execApi(ApiType.ADDORDERCHECK, gson.toJson(bean1));
    }

    /**
     * Runs when the ADDORDERCHECK response arrives and repeats the submit checks on the fields as
     * they are now; the bean built here has no token or type but adds personPriceD, and goes to
     * BillingDgConfirmActivity.
     */
    private void openOrderConfirm() {
        String address = addressView.getText().toString();
        String overtime = overtimePriceInput.getText().toString();
        if ( TextUtils.isEmpty(workTypeId)){
            ShowToast("请选择工种");
            return;
        }
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
            ShowToast("请选择地址");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ShowToast("请输入详细地址");
            return;
        }
        if (overtimeEnabled) {
            if (TextUtils.isEmpty(overtime)) {
                ShowToast("请输入加班费");
                return;
            }
            overtimePay = Integer.parseInt(overtime);
            if (overtimePay < overtimeMin) {
                ShowToast("加班费不得低于" + overtimeMin);
                return;
            }
            if (overtimePay > overtimeMax) {
                ShowToast("加班费不得高于" + overtimeMax);
                return;
            }
        }
        String priceInput = this.priceInput.getText().toString().trim();
        if (TextUtils.isEmpty(priceInput)) {
            ShowToast("请输入价格");
            return;
        }
        int price = Integer.parseInt(priceInput);
        if (price > priceMax) {
            ShowToast("价格不得高于" + priceMax);
            return;
        }
        if (price < priceMin) {
            ShowToast("价格不得低于" + priceMin);
            return;
        }


        if (TextUtils.equals("",selectedPersonNum)){
            ShowToast("请选择需求人数");
            return;
        }
        int number = Integer.parseInt(selectedPersonNum);

        String dayNumber = daysInput.getText().toString();
        if (TextUtils.isEmpty(dayNumber)) {
            ShowToast("请输入预计用工天数");
            return;
        }
        int days = Integer.parseInt(dayNumber);
        if (days < 1) {
            ShowToast("雇用天数最少1天");
            return;
        }
        if (days > maxAcceptingDays) {
            ShowToast("雇用天数不得多于" + maxAcceptingDays);
            return;
        }

        if (TextUtils.isEmpty(selectedDate)) {
            ShowToast("请选择开工日期");
            return;
        }
        String content = constructionContentView.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ShowToast("请填写施工内容");
            return;
        }
        if (content.length()<6){
            ShowToast("施工内容不低于6个字");
            return;
        }
        String remark = remarkInput.getText().toString();
        BillingDgConfirmBean bean1 = new BillingDgConfirmBean();

        if (!TextUtils.isEmpty(orderId)){
            bean1.setId(orderId);
        }
        bean1.setAdr(address);
        bean1.setGongzuoneirong(content);
        bean1.setArea_id(areaId);
        bean1.setArea_name(areaName);
        bean1.setProvince_id(provinceId);
        bean1.setProvince_name(provinceName);
        bean1.setCity_id(cityId);
        bean1.setCity_name(cityName);

        bean1.setGongZhong(workTypeName);
        bean1.setGongzhongid(workTypeId);
        bean1.setKaigongriqi(selectedDate);
        bean1.setLianxidianhua(contactPhone);
        bean1.setLianxiren(contactName);
        bean1.setLat(latitude);
        bean1.setLng(longitude);
        //传入地图定位的经纬度
        bean1.setLat_location(latLocation);
        bean1.setLng_location(lngLocation);
        bean1.setN(selectedPersonNum);
        bean1.setPersonPriceD(personPriceD);
        if (!(number < minPersonNumber))
            bean1.setBaozhengjin(personPrice * number + "");
        bean1.setBeizhu(remark);
        bean1.setYuji(dayNumber);
        bean1.setOvertime_pay(overtimePay + "");
        bean1.setPrice(priceInput);
        bean1.setWork_type(workType + "");
        if (workHours == 1)
            bean1.setWork_hour("10小时");
        else if (workHours == 2)
            bean1.setWork_hour("8小时");

        // putExtra with this bean needs BillingDgConfirmBean to be Serializable or Parcelable; it
        // is stored under the "info" key.
        Intent intent = new Intent(getActivity(), BillingDgConfirmActivity.class);

        intent.putExtra("info", bean1);
        startActivity(intent);

        // Marks the state as paused so the next onResume registers with EventBus again; onPause
        // also sets it once the new activity covers this one.
        resumeState=2;
    }

    /**
     * Dispatches on request and result code: 2001 and 2000 come from address history, 2004 from
     * content history and 2005 from the map screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2001 brings only an address text; the region fields stay and the map coordinates
        // are emptied.
        if (requestCode==addressRequestCode&&resultCode==2001){
            addressView.setText(data.getStringExtra("address"));
            lngLocation = "";
            latLocation = "";
        }
        // Result 2000 brings an address with full region names and ids, which replace the current
        // region and are what submit sends.
        if (requestCode == addressRequestCode && resultCode == 2000) {
            String address = data.getStringExtra("address");
            addressView.setText(address);
            provinceName = data.getStringExtra("province_name");
            cityName = data.getStringExtra("city_name");
            areaName = data.getStringExtra("area_name");
            provinceId = data.getStringExtra("province_id");
            cityId = data.getStringExtra("city_id");
            areaId = data.getStringExtra("area_id");
            workCityView.setText(provinceName + " " + cityName + " " + areaName);
            lngLocation = "";
            latLocation = "";

        }
        // Result 2004 fills the construction content from history.
        if (requestCode == contentRequestCode && resultCode == 2004) {
            String content = data.getStringExtra("historyContent");
            constructionContentView.setText(content);
        }
        /**
         * 获取地图定位的经纬度
         */
        if (requestCode==mapRequestCode && resultCode==2005){
            // The map pick sets the coordinates sent as lat_location and lng_location and replaces
            // the address text; the region fields are left unchanged.
            String lng = data.getStringExtra("lng_location");
            String lat = data.getStringExtra("lat_location");
            lngLocation = lng;
            latLocation = lat;
            Log.e("haiyang",lng);
            Log.e("haiyang",lat);
            String addressDetail = data.getStringExtra("addressDetail");
            addressView.setText(addressDetail);
        }
    }

}
