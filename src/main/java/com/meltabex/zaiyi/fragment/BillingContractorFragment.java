/*
 * Collects and submits a contractor demand order: a region from a three-wheel picker, location
 * lookup or address history, a detailed address or map point, a start date, a description of at
 * least 20 characters and up to six compressed site photos. initView parses the region tree from
 * the city.txt asset, starts location and requests order configuration, whose response supplies
 * contacts, price, reminder, dates and templates. A matching EventBus string starts
 * checkAndSubmitOrder, which validates and sends an order check. Its response runs
 * navigateToConfirm, which validates again and opens the confirm screen. The trade name and id
 * live in static fields shared by every instance.
 */
package com.meltabex.zaiyi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.activity.BillingBgConfirmActivity;
import com.meltabex.zaiyi.activity.LocalAlbumActivity;
import com.meltabex.zaiyi.activity.MapActivity;
import com.meltabex.zaiyi.activity.gzUserInfoActivity;
import com.meltabex.zaiyi.activity.history.AddressHistoryActivity;
import com.meltabex.zaiyi.activity.history.SiteDescriptionHistoryActivity;
import com.meltabex.zaiyi.activity.worker.IdentityAuthenticationActivity;
import com.meltabex.zaiyi.adapter.LargeDaysAdapter;
import com.meltabex.zaiyi.bean.BeanCardPic;
import com.meltabex.zaiyi.bean.BillingBgConfirmBean;
import com.meltabex.zaiyi.bean.CityBean;
import com.meltabex.zaiyi.bean.GzMyOrderListBean;
import com.meltabex.zaiyi.bean.OrderConfigInfoBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.ImagePicker;
import com.meltabex.zaiyi.util.LGImgCompressor;
import com.meltabex.zaiyi.util.LocationHelper;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.NoScrollGridView;
import com.meltabex.zaiyi.wheelview.OnWheelChangedListener;
import com.meltabex.zaiyi.wheelview.WheelView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.meltabex.zaiyi.adapter.CommonAdapter;
import com.meltabex.zaiyi.adapter.ViewHolder;
import com.meltabex.zaiyi.wheelview.ArrayWheelAdapter;

/**
 * 需求单
 */
public class BillingContractorFragment extends BaseFragment implements LGImgCompressor.CompressListener, OnGongZhongChangedListener {
    /**
     * Static reference to the instance that last ran initView, so other code can push a trade
     * selection into onGongZhongChanged. Each initView overwrites it, and nothing here clears it.
     */
    public static OnGongZhongChangedListener listener;
    /**
     * Paired with result code 1000 in onActivityResult, which carries the chosen file paths in the
     * "selectList" extra.
     */
    public static final int REQUEST_ALBUM = 129;//去相册选择
    /**
     * Also the request code for the camera capture, so a result with this code and RESULT_OK is
     * read as a finished photo.
     */
    private static final int PERMISSION_REQUEST_CODE = 100; //系统权限管理页面的参数
    private TextView addressView;
    private TextView descView;
    private TextView descNumberView;
    private TextView contactPhoneView;
    private TextView contactNameView;
    /**
     * Filled from the order-configuration response. Both contact values go into the submitted
     * bean, and referenceTips is forwarded to the description history screen.
     */
    private String contactName;
    private String contactPhone;
    private String referenceTips;
    private TextView tipsView;

    /*自定义的控件*/
    private NoScrollGridView imageGrid;
    private LinearLayout addImageLayout;

    /*相关变量*/
    private CommonAdapter<BeanCardPic> cardPicAdapter;
    /**
     * Grid model: the chosen photos, followed by one entry with an empty pic that renders as the
     * add tile while fewer than six photos are held. onCompressEnd inserts before that last entry,
     * so the list must not be empty when a compression finishes.
     */
    private List<BeanCardPic> cardPics = new ArrayList<>();
    private ImagePicker extraHelper;
    /**
     * Output paths of the compressed photos, kept alongside cardPics. navigateToConfirm sends
     * these as the images, and they are passed to the album screen as the current selection.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();
    //为2时在onResume中重新注册事件
    private int resumeAction = 1;
    private String orderId;
    /**
     * Static, so the chosen trade is shared by every instance. Both checkAndSubmitOrder and
     * navigateToConfirm refuse to proceed while gongZhongId is empty.
     */
    public static String gongZhongName;
    public static String gongZhongId;
    //添加工地地址并返回结果
    private int addressRequestCode = 600;
    //添加记事本并返回结果
    private int descRequestCode = 700;
    /**
     * The map picker answers with result code 2005, carrying lng_location, lat_location and
     * addressDetail.
     */
    private int mapRequestCode = 900;
    private String addressInput;
    /**
     * Set only by a tap in the start-date popup, from the chosen entry's date value. The label
     * shows that entry's dateStr instead.
     */
    private String workDate;
    private String workDesc;
    private String reminder;
    private int employerIsAuth;
    //酬薪
    private int personPrice;
    private TextView workDateView;
    /**
     * Device coordinates from the location callback, stored as decimal strings. The map picker
     * fills lngLocation and latLocation instead, and both pairs are submitted side by side.
     */
    private String latitude;
    private String longitude;
    private RelativeLayout bottomLayout;
    private String lngLocation;
    private String latLocation;
    /*相关变量*/
    private TextView cityView;

    /*弹出窗和布局*/
    private View cityPopupView;
    private PopupWindow cityPopup;
    private View workDatePopupView;
    private PopupWindow workDatePopup;


