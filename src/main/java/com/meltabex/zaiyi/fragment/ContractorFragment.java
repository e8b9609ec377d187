/*
 * Builds and submits a contractor order form: the user picks one of six worker types, a work
 * address (filled from a device location fix or from the map screen), a start date from a picker,
 * site photos and an estimated price. The order config must be handed in through setOrderConfig
 * before initView, because fillViewsFromConfig reads it only once there, and every click path
 * checks it again. workerType, where 0 means none chosen, blocks most actions, and picList with
 * selectedPaths holds the photo grid. Release runs OnViewClick, then an optional step check, then
 * submitOrder, which posts ADDORDERCHECK; its response in onResponsed calls goToConfirm, which
 * opens the confirmation screen with the photos.
 */
package com.meltabex.zaiyi.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.meltabex.zaiyi.adapter.CommonAdapter;
import com.meltabex.zaiyi.adapter.ViewHolder;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.activity.ActLookWorkTypes;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.BillingBgConfirmActivity;
import com.meltabex.zaiyi.activity.ChangeInvoicePhoneActivity;
import com.meltabex.zaiyi.activity.LocalAlbumActivity;
import com.meltabex.zaiyi.activity.MapNewActivity;
import com.meltabex.zaiyi.activity.gzUserInfoActivity;
import com.meltabex.zaiyi.activity.history.SiteDescriptionHistoryActivity;
import com.meltabex.zaiyi.activity.worker.IdentityAuthenticationActivity;
import com.meltabex.zaiyi.bean.BeanCardPic;
import com.meltabex.zaiyi.bean.BillingBgConfirmBean;
import com.meltabex.zaiyi.bean.GetOrderConfigBean;
import com.meltabex.zaiyi.bean.NormalOrderConfigBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.LGImgCompressor;
import com.meltabex.zaiyi.util.LocationHelper;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.StepChecker;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.view.NoScrollGridView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the compressor listener so that each compressed photo, from the album or the camera,
 * comes back through onCompressEnd.
 */
public class ContractorFragment extends FgtBaseZhaoGong implements LGImgCompressor.CompressListener{

    /**
     * Request code for the album picker; onActivityResult accepts it only together with result
     * code 1000.
     */
    public static final int REQUEST_ALBUM = 0x81;
    /**
     * Passed with the camera and storage permission request in checkPermissionsAndPick.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x64;
    private ImageView waIcon,youIcon,shuiIcon,dianIcon,muIcon,xiaoIcon;
    private TextView waLabel,youLabel,shuiLabel,dianLabel,muLabel,xiaoLabel,specialTips,priceTips;
    private LinearLayout waLayout,youLayout,shuiLayout,dianLayout,muLayout,xiaoLayout;
    private TextView addressText,startTimeText,constructionContent,contactsName,contactNumber;
    private TextView constructionTips;
    private NoScrollGridView picGrid;
    private LinearLayout addImageLayout;
    private CommonAdapter<BeanCardPic> picAdapter;
    private OptionsPickerView pickerView;
    private LinearLayout probablyPriceLayout;
    public EditText minPriceEdit;
    private GetOrderConfigBean orderConfig;
    /**
     * 0 means no worker type is chosen yet; the six tiles set 1 to 6. Submit, the map, content,
     * photo and start-date actions, and touching the price field all refuse while it is 0, and the
     * value is sent as gongzhongid.
     */
    private int workerType;
    /**
     * Label of the chosen worker type, sent as the order's gongZhong field.
     */
    private String workerTypeName = "";
    /**
     * The value (not the title) of the chosen starting-date entry, sent as kaigongriqi; it stays
     * null until the picker's finish button is used.
     */
    private String startDate;
    /**
     * Reused list of picker titles, rebuilt on every open so that its positions match the config
     * list.
     */
    private List<String> startDateTitles = new ArrayList<>();
    /**
     * Backing list of the photo grid. When it is not full, its last entry is an empty BeanCardPic
     * that acts as the add tile.
     */
    private List<BeanCardPic> picList = new ArrayList<>();
    /**
     * Paths of compressed photos, sent as the order images and also handed to the album picker.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Target file for the camera, read back when request code 100 returns.
     */
    private File photoFile;
    private LGImgCompressor compressor;
    /**
     * latitude and longitude always hold the device location fix. latLocation and lngLocation hold
     * the chosen place, which the map screen can replace. address holds only the detail part of
     * the address.
     */
    private String address,latitude,longitude,province,city,district,adCode,latLocation,lngLocation;
    private int REQUEST_ADDRESS_LIST = 0x258;
    private int REQUEST_HISTORY_DESC = 0x2BC;
    private int REQUEST_MAP = 0x384;
    private int REQUEST_CONTACT_PHONE = 0x384;
    /**
     * Set only by the retry dialog in submitOrder; while true, the location callback refreshes
     * latitude and longitude and leaves the address untouched.
     */
    private boolean isRelocating;
    private View popupView;
    /**
     * Built on the first showEstimatePopup call and reused after that.
     */
    private PopupWindow pricePopup;
    /**
     * Bound by ButterKnife and checked for null before use, because the agreement check and the
     * row toggle both skip when it is missing.
     */
    @BindView(R.id.checkbox)
    CheckBox checkBox;


