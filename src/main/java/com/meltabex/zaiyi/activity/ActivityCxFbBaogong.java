/*
 * Builds a job order for publishing: the user picks a trade, a province/city/area from three
 * linked wheels, a detailed address, a start date from a server-supplied list, a description of at
 * least 20 characters and pictures, and submit packs the values into a BillingBgConfirmBean for
 * BillingBgConfirmActivity. initView wires the views, loads the region tree from the bundled
 * city.txt asset and sends two API calls whose replies arrive in onResponsed: the order config
 * (notice, date choices, template text, contact) and the order named by the orderId extra, which
 * prefills the form. Pictures come from the camera, compressed through LGImgCompressor and
 * reported in onCompressEnd, or from LocalAlbumActivity via onActivityResult. Both paths keep
 * cardPics and selectedPicPaths in step, and the grid adapter is rebuilt after each change.
 * Region, date and trade choices live in plain fields that the submit branch of OnViewClick reads.
 */
package com.meltabex.zaiyi.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.CommonAdapter;
import com.meltabex.zaiyi.adapter.ViewHolder;
import com.meltabex.zaiyi.bean.BeanCardPic;
import com.meltabex.zaiyi.bean.BillingBgConfirmBean;
import com.meltabex.zaiyi.bean.CityBean;
import com.meltabex.zaiyi.bean.EmployerMyOrderOneInfoBean;
import com.meltabex.zaiyi.bean.OrderConfigInfoBean;
import com.meltabex.zaiyi.adapter.LargeDaysAdapter;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.GongZhongConfigure;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LGImgCompressor;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.NoScrollGridView;
import com.meltabex.zaiyi.wheelview.ArrayWheelAdapter;
import com.meltabex.zaiyi.wheelview.OnWheelChangedListener;
import com.meltabex.zaiyi.wheelview.WheelView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 包工订单发布
 */

public class ActivityCxFbBaogong extends BaseActivity implements LGImgCompressor.CompressListener {
    /**
     * Shared by the runtime permission request in checkPermissionAndPick and the camera capture in
     * takePhoto; onActivityResult only treats it as a capture when the result is RESULT_OK and
     * photoFile is set.
     */
    private static final int REQUEST_CODE_CAMERA = 0x64;
    /**
     * Request code for LocalAlbumActivity; onActivityResult matches on it without checking
     * resultCode and relies on a non-null data Intent instead.
     */
    public static final int REQUEST_CODE_ALBUM = 0x81;
    /**
     * Paths of the pictures currently chosen, from camera or album; kept in step with the picture
     * items of cardPics, handed to the album picker as the current choice and put into the confirm
     * bean on submit.
     */
    private ArrayList<String> selectedPicPaths = new ArrayList<>();
    private CommonAdapter<BeanCardPic> cardPicAdapter;
    private NoScrollGridView picGridView;
    private LinearLayout addImageLayout;
    private EditText descEdit;
    private TextView descCountText;
    private TextView phoneText;
    private TextView contactNameText;
    /**
     * Set by fillOrderInfo or selectWorkType; submit stops with a toast while it is empty.
     */
    private String gongZhongId;
    private String gongZhongName;
    private String addressText;
    /**
     * The value sent with the order, taken from getDate() of the chosen entry, while startDateText
     * shows that entry's separate getDateStr() label.
     */
    private String startDate;
    private String contactName;
    private String contactPhone;
    private String descText;
    /**
     * Coordinates are only filled from a loaded order and are passed through unchanged on submit;
     * without one they stay null.
     */
    private String lat;
    private String lng;
    /**
     * Notice text from the order config reply, forwarded to the confirm page.
     */
    private String reminder;
    /**
     * Read from the launching Intent; when present it is sent to load the saved order and is
     * carried into the confirm bean as its id.
     */
    private String orderId;
    private ImageView nigongImage;
    private ImageView yougongImage;
    private ImageView shuigongImage;
    private ImageView diangongImage;
    private ImageView mugongImage;
    private ImageView xiaogongImage;
    private TextView nigongText;
    private TextView yougongText;
    private TextView shuigongText;
    private TextView diangongText;
    private TextView mugongText;
    private TextView xiaogongText;
    private LinearLayout nigongLayout;
    private LinearLayout yougongLayout;
    private LinearLayout shuigongLayout;
    private LinearLayout diangongLayout;
    private LinearLayout mugongLayout;
    private LinearLayout xiaogongLayout;
    private EditText addressEdit;

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_cx_fb_baogong;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        setLeftIamgeBack();
        setTitle("包工");

        nigongImage = (ImageView) findViewById(R.id.iv_select_type_or_worker_ng);
        yougongImage = (ImageView) findViewById(R.id.iv_select_type_or_worker_yg);
        shuigongImage = (ImageView) findViewById(R.id.iv_select_type_or_worker_sg);
        diangongImage = (ImageView) findViewById(R.id.iv_select_type_or_worker_dg);
        mugongImage = (ImageView) findViewById(R.id.iv_select_type_or_worker_mg);
        xiaogongImage = (ImageView) findViewById(R.id.iv_select_type_or_worker_xg);