    private ListView workDateList;
    /**
     * Start-date choices from the configuration response. This is null until that response
     * arrives, and the date popup indexes it by list position.
     */
    private List<OrderConfigInfoBean.DataBean.LargeDaysListBean> largeDays;
    private LargeDaysAdapter workDateAdapter;
    private TextView templateView;
    private PopupWindow templatePopup;
    private View templatePopupView;
    private TextView templatePopupText;
    /**
     * Template lines from the configuration response. They are joined into the template popup and
     * passed whole to the description history screen.
     */
    private List<OrderConfigInfoBean.DataBean.BtemplateMessageBean> templateMessages;

    /*选择城市需要*/
    private ArrayWheelAdapter provinceAdapter;
    private ArrayWheelAdapter cityAdapter;
    private ArrayWheelAdapter areaAdapter;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView areaWheel;
    private CityBean cityBean;
    /**
     * Region tree parsed from the city.txt asset. provinceNames, cityNames and areaNames hold
     * display names in the same order as provinces, cities and areas, so a wheel index selects the
     * matching bean.
     */
    private List<CityBean.DataBean> provinces;
    private List<CityBean.DataBean.CityArrBean> cities;
    private List<CityBean.DataBean.CityArrBean.AreaArrBean> areas;
    /**
     * The wheel adapters receive these same list objects. The wheel listener and the location
     * callback clear and refill cityNames and areaNames in place.
     */
    private List<String> provinceNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();
    /**
     * Current region selection. loadCityData seeds each value with the first asset entry;
     * location, wheel moves or an address history result then overwrite them.
     */
    private String provinceId, cityId, areaId;
    private String provinceName, cityName, areaName;//城市名称
    /**
     * Becomes true on the first wheel move. Until then, "完成" shows the current names in the label.
     */
    private boolean cityChanged = false;

    //照片相关
    private File cameraFile;
    private LGImgCompressor imageCompressor;
    /**
     * Read from the hosting activity's "data" extra in initView. The extra is removed right after,
     * so a later read of the same intent gets null.
     */
    GzMyOrderListBean.DataBean.OrderListBean order;