    /**
     * Starts with no worker type, so the first selection is required before most actions.
     */
    public ContractorFragment() {
        workerType = 0;

    }

    @Override
    public void onPageStart() {

    }

    @Override
    public int getLayout() {
        return R.layout.fra_contractor;
    }

    /**
     * Views must be bound before any of the calls below, because each of them writes to bound
     * fields.
     */
    @Override
    public void initView() {
        // The same value 2 is sent as the order type by submitOrder and by goToConfirm.
        setZhaoGongType(2);
        bindViews();
        addressText.setSelected(true);
        // API 24 and later need the flags overload of fromHtml; older releases only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            specialTips.setText(Html.fromHtml("<font color = '#000000' font-weight='bold'>阅读并同意</font><font color='#164D83' font-weight='bold'>《履行责任》</font>",Html.FROM_HTML_MODE_LEGACY));
        } else {
            specialTips.setText(Html.fromHtml("<font color = '#000000' font-weight='bold'>阅读并同意</font><font color='#164D83' font-weight='bold'>《履行责任》</font>"));
        }
        // The picker is built once here; applyStartDates only refills it and shows it.
        initDatePicker();
        // Location arrives asynchronously, so the address text may be filled after
        // fillViewsFromConfig has run.
        startLocating();
        // Does nothing when the config has not been set yet.
        fillViewsFromConfig();
    }

    /**
     * isRefresh starts true, and only the six worker-type cases leave it true. So only picking a
     * worker type reaches requestHistory at the end; every other case clears the flag or returns
     * early.
     */
    @Override
    public void OnViewClick(View v) {
        boolean isRefresh = true;
        switch (v.getId()){
            case R.id.iv_overtime_tibs:
                // 预估价格
                isRefresh = false;
                showEstimatePopup();
                break;

            case R.id.tv_probably_price: // 预估工价
                isRefresh = false;
                showEstimatePopup();
                break;
            // The tile is repainted first, then the id and label are stored. For example, this
            // tile sets workerType 4.
            case R.id.ll_select_type_or_worker_ng:
                selectWorkerType("瓦工");
                workerType = 4;
                workerTypeName = "瓦工";
                break;
            case R.id.ll_select_type_or_worker_yg:
                selectWorkerType("油工");
                workerType = 3;
                workerTypeName = "油工";
                break;
            case R.id.ll_select_type_or_worker_sg:
                selectWorkerType("水工");
                workerType = 5;
                workerTypeName = "水工";
                break;
            case R.id.ll_select_type_or_worker_dg:
                selectWorkerType("电工");
                workerType = 2;
                workerTypeName = "电工";
                break;
            case R.id.ll_select_type_or_worker_mg:
                selectWorkerType("木工");
                workerType = 1;
                workerTypeName = "木工";
                break;
            case R.id.ll_select_type_or_worker_xg:
                selectWorkerType("小工");
                workerType = 6;
                workerTypeName = "小工";
                break;
            // Fast-click, network and worker-type checks come first. The chosen place comes back
            // under REQUEST_MAP.
            case R.id.tv_point_construction_address:
                if(AppUtils.isFastClick())return;
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast(R.string.no_internet);
                    return;
                }
                if(workerType == 0){
                    ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, MapNewActivity.class);
                startActivityForResult(intent, REQUEST_MAP);
                isRefresh = false;
                break;
            // Opens the history editor with the current text, the config hint and tips, and the
            // worker type. The chosen text comes back as historyContent under
            // REQUEST_HISTORY_DESC.
            case R.id.tv_construction_content:
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast(R.string.no_internet);
                    return;
                }
                if(workerType == 0){
                    ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    return;
                }
                if (orderConfig == null || orderConfig.getData() == null) {
                    ShowToast("数据异常，请重新刷新页面");
                    return;
                }
                if (AppUtils.isFastClick())
                    return;
                intent = new Intent();
                intent.setClass(mContext, SiteDescriptionHistoryActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "施工内容");
                intent.putExtra("gongzhongid", workerType);
                intent.putExtra("reference_tips",orderConfig.getData().getTips().getLowestPriceDescOfContractor());
                intent.putExtra("desc", constructionContent.getText().toString());
                intent.putExtra("hint", orderConfig.getData().getPlaceholder_text().getT_8());
                startActivityForResult(intent,REQUEST_HISTORY_DESC);
                isRefresh = false;
                break;
            // Adding photos checks only the worker type, with no network check.
            case R.id.ll_billing_add_image:
                if(workerType == 0){
                    ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    return;
                }
                checkPermissionsAndPick();
                isRefresh = false;
                break;
            // The picker is refilled from the config's starting-date list on every open.
            case R.id.tv_point_start_time:
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast(R.string.no_internet);
                    return;
                }
                if(workerType == 0){
                    ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    return;
                }
                if (orderConfig == null || orderConfig.getData() == null) {
                    ShowToast("数据异常，请重新刷新页面");
                    return;
                }
                isRefresh = false;
                applyStartDates(orderConfig.getData().getStartingDate_list());
                break;
            // The editor is seeded with the config's employer phone, not with the number currently
            // shown.
            case R.id.tv_point_contact_number:
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast(R.string.no_internet);
                    return;
                }
                if (orderConfig == null || orderConfig.getData() == null) {
                    ShowToast("数据异常，请重新刷新页面");
                    return;
                }
                if (AppUtils.isFastClick())return;
                isRefresh = false;
                intent = new Intent();
                intent.setClass(mContext, ChangeInvoicePhoneActivity.class);
                intent.putExtra("phone", orderConfig.getData().getGlobal().getEmployerTel());
                startActivityForResult(intent, REQUEST_CONTACT_PHONE);
                break;
            // When the step is not finished, submission goes through confirmRelease, which
            // continues only on a positive step result.
            case R.id.tv_point_release:
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast(R.string.no_internet);
                    return;
                }

                if(!PreferenceUtil.isStepFinished()){
                    confirmRelease();
                    isRefresh = false;
                    return;
                }

                submitOrder();
                isRefresh = false;
                break;
            case R.id.tv_special_tibs:
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast(R.string.no_internet);
                    return;
                }
                if (orderConfig == null || orderConfig.getData() == null) {
                    ShowToast("数据异常，请重新刷新页面");
                    return;
                }
                if (AppUtils.isFastClick())return;
                isRefresh = false;
                intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("web_url", orderConfig.getData().getTips().getSpecialSuggestion().getUrl());
                startActivity(intent);
                break;
            // Toggles the box so that the whole row can be tapped, not just the box.
            case R.id.checkbox_parent:
                if(checkBox == null)return;
                checkBox.setChecked(!checkBox.isChecked());
                isRefresh = false;
                break;
            case R.id.look_work_types:
                CommonUtils.startActivityGuarded(getActivity(),new Intent(getActivity(), ActLookWorkTypes.class), new int[0]);
                isRefresh = false;
                break;
            default:
                isRefresh = false;
                break;
        }

        // Reached with isRefresh still true only after a worker type was picked.
        if (isRefresh && workerType != 0) {
            requestHistory(workerType);
        }
    }

    /**
     * Asks StepChecker about step "26" and shows or hides the loading animation as it reports.
     * Only a true isState continues into submitOrder; nextStep is ignored.
     */
    private void confirmRelease() {
       StepChecker.loadStepInfo(getActivity(), "26", false, new StepChecker.StepCallback() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                if(isLoading){
                    showAnimation();
                } else {
                    dismissAnimation();
                }
            }

            @Override
            public void onStepResult(int nextStep, boolean isState) {
                if(isState){
                    submitOrder();
                }
            }
        });
    }

    /**
     * Fills the construction content only when the loaded text is not null, so existing text is
     * not cleared.
     */
    @Override
    protected void onWorkContentLoaded(String workContent) {
        super.onWorkContentLoaded(workContent);
        CommonUtils.setTextIfNotNull(constructionContent,workContent);
    }

    /**
     * Only the ADDORDERCHECK reply moves on to the confirmation screen. Replies for other APIs are
     * handled only by the base class.
     */
    @Override
    public void onResponsed(Request response) {
        super.onResponsed(response);
        if (response.getApi().equals(ApiType.ADDORDERCHECK)){
            goToConfirm();
        }
    }

    /**
     * Empty parts become "" so that concatenation never shows "null". A province ending with 市 is
     * left out: province "P市", city "C", district "D", detail "E" shows "CDE", while province "P"
     * shows "PCDE".
     */
    private void setAddress(String province, String city, String district, String detail) {
        // Only the raw detail is stored, before it is normalised, so an empty detail leaves
        // address blank and submitOrder then asks for a location.
        address = detail;
        if (TextUtils.isEmpty(province)) province = "";
        if (TextUtils.isEmpty(city)) city = "";
        if (TextUtils.isEmpty(district)) district = "";
        if (TextUtils.isEmpty(detail)) detail = "";
        if (!TextUtils.isEmpty(province) && province.endsWith("市")) province = "";
        addressText.setText(province + city + district + detail);
    }

    /**
     * Resets all six tiles to a white background, dark text and red icons, then highlights the
     * chosen one. An empty label just leaves all six reset.
     */
    private void selectWorkerType(String gongZhong) {
        xiaoLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dianLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        muLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        youLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        shuiLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        waLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dianLabel.setTextColor(Color.parseColor("#100f1b"));
        muLabel.setTextColor(Color.parseColor("#100f1b"));
        waLabel.setTextColor(Color.parseColor("#100f1b"));
        shuiLabel.setTextColor(Color.parseColor("#100f1b"));
        youLabel.setTextColor(Color.parseColor("#100f1b"));
        xiaoLabel.setTextColor(Color.parseColor("#100f1b"));

        dianIcon.setImageResource(R.mipmap.icon_dian_red);
        muIcon.setImageResource(R.mipmap.icon_mu_red);
        waIcon.setImageResource(R.mipmap.icon_wa_red);
        shuiIcon.setImageResource(R.mipmap.icon_shui_red);
        xiaoIcon.setImageResource(R.mipmap.icon_xiao_red);
        youIcon.setImageResource(R.mipmap.icon_you_red);

        if(!TextUtils.isEmpty(gongZhong))
            highlightWorkerType(gongZhong);
    }

    /**
     * 高亮当前选择的工种
     * @param gongZhong
     */
    private void highlightWorkerType(String gongZhong) {
        // An unknown label matches no case and leaves every tile unhighlighted.
        switch (gongZhong){
            case "电工":
                dianLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                dianLabel.setTextColor(Color.parseColor("#FFFFFF"));
                dianIcon.setImageResource(R.mipmap.icon_dian_white);
                break;
            case "木工":
                muLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                muLabel.setTextColor(Color.parseColor("#FFFFFF"));
                muIcon.setImageResource(R.mipmap.icon_mu_white);
                break;
            case "瓦工":
                waLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                waLabel.setTextColor(Color.parseColor("#FFFFFF"));
                waIcon.setImageResource(R.mipmap.icon_wa_white);
                break;
            case "水工":
                shuiLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                shuiLabel.setTextColor(Color.parseColor("#FFFFFF"));
                shuiIcon.setImageResource(R.mipmap.icon_shui_white);
                break;
            case "油工":
                youLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                youLabel.setTextColor(Color.parseColor("#FFFFFF"));
                youIcon.setImageResource(R.mipmap.icon_you_white);
                break;
            case "小工":
                xiaoLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                xiaoLabel.setTextColor(Color.parseColor("#FFFFFF"));
                xiaoIcon.setImageResource(R.mipmap.icon_xiao_white);
                break;
            default:
                break;
        }

    }

    /**
     * Looks up the form views in mView and registers click ids with the base class. Each id
     * registered here must have a case in OnViewClick, or the default case swallows the click.
     */
    private void bindViews() {
        waIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_ng);
        youIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_yg);
        shuiIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_sg);
        dianIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_dg);
        muIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_mg);
        xiaoIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_xg);

        waLabel = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_ng);
        youLabel = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_yg);
        shuiLabel = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_sg);
        dianLabel = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_dg);
        muLabel = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_mg);
        xiaoLabel = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_xg);

        specialTips = (TextView) mView.findViewById(R.id.tv_special_tibs);
        priceTips = (TextView) mView.findViewById(R.id.tv_contractor_price_tibs);

        waLayout = (LinearLayout)mView.findViewById(R.id.ll_select_type_or_worker_ng);
        youLayout = (LinearLayout)mView.findViewById(R.id.ll_select_type_or_worker_yg);
        shuiLayout = (LinearLayout)mView.findViewById(R.id.ll_select_type_or_worker_sg);
        dianLayout = (LinearLayout)mView.findViewById(R.id.ll_select_type_or_worker_dg);
        muLayout = (LinearLayout)mView.findViewById(R.id.ll_select_type_or_worker_mg);
        xiaoLayout = (LinearLayout)mView.findViewById(R.id.ll_select_type_or_worker_xg);

        addressText = (TextView) mView.findViewById(R.id.tv_point_construction_address);
        startTimeText = (TextView) mView.findViewById(R.id.tv_point_start_time);
        constructionContent = (TextView) mView.findViewById(R.id.tv_construction_content);
        constructionTips = (TextView) mView.findViewById(R.id.tv_construction_tibs);

        contactsName = (TextView) mView.findViewById(R.id.tv_point_contacts);
        contactNumber = (TextView) mView.findViewById(R.id.tv_point_contact_number);

        picGrid = (NoScrollGridView) mView.findViewById(R.id.gv_billing_image_list);
        addImageLayout = (LinearLayout) mView.findViewById(R.id.ll_billing_add_image);
        minPriceEdit = (EditText) mView.findViewById(R.id.et_min_price);
        probablyPriceLayout = (LinearLayout) mView.findViewById(R.id.ll_probably_price);

        setViewClick(R.id.ll_select_type_or_worker_ng);
        setViewClick(R.id.ll_select_type_or_worker_yg);
        setViewClick(R.id.ll_select_type_or_worker_sg);
        setViewClick(R.id.ll_select_type_or_worker_dg);
        setViewClick(R.id.ll_select_type_or_worker_mg);
        setViewClick(R.id.ll_select_type_or_worker_xg);
        setViewClick(R.id.tv_point_construction_address);
        setViewClick(R.id.tv_construction_content);
        setViewClick(R.id.ll_billing_add_image);
        setViewClick(R.id.tv_point_start_time);
        setViewClick(R.id.tv_point_contact_number);
        setViewClick(R.id.tv_point_release);
        setViewClick(R.id.tv_special_tibs);
        setViewClick(R.id.tv_probably_price);
        setViewClick(R.id.iv_overtime_tibs);
        setViewClick(R.id.checkbox_parent);
        setViewClick(R.id.look_work_types);


        // While no worker type is chosen, the touch is consumed (returning true) and the keyboard
        // is closed, so the field cannot take focus. Once a type is chosen, returning false lets
        // normal editing proceed.
        minPriceEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (workerType == 0) {
                    ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    closeKeyboard(v);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The early return leaves the layout defaults in place and also skips attaching the price
     * watcher and click listener below.
     */
    private void fillViewsFromConfig() {
        if (orderConfig == null || orderConfig.getData() == null) return;
        constructionContent.setHint(orderConfig.getData().getPlaceholder_text().getT_8());
        constructionTips.setText(orderConfig.getData().getTips().getLowestPriceDescOfContractor());
        contactsName.setText(orderConfig.getData().getGlobal().getEmployerName());
        contactNumber.setText(orderConfig.getData().getGlobal().getEmployerTel());
        minPriceEdit.setHint(orderConfig.getData().getGlobal().getEstimatedPriceDefault());
        priceTips.setText(orderConfig.getData().getTips().getEstimatedPriceNoteContractor()); //预估工价
        // Replaces the fixed agreement text set in initView with the config's HTML text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            specialTips.setText(Html.fromHtml(orderConfig.getData().getTips().getSpecialSuggestion().getText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            specialTips.setText(Html.fromHtml(orderConfig.getData().getTips().getSpecialSuggestion().getText()));
        }

        // Each leading zero is deleted as it appears. The deletion is itself a text change, so the
        // watcher runs again; typing "0" leaves an empty field.
        minPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (minPriceEdit.getText().toString().trim().indexOf("0") == 0) {
                    minPriceEdit.getText().delete(0,1);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Re-enables focus in touch mode and requests focus, but only when the network is up.
        minPriceEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast("当前网络不可用，请检查一下吧～！");
                    return;
                }

                minPriceEdit.setFocusable(true);
                minPriceEdit.setFocusableInTouchMode(true);
                minPriceEdit.requestFocus();
            }
        });


    }

    /**
     * The progress dialog appears only during a retry. A normal first fix fills both coordinate
     * pairs, the region fields and the address text. A retry only updates latitude and longitude,
     * then returns after the toast.
     */
    private void startLocating() {
        if (isRelocating) showDialog("定位中...");
        LocationHelper.LocationCallback locationCallback = new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation amapLocation) {
                // Concatenating with "" turns the double coordinates into the strings that the
                // order bean expects.
                latitude = "" + amapLocation.getLatitude();
                longitude = "" + amapLocation.getLongitude();
                // The dialog is dismissed on both paths, which is harmless when it was never
                // shown.
                disMissDialog();
                if (isRelocating) {
                    ShowToast("定位成功");
                    isRelocating = false;
                    return;
                }
                latLocation = latitude;
                lngLocation = longitude;
                adCode = amapLocation.getAdCode();
                district = amapLocation.getDistrict();
                province = amapLocation.getProvince();
                city = amapLocation.getCity();
                setAddress(province, city, district, resolveDetailAddress(amapLocation));
            }
        };

        new LocationHelper(locationCallback, true).startLocation();
    }

    /**
     * Tries, in order, the AOI name, the POI name, then the street plus its number, then the full
     * address. From the full address it strips a leading province, then city, then district, each
     * one only if its parent was not null and only as a prefix of what remains. Example:
     * "ProvCityDistRoad 5" with "Prov", "City" and "Dist" gives "Road 5".
     */
    private String resolveDetailAddress(AMapLocation amapLocation) {
        String address;
        address = amapLocation.getAoiName();
        if (CommonUtils.isBlank(address)){
            address = amapLocation.getPoiName();
        }
        if (CommonUtils.isBlank(address)){
            // The street number is appended only when the street itself is not empty, so a bare
            // number is never used.
            address = amapLocation.getStreet();
            if (CommonUtils.isNotEmpty((Object) amapLocation.getStreet())){
                address += amapLocation.getStreetNum();
            }
        }
        if (CommonUtils.isBlank(address)){
            address = amapLocation.getAddress();
            if (amapLocation.getProvince() != null){
                if (address.startsWith(amapLocation.getProvince()))
                    address = address.substring(amapLocation.getProvince().length());
                if (amapLocation.getCity() != null){
                    if (address.startsWith(amapLocation.getCity()))
                        address = address.substring(amapLocation.getCity().length());
                    if (amapLocation.getDistrict() != null){
                        if (address.startsWith(amapLocation.getDistrict()))
                            address = address.substring(amapLocation.getDistrict().length());
                    }
                }
            }
        }
        log("获取到的详细地址："+address);
        return address;
    }

    /**
     * The selection listener indexes options1 into the config's starting-date list. This holds
     * only because applyStartDates fills the picker from that same list in the same order. The
     * title is shown and the value is kept in startDate.
     */
    private void initDatePicker() {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                startTimeText.setText(orderConfig.getData().getStartingDate_list().get(options1).getTitle());
                startDate = orderConfig.getData().getStartingDate_list().get(options1).getValue();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect, and it has to run before dismiss so
                        // the choice is applied.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes the picker without returnData, so the previous title and
                        // startDate stay.
                        pickerView.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .build();

    }

    /**
     * Each open rebuilds the titles from the given list before showing, so a changed config is
     * reflected the next time the picker opens.
     */
    private void applyStartDates(List<NormalOrderConfigBean> startingDate_list) {
        startDateTitles.clear();
        for (NormalOrderConfigBean bean : startingDate_list){
            startDateTitles.add(bean.getTitle());
        }
        pickerView.setPicker(startDateTitles);
        pickerView.show();
    }

    /**
     * initView reads this value only once, so a config set after initView reaches the click
     * handlers but not the hints and tips.
     */
    public void setOrderConfig(GetOrderConfigBean orderConfig) {
        this.orderConfig = orderConfig;
    }

    /**
     * If any one of the three permissions is missing, all three are requested and nothing else
     * happens on this tap. Otherwise the dialog is shown first, so its count check still sees the
     * old list, and picList is then reset to a single empty add tile.
     */
    private void checkPermissionsAndPick(){
        //如果没有获取摄像头和存储的权限，那么就请求权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

            //申请摄像头和存储权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);

        } else {
            showPhotoDialog();
            picList.clear();
            picList.add(new BeanCardPic());
        }
    }

    /**
     * size minus one counts real photos and leaves out the trailing add tile. Once that count
     * reaches LocalAlbumActivity.maxCount, a toast replaces the dialog.
     */
    private void showPhotoDialog() {
        if (picList.size() - 1 >= LocalAlbumActivity.maxCount){
            Toast.makeText(getActivity(), "图片不得超过" + LocalAlbumActivity.maxCount + "张", Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_select_photo, null);
        // A minimum width far larger than any screen stretches the sheet across the full window
        // width.
        contentView.setMinimumWidth(10000);
        ImageView mClose = (ImageView) contentView.findViewById(R.id.select_close);
        TextView mPhotoTake = (TextView) contentView.findViewById(R.id.takephoto);
        TextView mPhotozoom = (TextView) contentView.findViewById(R.id.photozoom);

        mClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mPhotoTake.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                takePhoto();
            }
        });

        mPhotozoom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // The album is given the current selectedPaths, and its result returns under
                // REQUEST_ALBUM.
                startActivityForResult(LocalAlbumActivity.createIntent(mContext, 2,
                        selectedPaths, 6), REQUEST_ALBUM);
            }
        });
        // The dialog window is pinned to the bottom of the screen and closes on an outside touch.
        android.view.WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.x = 0;
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.show();

    }

    /**
     * Creates a temp file in the public Pictures folder, named with a timestamp prefix;
     * createTempFile adds a unique suffix. If creation fails, photoFile stays null and the camera
     * is not started.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        photoFile = null;
        try {
            photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photoFile == null) return;
        if (Build.VERSION.SDK_INT >= 24) {
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri imageUri = FileProvider.getUriForFile(
                    mContext,
                    "com.meltabex.zaiyi.fileproviders",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        // Request code 100 is matched in onActivityResult together with RESULT_OK.
        startActivityForResult(takePictureIntent, 100);
    }

    /**
     * The branches are independent checks on the request and result codes. Photos are compressed
     * asynchronously, while the address, content and phone branches update views at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Entries already shown as photos (isSelected) are removed from both lists. Each path
        // returned by the album is then compressed again and re-added through onCompressEnd.
        if (requestCode == REQUEST_ALBUM && resultCode == 1000){
            if (data != null){
                List<String> addImages = new ArrayList<>();
                addImages.addAll(data.getStringArrayListExtra("selectList"));
                LogUtils.log("pics",addImages.toString());
                List<BeanCardPic> tmpList = new ArrayList<>();
                tmpList.addAll(picList);
                // The loop walks the original list while removing from the copy, which avoids a
                // ConcurrentModificationException from changing the list being iterated.
                for (BeanCardPic bean : picList){
                    if (bean.isSelected){
                        selectedPaths.remove(bean.pic);
                        tmpList.remove(bean);
                    }
                }
                picList = tmpList;
                for (String pa : addImages){
                    // The compressor is fetched and given this listener on every pass, and each
                    // finished image comes back through onCompressEnd.
                    compressor = LGImgCompressor.getInstance(getActivity()).withListener(ContractorFragment.this);
                    compressor.startCompress(Uri.fromFile(new File(pa)).toString());
                }
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && photoFile != null){
            compressor = LGImgCompressor.getInstance(getActivity()).withListener(ContractorFragment.this);
            compressor.startCompress(Uri.fromFile(photoFile).toString());
        }

        // Both result codes replace only the address detail. Region fields and coordinates stay as
        // they were.
        if (requestCode == REQUEST_ADDRESS_LIST && resultCode == 0x7D1) {
            if (data == null) return;
            setAddress("", "", "", data.getStringExtra("address"));
        }
        if (requestCode == REQUEST_ADDRESS_LIST && resultCode == 0x7D0) {
            if (data == null) return;
            setAddress("", "", "", data.getStringExtra("address"));
        }

        // Replaces the construction content with the text chosen in the history screen.
        if (requestCode == REQUEST_HISTORY_DESC && resultCode == 0x7D3) {
            if (data == null) return;
            constructionContent.setText(data.getStringExtra("historyContent"));
        }

        // Replaces the place coordinates and region from the map screen. latitude and longitude
        // keep the device fix, and the district comes from the "adname" extra.
        if (requestCode == REQUEST_MAP && resultCode == 0x7D5) {
            if (data == null) return;
            lngLocation = data.getStringExtra("lng_location");
            latLocation = data.getStringExtra("lat_location");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("adname");
            adCode = data.getStringExtra("adcode");
            setAddress(province, city, district, data.getStringExtra("addressDetail"));
        }

        // Replaces the displayed phone, which submitOrder later sends as lianxidianhua.
        if (requestCode == REQUEST_CONTACT_PHONE && resultCode == 0x7D6){
            contactNumber.setText(data.getStringExtra("contactsPhone"));
        }
    }

    /**
     * A fresh adapter is created on each call, so it always wraps the current picList object, even
     * after onActivityResult has swapped in a new list.
     */
    private void initPicGrid(){
        picAdapter = new CommonAdapter<BeanCardPic>(mContext,picList,R.layout.cardpics_item) {
            @Override
            public void convert(ViewHolder holder, final BeanCardPic item , final int potion) {
                ImageView picView = (ImageView) holder.getView(R.id.card_pic);
                ViewGroup.LayoutParams layoutParams = picView.getLayoutParams();
                // Cells are square, and three fit per row after 40dp of spacing. For example, a
                // 1080px screen at 3x density loses 120px, giving 320px cells.
                layoutParams.width = (getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPx(context,40.0F)) / 3;
                layoutParams.height = layoutParams.width;
                picView.setLayoutParams(layoutParams);
                ImageView delView = (ImageView) holder.getView(R.id.card_del);
                // Only an empty entry in the last position is drawn as the add tile, with no
                // delete button.
                if (TextUtils.isEmpty(item.pic) && potion == picList.size()-1){
                    picView.setImageResource(R.mipmap.zhaoren_gongdizhaopian);
                    delView.setVisibility(View.GONE);
                } else {
                    delView.setVisibility(View.VISIBLE);
                    // Only photo entries are loaded, from a file URI built from their local path.
                    if (item.isSelected)
                        com.meltabex.zaiyi.util.ImageLoader.loadImage(context,"file:///"+item.pic,picView);

                    // Removes the photo from both lists, then appends an add tile when none is
                    // left. Example: six photos and no tile; after one delete, picList and
                    // selectedPaths both hold 5, so a tile is added. With a tile present, the
                    // difference is 1 and nothing is added.
                    delView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedPaths.remove(item.pic);
                            picList.remove(item);
                            if (picList.size() != 7 && picList.size() - selectedPaths.size() != 1)
                                picList.add(new BeanCardPic());
                            picAdapter.notifyDataSetChanged();
                            // More than one entry means at least one photo, so the grid replaces
                            // the large add button.
                            if (picList.size() > 1){
                                picGrid.setVisibility(View.VISIBLE);
                                addImageLayout.setVisibility(View.GONE);
                            } else {
                                picGrid.setVisibility(View.GONE);
                                addImageLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        };
        picGrid.setAdapter(picAdapter);
        // Only a tap on the trailing empty tile opens the photo dialog; taps on photos do nothing.
        picGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == picList.size()-1 && TextUtils.isEmpty(picList.get(position).getPic()) ){
                    showPhotoDialog();
                }
            }
        });

    }

    /**
     * A status of 1 is dropped without changing any list.
     */
    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        if(result.getStatus() == 1) {
            return;
        }
        BeanCardPic beanCardPic = new BeanCardPic();
        beanCardPic.pic = result.getOutPath();
        beanCardPic.isSelected = true;
        selectedPaths.add(result.getOutPath());
        // Inserting at size minus one keeps the add tile last.
        picList.add(picList.size()-1,beanCardPic);

        // Seven entries means six photos plus the tile, so the tile at index 6 is removed.
        // Example: five photos and the tile make 6; adding one makes 7; removing index 6 leaves
        // six photos and no tile.
        if(picList.size() >= 7) {
            picList.remove(6);
        }
        // The adapter is rebuilt on each photo, rather than notified, so the grid also picks up a
        // replaced list.
        if (picList.size() > 1){
            initPicGrid();
            picGrid.setVisibility(View.VISIBLE);
            addImageLayout.setVisibility(View.GONE);
        } else {
            picGrid.setVisibility(View.GONE);
            addImageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops. The fast-click guard
     * comes after them, so validation messages always show. This request carries no images;
     * goToConfirm adds them after the check succeeds.
     */
    private void submitOrder() {

        if(workerType == 0){
            showToast("请选择工种");
            return;
        }
        if(CommonUtils.isBlank(address)){
            showToast("请先选择施工地点");
            return;
        }
        // The start date is checked through the displayed text, not through startDate.
        if(CommonUtils.isBlank(startTimeText.getText().toString())){
            showToast("请选择开工日期");
            return;
        }
        if (selectedPaths == null || selectedPaths.size() <= 0){
            showToast("请添加施工照片");
            return;
        }
        if (TextUtils.isEmpty(minPriceEdit.getText().toString())) {
            showToast("请填写预估价格");
            return;
        }
        // With no checkbox bound, the agreement check is skipped.
        if (checkBox != null){
            if (!checkBox.isChecked()) {
                showToast("请先阅读并同意《履行责任》");
                return;
            }
        }

        if(AppUtils.isFastClick())return;

        // Checks the device fix, not the map coordinates. Retry index 0 is the single entry in the
        // button array; it turns on relocate mode and starts locating again, and the user must tap
        // release again afterwards.
        if (CommonUtils.isBlank(latitude)||CommonUtils.isBlank(longitude)){
            new AlertView(null, "当前位置定位失败，是否重新定位", "再想想", new String[]{"重新定位"}, null,
                    getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object view, int btnVal) {
                    log("position = " + btnVal);
                    if (btnVal == 0) {
                        isRelocating = true;
                        startLocating();
                    }
                }
            }).show();
            return;
        }


        // Contact name and phone are read from the displayed views, so edits made through
        // ChangeInvoicePhoneActivity are included.
        BillingBgConfirmBean billingBgConfirmBean = new BillingBgConfirmBean();
        billingBgConfirmBean.setType("2");
        billingBgConfirmBean.setAdr(address);
        billingBgConfirmBean.setGongzuoneirong(constructionContent.getText().toString());
        billingBgConfirmBean.setArea_id(adCode);
        billingBgConfirmBean.setArea_name(district);
        billingBgConfirmBean.setProvince_name(province);
        billingBgConfirmBean.setCity_name(city);
        billingBgConfirmBean.setGongZhong(workerTypeName);
        billingBgConfirmBean.setGongzhongid(workerType + "");
        billingBgConfirmBean.setKaigongriqi(startDate);
        billingBgConfirmBean.setLianxidianhua(contactNumber.getText().toString());
        billingBgConfirmBean.setLianxiren(contactsName.getText().toString());
        billingBgConfirmBean.setLat(latitude);
        billingBgConfirmBean.setLng(longitude);
        billingBgConfirmBean.setEstimated_price(minPriceEdit.getText().toString().trim());
        billingBgConfirmBean.setLat_location(latLocation);
        billingBgConfirmBean.setLng_location(lngLocation);
        billingBgConfirmBean.setToken(getToken());
        Gson gson = new Gson();
        // The bean is sent as JSON; its reply comes back through onResponsed.
        execApi(ApiType.ADDORDERCHECK, gson.toJson(billingBgConfirmBean));

    }

    /**
     * Builds the same fields as submitOrder plus the image paths, and checks again that photos
     * exist.
     */
    private void goToConfirm() {
        if (selectedPaths == null || selectedPaths.size() <= 0){
            ShowToast("请选择工地照片");
            return;
        }
        BillingBgConfirmBean billingBgConfirmBean = new BillingBgConfirmBean();
        billingBgConfirmBean.setType("2");
        billingBgConfirmBean.setAdr(address);
        billingBgConfirmBean.setGongzuoneirong(constructionContent.getText().toString());
        billingBgConfirmBean.setArea_id(adCode);
        billingBgConfirmBean.setArea_name(district);
        billingBgConfirmBean.setProvince_name(province);
        billingBgConfirmBean.setCity_name(city);
        billingBgConfirmBean.setGongZhong(workerTypeName);
        billingBgConfirmBean.setGongzhongid(workerType + "");
        billingBgConfirmBean.setKaigongriqi(startDate);
        billingBgConfirmBean.setImages(selectedPaths);
        billingBgConfirmBean.setLianxidianhua(contactNumber.getText().toString());
        billingBgConfirmBean.setLianxiren(contactsName.getText().toString());
        billingBgConfirmBean.setLat(latitude);
        billingBgConfirmBean.setLng(longitude);
        billingBgConfirmBean.setLat_location(latLocation);
        billingBgConfirmBean.setLng_location(lngLocation);
        billingBgConfirmBean.setEstimated_price(minPriceEdit.getText().toString().trim());
        billingBgConfirmBean.setToken(getToken());
        Intent intent = new Intent();
        intent.setClass(mContext, BillingBgConfirmActivity.class);
        intent.putExtra("info", billingBgConfirmBean);
        // Started through the host activity, so the result goes to the activity's
        // onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, 0xC354);
    }

    /**
     * A stored idAuthentication of "2" leads to the profile prompt; any other value leads to the
     * verification prompt. The click handler reads the preference again to choose the screen to
     * open.
     */
    private void checkIdAuth() {
        String tip_succ;
        String btnName;
        if (TextUtils.equals("2", sp.getString("idAuthentication",""))) {
            tip_succ = "快去完善个人资料吧!";
            btnName = "去完善";
        } else {
            tip_succ = "您还未认证,快去认证吧!";
            btnName = "去认证";
        }
        new AlertView(null, tip_succ, "不去了", new String[]{btnName}, null, mContext, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object view, int btnVal) {
                        if (btnVal == 0) {
                            Intent intent = new Intent();
                            if (TextUtils.equals("2", BaseFragment.sp.getString("idAuthentication", ""))) {
                                intent.setClass(mContext, gzUserInfoActivity.class);
                                startActivity(intent);
                            } else {
                                intent.setClass(mContext, IdentityAuthenticationActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                }).show();
    }

    /**
     * Both the network and the config must be present. The popup is built once, using the price
     * row's width at that moment, and later calls show that same popup below the row.
     */
    private void showEstimatePopup() {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ShowToast("当前网络不可用，请检查一下吧～！");
            return;
        }
        if (orderConfig == null || orderConfig.getData() == null) {
            ShowToast("数据异常，请重新刷新页面");
            return;
        }
        popupView = View.inflate(mContext, R.layout.popup_billing_btemplate_message_layout, null);
        TextView title = (TextView) popupView.findViewById(R.id.tv_popup_billing_cknr);
        title.setText(orderConfig.getData().getTips().getEstimatedPriceDescContractor());//预估工价描述
        if (pricePopup == null) {
            pricePopup = new PopupWindow(popupView, probablyPriceLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // A background drawable lets the popup close on the back key, which older platform
            // versions need for a focusable PopupWindow.
            pricePopup.setBackgroundDrawable(new BitmapDrawable());
            pricePopup.setFocusable(true);
            pricePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            pricePopup.setOutsideTouchable(false);
            pricePopup.showAsDropDown(probablyPriceLayout);
        } else {
            pricePopup.showAsDropDown(probablyPriceLayout);
        }
    }
}