        nigongText = (TextView) findViewById(R.id.tv_select_type_or_worker_ng);
        yougongText = (TextView) findViewById(R.id.tv_select_type_or_worker_yg);
        shuigongText = (TextView) findViewById(R.id.tv_select_type_or_worker_sg);
        diangongText = (TextView) findViewById(R.id.tv_select_type_or_worker_dg);
        mugongText = (TextView) findViewById(R.id.tv_select_type_or_worker_mg);
        xiaogongText = (TextView) findViewById(R.id.tv_select_type_or_worker_xg);


        nigongLayout = (LinearLayout) findViewById(R.id.ll_select_type_or_worker_ng);
        yougongLayout = (LinearLayout) findViewById(R.id.ll_select_type_or_worker_yg);
        shuigongLayout = (LinearLayout) findViewById(R.id.ll_select_type_or_worker_sg);
        diangongLayout = (LinearLayout) findViewById(R.id.ll_select_type_or_worker_dg);
        mugongLayout = (LinearLayout) findViewById(R.id.ll_select_type_or_worker_mg);
        xiaogongLayout = (LinearLayout) findViewById(R.id.ll_select_type_or_worker_xg);


        addressEdit = (EditText) findViewById(R.id.et_billing_address_info);
        descCountText = (TextView) findViewById(R.id.tv_billing_desc_number);
        descEdit = (EditText) findViewById(R.id.et_billing_desc);
        phoneText = (TextView) findViewById(R.id.tv_billing_contacts_phone);
        contactNameText = (TextView) findViewById(R.id.tv_billing_contacts_name);
        cityText = (TextView) findViewById(R.id.tv_billing_contractor_city_one);
        startDateText = (TextView) findViewById(R.id.tv_billing_contractor_kgrq);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_worker_desc_bottom);
        templateText = (TextView) findViewById(R.id.tv_billing_contractor_cknr);
        picGridView = (NoScrollGridView) findViewById(R.id.gv_billing_image_list);
        addImageLayout = (LinearLayout) findViewById(R.id.ll_billing_add_image);

        // The add-image panel uses the activity as listener directly; the other clickable views go
        // through setViewClick, and all of them end up in OnViewClick.
        addImageLayout.setOnClickListener(this);
        setViewClick(R.id.ll_select_kgrq);
        setViewClick(R.id.tv_billing_contractor_cknr);
        setViewClick(R.id.rl_billing_select_city);
        setViewClick(R.id.tv_billing_contractor_submit);
        // Shows the stored phone number until the config reply arrives, when onResponsed replaces
        // it with the config contact phone.
        phoneText.setText(sp.getString("phone", ""));
        descEdit.addTextChangedListener(new DescWatcher());
        // Must run before the city popup is built, because the wheel adapters are created over
        // provinceNames, cityNames and districtNames; it also preselects a default province, city
        // and area.
        loadCityData();
        // Both requests are asynchronous; their replies are handled in onResponsed in whatever
        // order they arrive.
        requestOrderConfig();
        requestOrderInfo();
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_billing_add_image:
                checkPermissionAndPick();
                break;
            case R.id.ll_select_kgrq:
                showDatePopup();
                break;
            case R.id.tv_billing_contractor_cknr:
                showTemplatePopup();
                break;
            case R.id.rl_billing_select_city:
                // Retries the asset load if an earlier attempt left no provinces.
                if (cityList == null || cityList.size() <= 0) {
                    loadCityData();
                }
                // The popup view and its wheels are built once; later clicks only show the
                // existing window again.
                if (cityPopupView == null) {
                    showCityPopup();
                } else {
                    showCityPopupWindow();
                }
                break;
            // The region fields were already updated while the wheels scrolled, so this only
            // writes the chosen names into the display text.
            case R.id.tv_select_city_accomplish:
                cityText.setText(provinceName + " " + cityName + " " + areaName);
                cityPopupWindow.dismiss();
                break;
            // Cancel only closes the window; the region names and ids keep whatever the wheels
            // were last scrolled to.
            case R.id.tv_select_city_cancel:
                cityPopupWindow.dismiss();
                break;
            case R.id.tv_billing_contractor_submit:
                // Address and description are read only at submit time; every other value comes
                // from fields set earlier by popups, responses or fillOrderInfo.
                addressText = addressEdit.getText().toString();
                descText = descEdit.getText().toString();
                // Checks run in form order and stop at the first failure, e.g. with a trade,
                // region and address filled but no start date, only '请选择开工日期' is shown.
                if (TextUtils.isEmpty(gongZhongId)) {
                    ShowToast("请选择工种");
                } else if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(areaName) || TextUtils.isEmpty(cityName)) {
                    ShowToast("请选择地址");
                } else if (TextUtils.isEmpty(addressText)) {
                    ShowToast("请输入详细地址");
                } else if (TextUtils.isEmpty(startDate)) {
                    ShowToast("请选择开工日期");
                } else if (TextUtils.isEmpty(descText)) {
                    ShowToast("请输入工作描述");
                } else if (descText.length() < 20) {
                    ShowToast("工种描述最少需要20个字");
                } else {
                    BillingBgConfirmBean usualBean = new BillingBgConfirmBean();
                    // Without an orderId the bean is sent with no id.
                    if (!TextUtils.isEmpty(orderId)) {
                        usualBean.setId(orderId);
                    }
                    usualBean.setAdr(addressText);
                    usualBean.setGongzuoneirong(descText);
                    usualBean.setArea_id(areaId);
                    usualBean.setArea_name(areaName);
                    usualBean.setProvince_id(provinceId);
                    usualBean.setProvince_name(provinceName);
                    usualBean.setCity_id(cityId);
                    usualBean.setCity_name(cityName);
                    usualBean.setGongZhong(gongZhongName);
                    usualBean.setGongzhongid(gongZhongId);
                    // Local file paths of the chosen pictures are passed on, not uploaded here.
                    usualBean.setImages(selectedPicPaths);
                    usualBean.setKaigongriqi(startDate);
                    usualBean.setReminder(reminder);
                    usualBean.setLianxidianhua(contactPhone);
                    usualBean.setLianxiren(contactName);
                    usualBean.setLat(lat);
                    usualBean.setLng(lng);
                    Intent intent = new Intent();
                    intent.setClass(mContext, BillingBgConfirmActivity.class);
                    // Passing the bean as an Intent extra requires BillingBgConfirmBean to be
                    // Serializable or Parcelable.
                    intent.putExtra("info", usualBean);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {
        // Replies are told apart by their ApiType; any other type falls through with no effect.
        switch (request.getApi()) {
            case GetOrderConigInfo:
                OrderConfigInfoBean infoBean = (OrderConfigInfoBean) request.getData();
                // The date and template popups read the lists stored here, so opening them before
                // this reply arrives finds null; showTemplatePopup then shows empty text.
                reminder = infoBean.getData().getBnoticMessage();
                largeDaysList = infoBean.getData().getLargeDaysList();
                templateMessages = infoBean.getData().getBtemplateMessage();
                contactName = infoBean.getData().getLianxiren();
                contactPhone = infoBean.getData().getLianxidianhua();
                // The config contact replaces the preferences phone on screen, and these two
                // fields are what submit sends.
                contactNameText.setText(contactName);
                phoneText.setText(contactPhone);
                break;
            case getEmployerMyOrderOneInfo:
                EmployerMyOrderOneInfoBean infoBean1 = (EmployerMyOrderOneInfoBean) request.getData();
                EmployerMyOrderOneInfoBean.DataBean bean = infoBean1.getData();
                fillOrderInfo(bean);
                break;
        }
    }

    private void fillOrderInfo(EmployerMyOrderOneInfoBean.DataBean bean) {
        // Copies the order's location, trade, date and region ids into the same fields submit
        // reads, so resubmitting without changes carries them back.
        lat = bean.getLat();
        lng = bean.getLng();
        gongZhongName = bean.getGzname();
        gongZhongId = bean.getGongzhongid();
        startDate = bean.getKaigongriqi();
        startDateText.setText(bean.getKaigongriqi());
        // Region labels and ids now come from the order, replacing the loadCityData defaults; the
        // wheels are not moved to match.
        cityText.setText(bean.getProvince_name() + " " + bean.getCity_name() + " " + bean.getArea_name());
        provinceName = bean.getProvince_name();
        cityName = bean.getCity_name();
        areaName = bean.getArea_name();
        provinceId = bean.getProvince_id();
        cityId = bean.getCity_id();
        areaId = bean.getArea_id();
        addressEdit.setText(bean.getAdr());
        descEdit.setText(bean.getGongzuoneirong());
        // Resets all six trade tiles and, for a recognised name, highlights one and sets
        // gongZhongId from GongZhongConfigure, overriding the id just read from the order.
        applyWorkType(bean.getGzname());
    }

    private void requestOrderInfo() {
        RequestParams params = new RequestParams();
        // orderId is sent as it is, including when the activity was started without one.
        params.put("token", getToken());
        params.put("id", orderId);
        execApi(ApiType.getEmployerMyOrderOneInfo,params.toString());
    }

    private List<OrderConfigInfoBean.DataBean.BtemplateMessageBean> templateMessages;
    private TextView startDateText;
    private TextView templateText;
    private LargeDaysAdapter dateAdapter;
    private RelativeLayout bottomLayout;
    private List<OrderConfigInfoBean.DataBean.LargeDaysListBean> largeDaysList;
    private TextView cityText;
    private ListView dateListView;
    private File photoFile;
    private LGImgCompressor imageCompressor;
    private CityBean cityBean;

    /**
     * Each call inflates a new list view and sets its item listener; the adapter is created once
     * and afterwards only receives the latest largeDaysList.
     */
    private void showDatePopup() {
        dateView = View.inflate(mContext, R.layout.popupview_select_bill_kgrq_layout, null);
        dateListView = (ListView) dateView.findViewById(R.id.lv_bill_select_rq);
        dateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes largeDaysList directly, so the adapter must list entries in
                // that same order.
                startDateText.setText(largeDaysList.get(position).getDateStr());
                startDate = largeDaysList.get(position).getDate();
                if (dateWindow != null)
                    dateWindow.dismiss();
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
        // Created on first use with the width of the date text and dropped down beneath it; later
        // calls reshow the same window.
        if (dateWindow == null) {
            dateWindow = new PopupWindow(dateView, startDateText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // A background drawable together with setFocusable(true) lets the window take focus
            // and be closed with the back key.
            dateWindow.setBackgroundDrawable(new BitmapDrawable());
            dateWindow.setFocusable(true);
            dateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dateWindow.setOutsideTouchable(false);
            dateWindow.showAsDropDown(startDateText);
        } else {
            dateWindow.showAsDropDown(startDateText);
        }
    }

    /**
     * Updates the '(n/100)' counter after every edit and warns once the text reaches 100
     * characters; it does not trim the text itself.
     */
    class DescWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The warning already fires at exactly 100, e.g. typing the 100th character shows the
            // toast along with '(100/100)'.
            if (s.length() >= 100) {
                ShowToast("最多可输入100个字");
            }
            descCountText.setText("(" + s.length() + "/100)");
        }
    }

    private PopupWindow dateWindow;
    private View dateView;
    private List<CityBean.DataBean> cityList;
    private PopupWindow cityPopupWindow;
    private View cityPopupView;
    private List<CityBean.DataBean.CityArrBean> cityAreaList;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;
    private List<CityBean.DataBean.CityArrBean.AreaArrBean> districtList;
    private List<String> provinceNames = new ArrayList<String>();
    private List<String> cityNames = new ArrayList<String>();
    private List<String> districtNames = new ArrayList<String>();
    private ArrayWheelAdapter provinceAdapter;
    private ArrayWheelAdapter cityAdapter;
    private ArrayWheelAdapter areaAdapter;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String provinceId;
    private String cityId;
    private String areaId;

    /**
     * Joins the config template lines with newlines and none after the last, e.g. lines 'a', 'b',
     * 'c' become 'a\nb\nc'; a null or empty list gives empty text.
     */
    private void showTemplatePopup() {
        //设置contentView
        templateView = View.inflate(mContext, R.layout.popup_billing_btemplate_message_layout, null);
        templateContentText = (TextView) templateView.findViewById(R.id.tv_popup_billing_cknr);
        String content = "";
        StringBuffer buffer = new StringBuffer("");
        if (templateMessages != null && templateMessages.size() > 0) {
            for (int i = 0; i < templateMessages.size(); i++) {
                if (i == (templateMessages.size() - 1)) {
                    buffer.append(templateMessages.get(i).getStr());
                } else {
                    buffer.append(templateMessages.get(i).getStr() + "\n");
                }
            }
            content = buffer.toString();
        }
        templateContentText.setText(content);
        // Created once with the width of the bottom layout; later calls swap in the newly inflated
        // content view before showing it below the template link.
        if (templateWindow == null) {
            templateWindow = new PopupWindow(templateView, bottomLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            templateWindow.setBackgroundDrawable(new BitmapDrawable());
            templateWindow.setFocusable(true);
            templateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            templateWindow.setOutsideTouchable(false);
            templateWindow.showAsDropDown(templateText);
        } else {
            templateWindow.setContentView(templateView);
            templateWindow.showAsDropDown(templateText);
        }
    }

    private PopupWindow templateWindow;
    private View templateView;
    private TextView templateContentText;

    private void requestOrderConfig() {
        // Only the token is sent; the reply fills reminder, date choices, templates and contact.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        execApi(ApiType.GetOrderConigInfo, params.toString());
    }

    //城市弹窗
    private void showCityPopup() {
        // The three wheels form a province, city, area cascade driven by wheelListener.
        cityPopupView = View.inflate(mContext, R.layout.select_city_layout, null);
        provinceWheel = (WheelView) cityPopupView.findViewById(R.id.wv_select_city_one);
        cityWheel = (WheelView) cityPopupView.findViewById(R.id.wv_select_city_two);
        areaWheel = (WheelView) cityPopupView.findViewById(R.id.wv_select_city_three);
        TextView cityCancelText = (TextView) cityPopupView.findViewById(R.id.tv_select_city_cancel);
        TextView cityAccomplishText = (TextView) cityPopupView.findViewById(R.id.tv_select_city_accomplish);
        // Done and cancel clicks go to OnViewClick, which reads the region fields.
        cityCancelText.setOnClickListener(this);
        cityAccomplishText.setOnClickListener(this);
        // Each adapter is bound to one of the shared name lists; wheelListener clears and refills
        // those lists in place and then calls setItems again.
        if (provinceAdapter == null) {
            provinceAdapter = new ArrayWheelAdapter(mContext);
            provinceAdapter.setItems(provinceNames);
            provinceAdapter.setTextColor(Color.parseColor("#000000"));
            provinceAdapter.setTextSize(18);
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            // Five rows visible, with no wrap from the last item back to the first.
            provinceWheel.setVisibleItems(5);
            provinceWheel.addWheelListener(wheelListener);
        } else {
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);
            provinceWheel.setVisibleItems(5);
            provinceWheel.addWheelListener(wheelListener);
        }

        if (cityAdapter == null) {
            cityAdapter = new ArrayWheelAdapter(mContext);
            cityAdapter.setItems(cityNames);
            cityAdapter.setTextColor(Color.parseColor("#000000"));
            cityAdapter.setTextSize(18);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addWheelListener(wheelListener);
        } else {
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addWheelListener(wheelListener);
        }

        if (areaAdapter == null) {
            areaAdapter = new ArrayWheelAdapter(mContext);
            areaAdapter.setItems(districtNames);
            areaAdapter.setTextColor(Color.parseColor("#000000"));
            areaAdapter.setTextSize(18);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);
            areaWheel.setVisibleItems(5);
            areaWheel.addWheelListener(wheelListener);
        } else {
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);
            areaWheel.setVisibleItems(5);
            areaWheel.addWheelListener(wheelListener);
        }
        showCityPopupWindow();
    }

    private void showCityPopupWindow() {
        // Dims the activity while the popup is open; the dismiss listener set below restores it
        // however the window closes.
        showScreenDark();
        if (cityPopupWindow == null) {
            cityPopupWindow = PopupUtil.showPopupWindow(cityPopupView,
                    R.layout.fragment_billing_contractor_layout, mContext, this, true);
        } else {
            // Reshowing centres the window, using a freshly inflated layout only as the anchor
            // view for showAtLocation.
            cityPopupWindow.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.fragment_billing_contractor_layout, null),
                    Gravity.CENTER, 0, 0);
        }
        cityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    /**
     * Reads the whole city.txt asset, parses it with Gson into a province, city and area tree,
     * fills the three name lists for the wheels and preselects the first entry at each level. An
     * IOException is only logged, leaving the lists and region fields as they were.
     */
    private void loadCityData() {
        AssetManager asset = getAssets();
        try {
            InputStream open = asset.open("city.txt");
            // available() is taken as the size of the asset stream, and the bytes are decoded with
            // the platform default charset, UTF-8 on Android.
            int length = open.available();
            byte[] bytes = new byte[length];
            open.read(bytes);
            open.close();
            String json = new String(bytes);
            Gson gson = new Gson();
            cityBean = gson.fromJson(json, CityBean.class);
            cityList = cityBean.getData();
            // Example: when the first province has cities and its first city has areas,
            // provinceName, cityName and areaName become those first names, so the region is set
            // after a successful load.
            if (cityList != null && cityList.size() > 0) {
                provinceId = cityList.get(0).getCity_id();
                provinceName = cityList.get(0).getCity_name();
            }
            for (int i = 0; i < cityList.size(); i++) {
                provinceNames.add(cityList.get(i).getCity_name());
            }

            if (cityList != null && cityList.size() > 0) {
                // Only the first province's cities and the first city's areas are listed now;
                // other entries are listed when a wheel is scrolled.
                cityAreaList = cityList.get(0).getCityArr();
                cityName = cityAreaList.get(0).getCity_name();
                cityId = cityAreaList.get(0).getCity_id();
                for (int i = 0; i < cityAreaList.size(); i++) {
                    cityNames.add(cityAreaList.get(i).getCity_name());
                }

            }
            if (cityAreaList != null && cityAreaList.size() > 0) {
                districtList = cityAreaList.get(0).getAreaArr();
                areaId = districtList.get(0).getCity_id();
                areaName = districtList.get(0).getCity_name();

                for (int i = 0; i < districtList.size(); i++) {
                    districtNames.add(districtList.get(i).getCity_name());
                }
            }
            Log.e("城市json", json);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("解析异常", e.getMessage());
        }
    }


    /**
     * Reacts only when scrolling ends. A change at one level reloads every level below it from the
     * tree, moves those wheels to their first item and stores the matching names and ids, so the
     * region fields follow what the wheels show.
     */
    OnWheelChangedListener wheelListener = new OnWheelChangedListener() {

        @Override
        public void onScrollingFinished(WheelView wheel) {
            switch (wheel.getId()) {
                case R.id.wv_select_city_one:
                    // The province wheel index selects into cityList, the same order in which
                    // provinceNames was filled.
                    cityAreaList = cityList.get(provinceWheel.getCurrentItem()).getCityArr();
                    cityNames.clear();
                    for (int i = 0; i < cityAreaList.size(); i++) {
                        cityNames.add(cityAreaList.get(i).getCity_name());
                    }

                    // When the new province has cities, areas come from its first city, matching
                    // the city wheel being reset to item 0 below.
                    if (cityAreaList != null && cityAreaList.size() > 0) {
                        districtList = cityAreaList.get(0).getAreaArr();
                        districtNames.clear();
                        for (int i = 0; i < districtList.size(); i++) {
                            districtNames.add(districtList.get(i).getCity_name());
                        }
                    }

                    // Rebinding the adapter after setItems makes the wheel redraw with the new
                    // names.
                    cityAdapter.setItems(cityNames);
                    cityWheel.setViewAdapter(cityAdapter);
                    cityWheel.setCurrentItem(0);
                    areaAdapter.setItems(districtNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);
                    provinceName = cityList.get(provinceWheel.getCurrentItem()).getCity_name();
                    provinceId = cityList.get(provinceWheel.getCurrentItem()).getCity_id();
                    // Read after the lower wheels are reset to 0, so these are the first city and
                    // first area of the chosen province.
                    cityId = cityAreaList.get(cityWheel.getCurrentItem()).getCity_id();
                    cityName = cityAreaList.get(cityWheel.getCurrentItem()).getCity_name();
                    areaId = districtList.get(areaWheel.getCurrentItem()).getCity_id();
                    areaName = districtList.get(areaWheel.getCurrentItem()).getCity_name();
                    break;
                case R.id.wv_select_city_two:
                    // Only the area level depends on the city, so the province values stay as they
                    // are.
                    districtList = cityAreaList.get(cityWheel.getCurrentItem()).getAreaArr();
                    districtNames.clear();
                    for (int i = 0; i < districtList.size(); i++) {
                        districtNames.add(districtList.get(i).getCity_name());
                    }
                    areaAdapter.setItems(districtNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);
                    cityId = cityAreaList.get(cityWheel.getCurrentItem()).getCity_id();
                    cityName = cityAreaList.get(cityWheel.getCurrentItem()).getCity_name();
                    areaId = districtList.get(areaWheel.getCurrentItem()).getCity_id();
                    areaName = districtList.get(areaWheel.getCurrentItem()).getCity_name();
                    break;
                case R.id.wv_select_city_three:
                    // Leaf level: only the area name and id change.
                    areaId = districtList.get(areaWheel.getCurrentItem()).getCity_id();
                    areaName = districtList.get(areaWheel.getCurrentItem()).getCity_name();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }
    };

    /**
     * Builds a fresh adapter over the current cardPics each time; onActivityResult replaces
     * cardPics with a new list, so an older adapter would keep showing the previous one.
     */
    private void setupPicGrid() {
        cardPicAdapter = new CommonAdapter<BeanCardPic>(mContext, cardPics, R.layout.cardpics_item) {
            @Override
            public void convert(ViewHolder holder, final BeanCardPic item, final int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.card_pic);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Three square cells per row after 40dp of margins, e.g. a 1080px-wide screen at
                // density 3 gives (1080 - 120) / 3 = 320px.
                params.width = (getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPx(mContext, 40.0F)) / 3;
                params.height = params.width;
                imageView.setLayoutParams(params);
                ImageView image_del = (ImageView) holder.getView(R.id.card_del);
                // An empty last item is the add placeholder: it shows the add image and hides the
                // delete button.
                if (TextUtils.isEmpty(item.pic) && position == cardPics.size() - 1) {
                    imageView.setImageResource(R.mipmap.zhaoren_gongdizhaopian);
                    image_del.setVisibility(View.GONE);
                } else {
                    image_del.setVisibility(View.VISIBLE);
                    // Pictures are loaded from their local paths as file URLs.
                    if (item.isSelected) {
                        ImageLoader.loadImage(mContext, "file:///" + item.pic, imageView);
                    }
                    image_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the picture from both lists so they stay in step.
                            selectedPicPaths.remove(item.pic);
                            cardPics.remove(item);
                            // 列表中没有“添加”占位项时补回
                            if (cardPics.size() != 7 && (cardPics.size() - selectedPicPaths.size() != 1)) {
                                cardPics.add(new BeanCardPic());
                            }
                            cardPicAdapter.notifyDataSetChanged();
                            // More than one item means at least one picture besides the
                            // placeholder; otherwise the grid is hidden and the large add panel
                            // returns.
                            if (cardPics.size() > 1) {
                                picGridView.setVisibility(View.VISIBLE);
                                addImageLayout.setVisibility(View.GONE);
                            } else {
                                picGridView.setVisibility(View.GONE);
                                addImageLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        };
        picGridView.setAdapter(cardPicAdapter);
        picGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only tapping the trailing empty placeholder opens the photo dialog; tapping a
                // picture does nothing.
                if (position == cardPics.size() - 1 && TextUtils.isEmpty(cardPics.get(position).getPic())) {
                    showPhotoDialog();
                }
            }
        });
    }

    /**
     * If camera, read or write storage access is missing, all three are requested together and no
     * dialog opens now. With all granted it opens the photo dialog and then resets cardPics to a
     * single placeholder, leaving selectedPicPaths as it is.
     */
    private void checkPermissionAndPick() {
        int checkCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int checkReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int checkWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkCameraPermission != PackageManager.PERMISSION_GRANTED ||
                checkReadPermission != PackageManager.PERMISSION_GRANTED ||
                checkWritePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_CAMERA);
        } else {
            showPhotoDialog();
            cardPics.clear();
            cardPics.add(new BeanCardPic());
        }
    }

    //-----------------------图片选择弹框入口--------------------------------

    /**
     *拍照弹框
     */
    private void showPhotoDialog() {
        // cardPics holds the pictures plus one placeholder, so size minus one is the picture count
        // checked against LocalAlbumActivity.maxCount.
        if (cardPics.size() - 1 >= LocalAlbumActivity.maxCount) {
            Toast.makeText(this, "图片不得超过" + LocalAlbumActivity.maxCount + "张", Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.dialog_select_photo, null);
        // A very large minimum width stretches the sheet across the screen, and gravity BOTTOM
        // places it at the bottom edge.
        layout.setMinimumWidth(10000);
        ImageView dismiss = (ImageView) layout.findViewById(R.id.select_close);
        TextView takePhoto = (TextView) layout.findViewById(R.id.takephoto);
        TextView photoZoom = (TextView) layout.findViewById(R.id.photozoom);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                takePhoto();
            }
        });
        photoZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The current selection is passed so the album can show it as chosen; the result
                // returns under REQUEST_CODE_ALBUM.
                startActivityForResult(LocalAlbumActivity.createIntent(mContext, 2, selectedPicPaths, 6), REQUEST_CODE_ALBUM);
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Creates an empty file in the public Pictures directory for the camera to write into, named
     * from the yyyyMMddHHmmss time plus '_', the random digits createTempFile adds, and '.jpg'. If
     * the file cannot be created, no camera is started.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        SimpleDateFormat dff = new SimpleDateFormat("yyyyMMddHHmmss");// 设置日期格式
        String timeStamp = dff.format(new Date()) + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        photoFile = null;
        try {
            photoFile = File.createTempFile(timeStamp, /* prefix */
                    ".jpg", /* suffix */
                    storageDir /* directory */);
        } catch (
                IOException ex

                )

        {
            ex.printStackTrace();
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // From API 24 a file URI cannot be handed to another app, so a content URI from the
            // FileProvider with this authority is used with read permission granted; the authority
            // must match the provider declared for the app.
            if (Build.VERSION.SDK_INT >= 24) {
                //如果在Android7.0以上,使用FileProvider获取Uri
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri;
                contentUri = FileProvider.getUriForFile(mContext, "com.meltabex.zaiyi.fileproviders", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            } else {
                //否则使用Uri.fromFile(file)方法获取Uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            }
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("aaa", "aaaaa");
        // Album picks are handled only with REQUEST_CODE_ALBUM and a non-null data Intent, which a
        // cancelled pick may not supply.
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (data != null) {
                List<String> selectedPics = new ArrayList<>();
                selectedPics.addAll(data.getStringArrayListExtra("selectList"));
                LogUtils.print("pics", selectedPics.toString());
                // A copy is edited while cardPics is iterated, since removing from the list being
                // looped over would throw ConcurrentModificationException.
                List<BeanCardPic> othersPicPaths = new ArrayList<BeanCardPic>();
                othersPicPaths.addAll(cardPics);
                //移除之前选中的图片，按相册返回结果重新添加
                for (BeanCardPic pic : cardPics) {
                    if (pic.isSelected) {
                        selectedPicPaths.remove(pic.pic);
                        othersPicPaths.remove(pic);
                    }
                }
                cardPics = othersPicPaths;
                for (String path : selectedPics) {
                    if (!selectedPicPaths.contains(path)) {
                        BeanCardPic cardPic = new BeanCardPic();
                        cardPic.pic = path;
                        cardPic.isSelected = true;
                        // New pictures go before the last item, the placeholder. Example: 5
                        // pictures plus placeholder is 6 items; inserting a sixth gives 7, and
                        // removing index 6 drops the placeholder, leaving six pictures.
                        cardPics.add(cardPics.size() - 1, cardPic);
                        if (cardPics.size() >= 7)
                            cardPics.remove(6);
                        selectedPicPaths.add(path);
                    }
                }
                if (cardPics.size() > 1) {
                    setupPicGrid();
                    picGridView.setVisibility(View.VISIBLE);
                    addImageLayout.setVisibility(View.GONE);
                } else {
                    picGridView.setVisibility(View.GONE);
                    addImageLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && photoFile != null) {
            Log.e("aaa", "aaaaa");
            imageCompressor = LGImgCompressor.getInstance((Context) this).withListener((LGImgCompressor.CompressListener) this);
            imageCompressor.startCompress(Uri.fromFile(photoFile).toString());
        }
    }

    private List<BeanCardPic> cardPics = new ArrayList<>();

    @Override
    public void onCompressStart() {

    }

    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult compressResult) {
        // A status of 1 ends here without adding anything to either list.
        if (compressResult.getStatus() == 1) {
            return;
        }
        BeanCardPic cardPic = new BeanCardPic();
        cardPic.pic = compressResult.getOutPath();
        cardPic.isSelected = true;
        selectedPicPaths.add(compressResult.getOutPath());
        // Same insertion and cap as for album pictures: at most six pictures, with the placeholder
        // dropped when the sixth arrives.
        cardPics.add(cardPics.size() - 1, cardPic);
        if (cardPics.size() >= 7)
            cardPics.remove(6);
        if (cardPics.size() > 1) {
            setupPicGrid();
            picGridView.setVisibility(View.VISIBLE);
            addImageLayout.setVisibility(View.GONE);
        } else {
            picGridView.setVisibility(View.GONE);
            addImageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Highlights the tile for a trade name and sets gongZhongName and gongZhongId from
     * GongZhongConfigure; a name outside these six changes nothing. Other tiles are not cleared
     * here, so callers reset them first as applyWorkType does.
     */
    private void selectWorkType(String gzname) {
        switch (gzname) {
            case "电工":
                diangongLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                diangongText.setTextColor(Color.parseColor("#FFFFFF"));
                diangongImage.setImageResource(R.mipmap.zhaoren_diangong_bai);
                gongZhongName = "电工";
                gongZhongId = GongZhongConfigure.DIANGONG;
                break;
            case "木工":
                mugongLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                mugongText.setTextColor(Color.parseColor("#FFFFFF"));
                mugongImage.setImageResource(R.mipmap.zhaoren_mugong_bai);
                gongZhongName = "木工";
                gongZhongId = GongZhongConfigure.MUGONG;
                break;
            // The 瓦工 name maps to the nigong tile and the NIGONG id.
            case "瓦工":
                nigongLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                nigongText.setTextColor(Color.parseColor("#FFFFFF"));
                nigongImage.setImageResource(R.mipmap.zhaoren_wagong_bai);
                gongZhongName = "瓦工";
                gongZhongId = GongZhongConfigure.NIGONG;
                break;
            case "水工":
                shuigongLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                shuigongText.setTextColor(Color.parseColor("#FFFFFF"));
                shuigongImage.setImageResource(R.mipmap.zhaoren_shuigong_bai);
                gongZhongName = "水工";
                gongZhongId = GongZhongConfigure.SHUIGONG;
                break;
            case "小工":
                xiaogongLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                xiaogongText.setTextColor(Color.parseColor("#FFFFFF"));
                xiaogongImage.setImageResource(R.mipmap.zhaoren_xiaogong_bai);
                gongZhongName = "小工";
                gongZhongId = GongZhongConfigure.XIAOGONG;
                break;
            case "油工":
                yougongLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                yougongText.setTextColor(Color.parseColor("#FFFFFF"));
                yougongImage.setImageResource(R.mipmap.zhaoren_yougong_bai);
                gongZhongName = "油工";
                gongZhongId = GongZhongConfigure.YOUGONG;
                break;
        }
    }

    //重置为未选中状态，再选中对应工种
    private void applyWorkType(String alias) {
        xiaogongLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        diangongLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mugongLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        yougongLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        shuigongLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        nigongLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        diangongText.setTextColor(Color.parseColor("#100f1b"));
        mugongText.setTextColor(Color.parseColor("#100f1b"));
        nigongText.setTextColor(Color.parseColor("#100f1b"));
        shuigongText.setTextColor(Color.parseColor("#100f1b"));
        yougongText.setTextColor(Color.parseColor("#100f1b"));
        xiaogongText.setTextColor(Color.parseColor("#100f1b"));



        diangongImage.setImageResource(R.mipmap.zhaoren_diangong_hei);
        mugongImage.setImageResource(R.mipmap.zhaoren_mugong_hei);
        nigongImage.setImageResource(R.mipmap.zhaoren_wagong_hei);
        shuigongImage.setImageResource(R.mipmap.zhaoren_shuigong_hei);
        xiaogongImage.setImageResource(R.mipmap.zhaoren_xiaogong_hei);
        yougongImage.setImageResource(R.mipmap.zhaoren_yougong_hei);

        if (!TextUtils.isEmpty(alias)) {
            selectWorkType(alias);
        }
    }

}