    /**
     * Created once by showEarnestPrompt; its two buttons are handled in OnViewClick.
     */
    private PopupWindow earnestPopup;
    private View earnestPopupView;

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_billing_contractor_layout;
    }

    /**
     * Runs setup in a fixed order: EventBus registration and the static listener first, then view
     * lookup and click wiring. loadCityData runs before locateCurrentCity, because the location
     * callback looks up the located names in the lists that loadCityData fills.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        listener=this;
        order = (GzMyOrderListBean.DataBean.OrderListBean) getActivity().getIntent().getSerializableExtra("data");
        getActivity().getIntent().removeExtra("data");
        addressView = (TextView) mView.findViewById(R.id.et_billing_address_info);
        descNumberView = (TextView) mView.findViewById(R.id.tv_billing_desc_number);
        descView = (TextView) mView.findViewById(R.id.et_billing_desc);
        contactPhoneView = (TextView) mView.findViewById(R.id.tv_billing_contacts_phone);
        contactNameView = (TextView) mView.findViewById(R.id.tv_billing_contacts_name);
        cityView = (TextView) mView.findViewById(R.id.tv_billing_contractor_city_one);
        workDateView = (TextView) mView.findViewById(R.id.tv_billing_contractor_kgrq);
        bottomLayout = (RelativeLayout) mView.findViewById(R.id.rl_worker_desc_bottom);
        templateView = (TextView) mView.findViewById(R.id.tv_billing_contractor_cknr);
        tipsView = (TextView) mView.findViewById(R.id.tv_contractor_tibs);

        imageGrid = (NoScrollGridView) mView.findViewById(R.id.gv_billing_image_list);
        addImageLayout = (LinearLayout) mView.findViewById(R.id.ll_billing_add_image);
        /*按钮添加照片*/
        addImageLayout.setOnClickListener(this);
        // Each id registered here has a matching case in OnViewClick.
        setViewClick(R.id.ll_select_kgrq);
        setViewClick(R.id.tv_billing_contractor_cknr);
        setViewClick(R.id.rl_billing_select_city);
        setViewClick(R.id.tv_billing_contractor_submit);
        setViewClick(R.id.et_billing_address_info);
        setViewClick(R.id.et_billing_desc);
        setViewClick(R.id.iv_gz_gps_bao_hui);

        // The phone from shared preferences shows only until the configuration response replaces
        // it with the configured contact phone.
        contactPhoneView.setText(sp.getString("phone",""));


        /**
         * 加载城市数据
         */
        loadCityData();
        /**
         * 定位当前城市
         */
        locateCurrentCity();

        /**
         * 获取订单的配置信息
         */
        requestOrderConfig();

    }


    @Override
    public void onResume() {
        super.onResume();
        // onPause unregisters from EventBus, so the fragment registers again here whenever it
        // returns and still receives the release event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            resumeAction = 1;
        }
    }

    /**
     * checkSelfPermission returns 0 when a permission is granted, so the request is sent if any of
     * the three is missing, and this method opens no dialog in that branch. With all three
     * granted, the photo source dialog opens first.
     */
    private void requestPhotoPermissions() {
        if ((ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") != 0)
                || (ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0)
                || (ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, PERMISSION_REQUEST_CODE);
        } else {
            showPhotoSourceDialog();
            // Reset to a single empty placeholder so that onCompressEnd has a last slot to insert
            // before. selectedImagePaths is left as it is. The dialog's photo-count check has
            // already run against the old list.
            cardPics.clear();
            cardPics.add(new BeanCardPic());
        }
    }

    /**
     * Single click handler for the form fields, the add-photo layout, the city picker buttons and
     * the earnest prompt buttons. The empty-trade check only shows a toast and hides the keyboard;
     * the switch below still dispatches the click.
     */
    @Override
    public void OnViewClick(View v) {
        if (TextUtils.isEmpty(gongZhongId)) {
            ShowToast("请选择工种");
            closeKeyboard(v);
        }
        Intent intent;
        switch (v.getId()) {
            // Opens address history with the current address text; result codes 2001 and 2000 are
            // handled in onActivityResult.
            case R.id.et_billing_address_info:
                intent = new Intent();
                intent.setClass(mContext, AddressHistoryActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("gongzhongid", gongZhongId);
                intent.putExtra("address", addressView.getText().toString());
                startActivityForResult(intent, addressRequestCode);
                break;
            // Sends the current description, reference tips and template list along, and the
            // chosen text comes back under result code 2003.
            case R.id.et_billing_desc:
                intent = new Intent();
                intent.setClass(mContext, SiteDescriptionHistoryActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "施工内容");
                intent.putExtra("gongzhongid", gongZhongId);
                intent.putExtra("reference_tips", referenceTips);
                intent.putExtra("desc", descView.getText().toString());
                intent.putExtra("btemplateMessage", (Serializable) templateMessages);
                startActivityForResult(intent, descRequestCode);
                break;
            case R.id.iv_gz_gps_bao_hui:
                intent = new Intent();
                intent.setClass(mContext, MapActivity.class);
                startActivityForResult(intent, mapRequestCode);
                break;
            // The add-photo layout is visible only while the grid holds no photos.
            case R.id.ll_billing_add_image:
                requestPhotoPermissions();
                break;
            case R.id.ll_select_kgrq://开工日期
                showWorkDatePopup();
                break;
            case R.id.tv_billing_contractor_cknr://参考模板
                showTemplatePopup();
                break;
            case R.id.rl_billing_select_city://选择城市
                // Retries the asset parse only when no provinces were loaded.
                if (provinces == null || provinces.size() <= 0) {
                    loadCityData();
                }
                /**
                 * 首次打开时创建选择器布局，之后直接显示
                 */
                if (cityPopupView == null) {
                    showCityPicker();
                } else {
                    showCityPopup();
                }
                break;

            case R.id.tv_select_city_cancel://取消选择城市
                cityPopup.dismiss();
                break;
            case R.id.tv_select_city_accomplish://完成选择城市
                // Both branches show the same fields. The wheel listener already updated the ids
                // and names while scrolling, so nothing is read from the wheels here.
                if (cityChanged) {
                    cityView.setText(provinceName + " " + cityName + " " + areaName);
                } else {
                    // The ids and names keep their current values, and the label shows them.
                    cityView.setText(provinceName + " " + cityName + " " + areaName);
                }
                cityPopup.dismiss();
                break;
            case R.id.tv_earnest_no:
                if (earnestPopup != null) {
                    earnestPopup.dismiss();
                }
                break;
            // Opens the user info screen when the stored idAuthentication preference equals "2",
            // otherwise the identity authentication screen. The popup is dismissed first.
            case R.id.tv_earnest_yes:
                if (earnestPopup != null) {
                    earnestPopup.dismiss();
                }
                Intent earnest = new Intent();
                if (TextUtils.equals("2", sp.getString("idAuthentication", ""))) {
                    earnest.setClass(mContext, gzUserInfoActivity.class);
                    startActivity(earnest);
                } else {
                    earnest.setClass(mContext, IdentityAuthenticationActivity.class);
                    startActivity(earnest);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * A status of 1 drops the result without touching either list. Otherwise the output path is
     * inserted just before the last entry, the add tile. Example: five photos plus the tile (size
     * 6) puts the new photo at index 5, giving size 7, and remove(6) drops the tile, leaving six
     * photos and no add tile.
     */
    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        if (result.getStatus() == 1) {
            return;
        }
        BeanCardPic beanCardPic = new BeanCardPic();
        beanCardPic.pic = result.getOutPath();
        beanCardPic.isSelected = true;
        selectedImagePaths.add(result.getOutPath());
        // cardPics.size() - 1 is -1 on an empty list, so a placeholder must be present before any
        // compression ends.
        cardPics.add(cardPics.size() - 1, beanCardPic);
        if (cardPics.size() >= 7) {
            /*根据规定的数目进行移除照片，当前控制为6张*/
            cardPics.remove(6);
        }

        // More than one entry means at least one photo, so the grid replaces the add layout.
        // setupImageGrid builds a new adapter over the current cardPics on each call, which picks
        // up the list object that onActivityResult replaces.
        if (cardPics.size() > 1) {
            setupImageGrid();
            imageGrid.setVisibility(View.VISIBLE);
            addImageLayout.setVisibility(View.GONE);

        } else {
            imageGrid.setVisibility(View.GONE);
            addImageLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResponsed(Request request) {
        // The configuration response fills the form data. The order check response leads straight
        // to navigateToConfirm, which revalidates before opening the confirm screen.
        if (request.getApi().equals(ApiType.GetOrderConigInfo)) {
            OrderConfigInfoBean orderConfig = (OrderConfigInfoBean) request.getData();
            employerIsAuth = orderConfig.getData().getEmployerIsAuth();
            // parseInt throws NumberFormatException if the price field is not a plain integer
            // string, for example "120.5" or an empty string.
            personPrice = Integer.parseInt(orderConfig.getData().getPersonPriceB());
            reminder = orderConfig.getData().getBnoticMessage();
            largeDays = orderConfig.getData().getLargeDaysList();
            templateMessages = orderConfig.getData().getBtemplateMessage();
            contactName = orderConfig.getData().getLianxiren();
            contactPhone = orderConfig.getData().getLianxidianhua();
            contactNameView.setText(contactName);
            contactPhoneView.setText(contactPhone);
            referenceTips = orderConfig.getData().getReference_tips();
            tipsView.setText(orderConfig.getData().getReference_tips());
            ((BillingFragment) getParentFragment()).setTipContent(orderConfig.getData().getHot_tip(), orderConfig.getData().getHot_tip_url());
        } else if (request.getApi().equals(ApiType.ADDORDERCHECK)) {
            navigateToConfirm();
        }
    }

    /**
     * Clears the description and switches the static trade fields, so every instance sees the new
     * trade.
     */
    @Override
    public void onGongZhongChanged(String name, String id) {
        descView.setText("");
        gongZhongId = id;
        gongZhongName = name;
    }

    /**
     * Static setter that needs no instance. Unlike onGongZhongChanged, it leaves the description
     * text untouched.
     */
    public static void setGongZhong(String str, String id) {
        gongZhongId = id;
        gongZhongName = str;
    }

    /*************************自定义方法区********************************/

    private void requestOrderDetail() {
        // Parameters are serialized with toString and passed to execApi, the same way as in the
        // configuration request below.
        RequestParams param = new RequestParams();
        param.put("token", getToken());
        param.put("id", orderId);
        execApi(ApiType.getEmployerMyOrderOneInfo, param.toString());
    }

    /**
     * Fetches the order configuration with only the token; the result arrives in onResponsed under
     * GetOrderConigInfo.
     */
    private void requestOrderConfig() {
        RequestParams param = new RequestParams();
        param.put("token", getToken());
        execApi(ApiType.GetOrderConigInfo, param.toString());
    }


    /**
     * Inflates the picker view on first open. Each adapter is created once over the shared name
     * lists. Both branches then bind it to the newly inflated wheel with five visible items, no
     * wrap-around and the shared change listener.
     */
    private void showCityPicker() {
        cityPopupView = View.inflate(mContext, R.layout.select_city_layout, null);
        provinceWheel = (WheelView) cityPopupView.findViewById(R.id.wv_select_city_one);
        cityWheel = (WheelView) cityPopupView.findViewById(R.id.wv_select_city_two);
        areaWheel = (WheelView) cityPopupView.findViewById(R.id.wv_select_city_three);
        TextView btnCancel = (TextView) cityPopupView.findViewById(R.id.tv_select_city_cancel);
        TextView btnAccomplish = (TextView) cityPopupView.findViewById(R.id.tv_select_city_accomplish);
        btnCancel.setOnClickListener(this);
        btnAccomplish.setOnClickListener(this);
        if (provinceAdapter == null) {
            provinceAdapter = new ArrayWheelAdapter(mContext);
            provinceAdapter.setItems(provinceNames);
            provinceAdapter.setTextColor(Color.parseColor("#000000"));
            provinceAdapter.setTextSize(18);
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);//禁用循环
            provinceWheel.setVisibleItems(5);//显示5项
            provinceWheel.addChangingListener(wheelChangeListener);
        } else {
            provinceWheel.setViewAdapter(provinceAdapter);
            provinceWheel.setCyclic(false);//禁用循环
            provinceWheel.setVisibleItems(5);//显示5项
            provinceWheel.addChangingListener(wheelChangeListener);
        }
        if (cityAdapter == null) {
            cityAdapter = new ArrayWheelAdapter(mContext);
            cityAdapter.setItems(cityNames);
            cityAdapter.setTextColor(Color.parseColor("#000000"));
            cityAdapter.setTextSize(18);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addChangingListener(wheelChangeListener);
        } else {
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCyclic(false);
            cityWheel.setVisibleItems(5);
            cityWheel.addChangingListener(wheelChangeListener);
        }
        if (areaAdapter == null) {
            areaAdapter = new ArrayWheelAdapter(mContext);
            areaAdapter.setItems(areaNames);
            areaAdapter.setTextColor(Color.parseColor("#000000"));
            areaAdapter.setTextSize(18);
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);
            areaWheel.setVisibleItems(5);
            areaWheel.addChangingListener(wheelChangeListener);
        } else {
            areaWheel.setViewAdapter(areaAdapter);
            areaWheel.setCyclic(false);
            areaWheel.setVisibleItems(5);
            areaWheel.addChangingListener(wheelChangeListener);
        }
        showCityPopup();
    }

    /**
     * Dims the screen, then shows the popup. The first call creates it through PopupUtil; later
     * calls reshow the same window centered. The dismiss listener is set on every show and
     * restores the screen however the popup is closed.
     */
    private void showCityPopup() {
        showScreenDark();
        if (cityPopup == null) {
            cityPopup = PopupUtil.showPopupWindow(cityPopupView, R.layout.fragment_billing_contractor_layout, mContext, getActivity(), true);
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
     * Reads the whole city.txt asset into one buffer sized by available() and parses it with Gson
     * into CityBean. The first province, its first city and that city's first area become the
     * default ids and names, and their siblings fill the three name lists. An IOException is
     * logged and leaves the lists as they were.
     */
    private void loadCityData() {
        try {
            InputStream in = getActivity().getAssets().open("city.txt");
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            in.close();
            // new String(buffer) decodes the bytes with the platform default charset.
            String json = new String(buffer);
            Gson gson = new Gson();
            cityBean = gson.fromJson(json, CityBean.class);
            provinces = cityBean.getData();
            if (provinces != null && provinces.size() > 0) {
                provinceId = provinces.get(0).getCity_id();
                provinceName = provinces.get(0).getCity_name();
            }
            // Appends rather than clears. OnViewClick calls this method again only when no
            // provinces were loaded.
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
            Log.e("城市json", json);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("解析异常", e.getMessage());
        }
    }

    /**
     * 获取用户当前城市
     */
    private void locateCurrentCity() {
        // The callback overwrites the region names, coordinates, city label and address field with
        // the located values. It then maps the names back to ids through the asset lists,
        // rebuilding the city and area name lists for the located province and city.
        LocationHelper helper = new LocationHelper(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation location) {
                provinceName = location.getProvince();
                cityName = location.getCity();
                areaName = location.getDistrict();
                latitude = location.getLatitude() + "";
                longitude = location.getLongitude() + "";
                // 直辖市去掉末尾的“市”
                int cityIndex = provinceName.lastIndexOf("市");
                // lastIndexOf cuts at the last occurrence of that character, so "AB市" becomes
                // "AB", and any text after that character is dropped as well.
                if (cityIndex >= 0) {
                    provinceName = provinceName.substring(0, cityIndex);
                }
                cityView.setText(provinceName + " " + cityName + " " + areaName);
                Log.i("定位到的城市", location.getStreet());
                // The address field takes the area-of-interest name, replacing any text already
                // typed.
                addressView.setText(location.getAoiName());
                if (provinceNames != null && provinceNames.size() > 0) {
                    // Needs the located names to appear exactly in the name lists, since indexOf
                    // returns -1 when there is no match. cityNames and areaNames are rebuilt
                    // here from the located province and city.
                    provinceId = provinces.get(provinceNames.indexOf(provinceName)).getCity_id();
                    cities = provinces.get(provinceNames.indexOf(provinceName)).getCityArr();
                    cityNames.clear();
                    for (int i = 0; i < cities.size(); i++) {
                        cityNames.add(cities.get(i).getCity_name());
                    }
                }
                // cityNames was just rebuilt for the located province, so the city lookup below
                // searches only that province's cities.
                if (cityNames != null && cityNames.size() > 0) {
                    cityId = cities.get(cityNames.indexOf(cityName)).getCity_id();
                    areas = cities.get(cityNames.indexOf(cityName)).getAreaArr();
                    areaNames.clear();
                    for (int i = 0; i < areas.size(); i++) {
                        areaNames.add(areas.get(i).getCity_name());
                    }
                }
                if (areaNames != null && areaNames.size() > 0) {
                    areaId = areas.get(areaNames.indexOf(areaName)).getCity_id();
                }
            }
        }, true);
        helper.startLocation();
    }

    /**
     * Builds a new adapter over cardPics on every call and rebinds the grid. Each tile is square,
     * with width (screen width − 40dp) / 3. On a 1080px screen where 40dp is 120px, that gives
     * (1080 − 120) / 3 = 320px.
     */
    private void setupImageGrid() {
        cardPicAdapter = new CommonAdapter<BeanCardPic>(mContext, cardPics, R.layout.cardpics_item) {
            @Override
            public void convert(ViewHolder holder, BeanCardPic item, int i) {
                ImageView picView = (ImageView) holder.getView(R.id.card_pic);
                ViewGroup.LayoutParams l = picView.getLayoutParams();
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                l.width = (screenWidth - CommonUtils.dpToPx(context, 40.0F)) / 3;
                l.height = l.width;
                picView.setLayoutParams(l);
                ImageView delView = (ImageView) holder.getView(R.id.card_del);
                // Only the last entry with an empty pic draws as the add tile without a delete
                // button. Every other entry gets a delete button, and only entries marked
                // isSelected load their file into the tile.
                if (TextUtils.isEmpty(item.pic) && i == cardPics.size() - 1) {
                    picView.setImageResource(R.mipmap.zhaoren_gongdizhaopian);
                    delView.setVisibility(View.GONE);
                } else {
                    delView.setVisibility(View.VISIBLE);
                    if (item.isSelected) {
                        ImageLoader.loadImage(context, "file:///" + item.pic, picView);
                    }
                    delView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the photo and re-adds a tile only when no tile is present.
                            // Six photos and no tile (size 6): deleting one gives 5 entries and 5
                            // paths, a difference of 0, so a tile is added. Three photos plus
                            // tile: deleting one gives 3 entries and 2 paths, a difference of 1,
                            // so none is added.
                            selectedImagePaths.remove(item.pic);
                            cardPics.remove(item);
                            if (cardPics.size() != 7) {
                                if (cardPics.size() - selectedImagePaths.size() != 1) {
                                    cardPics.add(new BeanCardPic());
                                }
                            }
                            cardPicAdapter.notifyDataSetChanged();
                            if (cardPics.size() > 1) {
                                imageGrid.setVisibility(View.VISIBLE);
                                addImageLayout.setVisibility(View.GONE);

                            } else {
                                imageGrid.setVisibility(View.GONE);
                                addImageLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        };
        imageGrid.setAdapter(cardPicAdapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last entry with an empty pic opens the source dialog; taps on
                // photos do nothing.
                if (position == cardPics.size() - 1) {
                    if (TextUtils.isEmpty(cardPics.get(position).getPic())) {
                        showPhotoSourceDialog();
                    }
                }
            }
        });
    }

    /**
     * cardPics.size() - 1 counts the photos without the add tile, so with maxCount photos already
     * shown, the dialog is refused with a toast.
     */
    private void showPhotoSourceDialog() {
        if (cardPics.size() - 1 >= LocalAlbumActivity.maxCount) {
            Toast.makeText(getActivity(), "图片不得超过" + LocalAlbumActivity.maxCount + "张", Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_select_photo, null);
        // A minimum width larger than any screen makes the sheet span the full dialog width, which
        // is then anchored to the bottom.
        layout.setMinimumWidth(10000);
        ImageView closeBtn = (ImageView) layout
                .findViewById(R.id.select_close);
        TextView resetBtn = (TextView) layout
                .findViewById(R.id.takephoto);
        TextView snapBtn = (TextView) layout
                .findViewById(R.id.photozoom);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                launchCamera();
            }
        });
        snapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The album screen receives the current selection with the numbers 2 and 6 under
                // REQUEST_ALBUM, and its answer returns with result code 1000.
                startActivityForResult(LocalAlbumActivity.createIntent(mContext, 2, selectedImagePaths, 6), REQUEST_ALBUM);
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 启动相机
     */
    private void launchCamera() {
        // Creates a timestamped temp file in the public Pictures directory for the camera to write
        // into, and keeps it in cameraFile for onActivityResult. If the file cannot be created, a
        // toast is shown and the camera is not launched.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = dateFormat.format(new Date()) + "_";
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        cameraFile = null;
        try {
            cameraFile = File.createTempFile(filename, ".jpg", pictures);
        } catch (IOException e) {
            e.printStackTrace();
            ShowToast("无法创建照片文件");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri fileUri = FileProvider.getUriForFile(mContext, "com.meltabex.zaiyi.fileproviders", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        // Request code 100 is shared with the permission request. Permission answers do not arrive
        // through onActivityResult, and onActivityResult treats a code-100 result with
        // RESULT_OK as a finished capture.
        startActivityForResult(intent, PERMISSION_REQUEST_CODE);
    }

    /**
     * Keeps the three wheels and the id and name fields consistent. A province change reloads its
     * cities and the first city's areas. A city change reloads its areas. An area change only
     * updates the area. An empty area list leaves areaId and areaName empty, which
     * navigateToConfirm rejects.
     */
    OnWheelChangedListener wheelChangeListener = new OnWheelChangedListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onChanged(WheelView wheel) {
            cityChanged = true;
            switch (wheel.getId()) {
                case R.id.wv_select_city_one:
                    cities = provinces.get(provinceWheel.getCurrentItem()).getCityArr();
                    cityNames.clear();
                    for (int i = 0; i < cities.size(); i++) {
                        cityNames.add(cities.get(i).getCity_name());
                    }
                    if (cities != null && cities.size() > 0) {
                        areas = cities.get(0).getAreaArr();
                        areaNames.clear();
                        for (int i = 0; i < areas.size(); i++) {
                            areaNames.add(areas.get(i).getCity_name());
                        }
                    }
                    cityAdapter.setItems(cityNames);
                    cityWheel.setViewAdapter(cityAdapter);
                    // Resetting to item 0 before the lookups below keeps
                    // cities.get(cityWheel.getCurrentItem()) from using an index taken from a
                    // longer list of the previous province.
                    cityWheel.setCurrentItem(0);
                    areaAdapter.setItems(areaNames);
                    areaWheel.setViewAdapter(areaAdapter);
                    areaWheel.setCurrentItem(0);
                    provinceName = provinces.get(provinceWheel.getCurrentItem()).getCity_name();
                    provinceId = provinces.get(provinceWheel.getCurrentItem()).getCity_id();
                    cityId = cities.get(cityWheel.getCurrentItem()).getCity_id();
                    cityName = cities.get(cityWheel.getCurrentItem()).getCity_name();
                    if (areas != null && areas.size() > 0) {
                        areaId = areas.get(areaWheel.getCurrentItem()).getCity_id();
                        areaName = areas.get(areaWheel.getCurrentItem()).getCity_name();
                    } else {
                        areaId = "";
                        areaName = "";
                    }
                    break;
                case R.id.wv_select_city_two:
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
                    if (areas != null && areas.size() > 0) {
                        areaId = areas.get(areaWheel.getCurrentItem()).getCity_id();
                        areaName = areas.get(areaWheel.getCurrentItem()).getCity_name();
                    } else {
                        areaId = "";
                        areaName = "";
                    }
                    break;
                case R.id.wv_select_city_three:
                    areaId = areas.get(areaWheel.getCurrentItem()).getCity_id();
                    areaName = areas.get(areaWheel.getCurrentItem()).getCity_name();
                    break;
            }
        }
    };

    /**
     * Inflates a new prompt view and dims the screen on every call. The buttons route to the
     * tv_earnest_yes and tv_earnest_no cases in OnViewClick. The first call creates the popup
     * through PopupUtil with this view; later calls reshow the existing window centered.
     */
    private void showEarnestPrompt() {
        showScreenDark();
        earnestPopupView = View.inflate(mContext, R.layout.pop_earnest_prompt_layout, null);
        TextView yesView = (TextView) earnestPopupView.findViewById(R.id.tv_earnest_yes);
        TextView noView = (TextView) earnestPopupView.findViewById(R.id.tv_earnest_no);
        noView.setOnClickListener(this);
        yesView.setOnClickListener(this);
        if (earnestPopup == null) {
            earnestPopup = PopupUtil.showPopupWindow(earnestPopupView, R.layout.fragment_billing_contractor_layout, mContext, getActivity(), true);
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
     * Branches on request and result codes. Album results replace every previously selected photo,
     * and camera results compress the captured file. The address, description and map branches
     * read extras from data without a null check, so those screens must return an intent whenever
     * they use these result codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EventBus.getDefault().register(this);
        if (requestCode == REQUEST_ALBUM && resultCode == 1000) {
            if (data != null) {
                List<String> selectlist = new ArrayList<>();
                selectlist.addAll(data.getStringArrayListExtra("selectList"));
                LogUtils.log("pics", selectlist.toString());
                // Iterates cardPics while removing from a copy, which avoids
                // ConcurrentModificationException. Three photos plus the tile become just the
                // tile, since the tile is not marked isSelected; each returned path is then
                // compressed and added before it through onCompressEnd.
                List<BeanCardPic> tempList = new ArrayList<>();
                tempList.addAll(cardPics);
                for (BeanCardPic obj : cardPics) {
                    if (obj.isSelected == true) {
                        selectedImagePaths.remove(obj.pic);
                        tempList.remove(obj);
                    }
                }
                cardPics = tempList;
                for (String str : selectlist) {
                    imageCompressor = LGImgCompressor.getInstance(getActivity()).withListener(this);
                    Uri uri = Uri.fromFile(new File(str));
                    imageCompressor.startCompress(uri.toString());
                }
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE && resultCode == Activity.RESULT_OK && cameraFile != null) {
            imageCompressor = LGImgCompressor.getInstance(getActivity()).withListener(this);
            Uri uri = Uri.fromFile(cameraFile);
            imageCompressor.startCompress(uri.toString());
        }
        if (requestCode == addressRequestCode && resultCode == 2001) {
            String addressInfo = data.getStringExtra("address");
            addressView.setText(addressInfo);
        }
        // Result code 2000 also carries the region ids and names, overriding both the located and
        // the wheel-picked selection.
        if (requestCode == addressRequestCode && resultCode == 2000) {
            String addressInfo = data.getStringExtra("address");
            addressView.setText(addressInfo);
            provinceName = data.getStringExtra("province_name");
            cityName = data.getStringExtra("city_name");
            areaName = data.getStringExtra("area_name");
            provinceId = data.getStringExtra("province_id");
            cityId = data.getStringExtra("city_id");
            areaId = data.getStringExtra("area_id");
            cityView.setText(provinceName + " " + cityName + " " + areaName);
        }
        if (requestCode == descRequestCode && resultCode == 2003) {
            String descContent = data.getStringExtra("historyContent");
            descView.setText(descContent);
            // Shows the length against 100; a 35-character description reads "(35/100)".
            descNumberView.setText("(" + descView.length() + "/100)");
        }
        if (requestCode == mapRequestCode && resultCode == 2005) {
            lngLocation = data.getStringExtra("lng_location");
            latLocation = data.getStringExtra("lat_location");
            addressView.setText(data.getStringExtra("addressDetail"));
        }


    }


    /**
     * Tapping an entry shows its dateStr and stores its date in workDate. The adapter is created
     * once and refreshed with largeDays on later opens. The popup is created once with the width
     * of the date label and dropped below that label.
     */
    private void showWorkDatePopup() {
        workDatePopupView = View.inflate(mContext, R.layout.popupview_select_bill_kgrq_layout, null);
        workDateList = (ListView) workDatePopupView.findViewById(R.id.lv_bill_select_rq);

        workDateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                workDateView.setText(largeDays.get(position).getDateStr());
                workDate = largeDays.get(position).getDate();
                if (workDatePopup != null) {
                    workDatePopup.dismiss();
                }
            }
        });
        if (workDateAdapter == null) {
            workDateAdapter = new LargeDaysAdapter();
            workDateAdapter.setLargeDaysList(largeDays);
            workDateList.setAdapter(workDateAdapter);
        } else {
            workDateAdapter.setLargeDaysList(largeDays);
            workDateAdapter.notifyDataSetChanged();
        }
        if (workDatePopup == null) {
            workDatePopup = new PopupWindow(workDatePopupView, workDateView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, false);
            workDatePopup.setBackgroundDrawable(new BitmapDrawable());
            workDatePopup.setFocusable(true);//响应返回键
            workDatePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            workDatePopup.setOutsideTouchable(false);//不响应外部点击事件
            workDatePopup.showAsDropDown(workDateView);
        } else {
            workDatePopup.showAsDropDown(workDateView);
        }
    }

    /**
     * Joins every template string with newlines and no trailing newline, so ["a", "b"] gives
     * "a\nb", and no templates give empty text. The popup width matches bottomLayout. On later
     * opens, the existing window takes the newly inflated view.
     */
    private void showTemplatePopup() {
        templatePopupView = View.inflate(mContext, R.layout.popup_billing_btemplate_message_layout, null);
        templatePopupText = (TextView) templatePopupView.findViewById(R.id.tv_popup_billing_cknr);
        String showTemplate = "";
        StringBuffer temp = new StringBuffer("");
        if (templateMessages != null && templateMessages.size() > 0) {
            for (int i = 0; i < templateMessages.size(); i++) {
                if (i == templateMessages.size() - 1) {
                    temp.append(templateMessages.get(i).getStr());
                } else {
                    temp.append(templateMessages.get(i).getStr() + "\n");
                }
            }
            showTemplate = temp.toString();
        }
        templatePopupText.setText(showTemplate);
        if (templatePopup == null) {
            templatePopup = new PopupWindow(templatePopupView, bottomLayout.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, false);
            templatePopup.setBackgroundDrawable(new BitmapDrawable());
            templatePopup.setFocusable(true);//响应返回键
            templatePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            templatePopup.setOutsideTouchable(false);//不响应外部点击事件
            templatePopup.showAsDropDown(templateView);
        } else {
            templatePopup.setContentView(templatePopupView);
            templatePopup.showAsDropDown(templateView);
        }
    }

    /**
     * Delivered on the main thread for each String posted on the default EventBus. Only the
     * RELEASE_OF_CONTRACTOR key starts submission, and a post made while the fragment is paused is
     * not received, since onPause unregisters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String username) {
        if (TextUtils.equals(ActionKeys.RELEASE_OF_CONTRACTOR, username)) {
            checkAndSubmitOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the address and description, then stops at the first failing check with a toast. It
     * checks for a trade, a province and city, an address and a start date. The description must
     * be present and at least 20 characters long, so 19 fails, and at least one photo must be
     * chosen. Passing data goes out as JSON under ADDORDERCHECK with type "2" and the token but
     * without images or price.
     */
    private void checkAndSubmitOrder() {
        addressInput = addressView.getText().toString();
        workDesc = descView.getText().toString();
        if (TextUtils.isEmpty(gongZhongId)) {
            ShowToast("请选择工种");
            return;
        }
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
            ShowToast("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(addressInput)) {
            ShowToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(workDate)) {
            ShowToast("请选择开工日期");
            return;
        } if (TextUtils.isEmpty(workDesc)) {
            ShowToast("请输入工作描述");
            return;
        } if (workDesc.length() < 20) {
            ShowToast("工种描述最少需要20个字");
            return;
        } if (selectedImagePaths == null || selectedImagePaths.size() <= 0) {
            ShowToast("请选择工地照片");
            return;
        }
        BillingBgConfirmBean obj = new BillingBgConfirmBean();
        if (!TextUtils.isEmpty(orderId)) {
            obj.setId(orderId);
        }
        obj.setType("2");
        obj.setAdr(addressInput);
        obj.setGongzuoneirong(workDesc);
        obj.setArea_id(areaId);
        obj.setArea_name(areaName);
        obj.setProvince_id(provinceId);
        obj.setProvince_name(provinceName);
        obj.setCity_id(cityId);
        obj.setCity_name(cityName);
        obj.setGongZhong(gongZhongName);
        obj.setGongzhongid(gongZhongId);
        obj.setKaigongriqi(workDate);
        obj.setReminder(reminder);
        obj.setLianxidianhua(contactPhone);
        obj.setLianxiren(contactName);
        obj.setLat(latitude);
        obj.setLng(longitude);
        obj.setLat_location(latLocation);
        obj.setLng_location(lngLocation);
        obj.setToken(getToken());
        Gson gson = new Gson();
        execApi(ApiType.ADDORDERCHECK, gson.toJson(obj));
    }


    /**
     * Repeats the checks against the form's current values, this time also requiring an area name,
     * so an empty area left by the wheel stops here. The bean sent on adds the photo paths and the
     * configured price as a string, but carries no type or token.
     */
    private void navigateToConfirm() {
        addressInput = addressView.getText().toString();
        workDesc = descView.getText().toString();
        if (TextUtils.isEmpty(gongZhongId)) {
            ShowToast("请选择工种");
            return;
        }
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(areaName) || TextUtils.isEmpty(cityName)) {
            ShowToast("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(addressInput)) {
            ShowToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(workDate)) {
            ShowToast("请选择开工日期");
            return;
        }
        if (TextUtils.isEmpty(workDesc)) {
            ShowToast("请输入工作描述");
            return;
        }
        if (workDesc.length() < 20) {
            ShowToast("工种描述最少需要20个字");
            return;
        }
        if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
            BillingBgConfirmBean obj = new BillingBgConfirmBean();
            if (!TextUtils.isEmpty(orderId)) {
                obj.setId(orderId);
            }
            obj.setAdr(addressInput);
            obj.setGongzuoneirong(workDesc);
            obj.setArea_id(areaId);
            obj.setArea_name(areaName);
            obj.setProvince_id(provinceId);
            obj.setProvince_name(provinceName);
            obj.setCity_id(cityId);
            obj.setCity_name(cityName);
            obj.setGongZhong(gongZhongName);
            obj.setGongzhongid(gongZhongId);
            obj.setImages(selectedImagePaths);
            obj.setKaigongriqi(workDate);
            obj.setReminder(reminder);
            obj.setLianxidianhua(contactPhone);
            obj.setLianxiren(contactName);
            obj.setPersonPrice(personPrice+"");
            obj.setLat(latitude);
            obj.setLng(longitude);
            obj.setLat_location(latLocation);
            obj.setLng_location(lngLocation);
            Intent intent = new Intent();
            intent.setClass(mContext, BillingBgConfirmActivity.class);
            // Passed through putExtra, so BillingBgConfirmBean has to be Serializable or
            // Parcelable for this call to compile.
            intent.putExtra("info", obj);
            startActivity(intent);
            resumeAction = 2;
        } else {
            ShowToast("请选择工地照片");
        }
    }
}
