/*
 * Drives a form for posting a fixed-location work order, from choosing one of six work types
 * through validation, a server-side check and a hand-off to a confirmation screen. Order
 * configuration arrives as a GetOrderConfigBean over EventBus and feeds every picker and default;
 * the chosen workerType together with the shift key in workTimeValue selects which wage sub-list
 * of that configuration applies. One OptionsPickerView serves every list field, with pickerMode
 * recording which field the next selection writes back to. Submitting serializes the form to JSON
 * for ADDORDERCHECK, and only that response opens BillingDgConfirmActivity with a freshly rebuilt
 * bean. Location starts from an AMap fix and can be replaced by results from child screens, while
 * photos pass from camera or album through LGImgCompressor into onCompressEnd and the grid.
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
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.activity.ActLookWorkTypes;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.BillingDgConfirmActivity;
import com.meltabex.zaiyi.activity.ChangeInvoicePhoneActivity;
import com.meltabex.zaiyi.activity.LocalAlbumActivity;
import com.meltabex.zaiyi.activity.MapNewActivity;
import com.meltabex.zaiyi.activity.gzUserInfoActivity;
import com.meltabex.zaiyi.activity.history.ConstructionContentHistoryActivity;
import com.meltabex.zaiyi.activity.worker.IdentityAuthenticationActivity;
import com.meltabex.zaiyi.adapter.CommonAdapter;
import com.meltabex.zaiyi.adapter.ViewHolder;
import com.meltabex.zaiyi.bean.BeanCardPic;
import com.meltabex.zaiyi.bean.BillingDgConfirmBean;
import com.meltabex.zaiyi.bean.GetOrderConfigBean;
import com.meltabex.zaiyi.bean.NormalOrderConfigBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.ImagePreviewHelper;
import com.meltabex.zaiyi.util.LGImgCompressor;
import com.meltabex.zaiyi.util.LocationHelper;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.StepChecker;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.NoScrollGridView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定点做工
 */
public class PointWorkFragment extends FgtBaseZhaoGong implements LGImgCompressor.CompressListener{

    /**
     * Set only by onMoonEvent and null until that event arrives; the tile clicks, the wage pickers
     * and onPickerSelected read it without checking, so they assume the event has already run,
     * while the start-time, head-count, shift, duration and tips clicks show a toast instead when
     * it is missing.
     */
    private GetOrderConfigBean orderConfig;
    private List<NormalOrderConfigBean> orderItems = new ArrayList<>();

    /**
     * One icon per work-type tile: selectWorkType resets all six to their red icons and
     * highlightWorkType switches only the chosen one to its white icon, so exactly one tile looks
     * selected after a tap.
     */
    private ImageView imgWa;
    private ImageView imgYou;
    private ImageView imgShui;
    private ImageView imgDian;
    private ImageView imgMu;
    private ImageView imgXiao;

    /**
     * The grid and the add-image layout are never visible together: the grid is shown while
     * picList holds more than its trailing placeholder, and the add-image layout otherwise.
     */
    private NoScrollGridView gridImages;
    private LinearLayout addImageLayout;
    /**
     * Tile labels, reset to the dark colour by selectWorkType and turned white for the chosen tile
     * by highlightWorkType.
     */
    private TextView tvWa;
    private TextView tvYou;
    private TextView tvShui;
    private TextView tvDian;
    private TextView tvMu;
    private TextView tvXiao;

    /**
     * Tile containers whose ids are also the click ids handled in OnViewClick; the selected tile
     * gets a drawable background and the others a plain white colour.
     */
    private LinearLayout llWa;
    private LinearLayout llYou;
    private LinearLayout llShui;
    private LinearLayout llDian;
    private LinearLayout llMu;
    private LinearLayout llXiao;

    /**
     * Anchor for the overtime-pay popup; its measured width at the first showOvertimeTip call
     * becomes the popup's width.
     */
    private LinearLayout overtimeLayout;
    private TextView tvAddress;
    private TextView tvStartTime;
    private TextView tvWorkContent;
    private TextView tvNeedNum;
    private TextView tvWorkType;
    private TextView tvWorkNeedDay;
    private TextView tvPerMoney;
    private TextView tvOvertimePay;
    private EditText etLeaveWord;
    private TextView tvContacts;
    private TextView tvContactNumber;
    private TextView tvSpecialTips;
    private TextView tvRelease;
    private TextView tvOvertimeTips;
    /**
     * Both places that use it, submitOrder and the checkbox_parent click, test for null first, so
     * without a bound view the agreement check is skipped instead of throwing.
     */
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    /**
     * Built once in initPicker and reused by every list field; pickerTitles is cleared and
     * refilled on each showPicker call, so it only ever holds the titles of the list currently
     * shown.
     */
    private OptionsPickerView wheelPicker;
    private List<String> pickerTitles = new ArrayList<>();

    /**
     * Values stored in pickerMode just before a picker is shown; onPickerSelected switches on them
     * to decide which config list the chosen index refers to and which field and value it updates.
     */
    private final int MODE_START_TIME = 1;
    private final int MODE_NEED_NUM = 3;
    private final int MODE_WORK_TYPE = 4;
    private final int MODE_NEED_DAY = 5;
    private final int MODE_PER_MONEY = 6;
    private final int MODE_OVERTIME_PAY = 7;

    /**
     * 0 means no type chosen, and most field clicks refuse to open while it is 0. The tiles set 1
     * to 6, and the same number selects getType_1 to getType_6 in every wage lookup and is sent as
     * gongzhongid, so the tile numbers and the getType_N branches must stay in step.
     */
    private int workerType = 0;
    private String workTypeName = "";
    /**
     * Shift key compared against "day_8", "day_10", "night_8" and "night_10" to choose a wage
     * list; the starting "-1" makes the daily-wage picker fall back to the day_8 list, and any
     * other key leaves the wage pickers showing nothing.
     */
    private String workTimeValue = "-1";

    /**
     * Last mode set by OnViewClick; because the picker's callback reads it only at confirmation
     * time, it must be assigned before the picker is shown.
     */
    private int pickerMode = 0;

    /**
     * Output paths of compressed photos in the order they were added; passed to the album as its
     * current selection, to the preview, and into the confirmation bean.
     */
    private ArrayList<String> uploadPaths = new ArrayList<>();

    /**
     * Request codes compared in onActivityResult, each paired there with the specific result code
     * the child screen sends back.
     */
    private int REQUEST_SELECT_AREA = 100;
    private int REQUEST_HISTORY = 200;
    private int REQUEST_MAP = 800;
    private int REQUEST_CONTACT = 900;

    /**
     * Machine values sent with the order, kept apart from the titles shown in the text views;
     * highlightWorkType and the shift picker fill them from config defaults, and the wage and
     * overtime pickers overwrite them with the chosen entry.
     */
    private String priceValue;
    private String overtimePayValue;
    private String workTypeValue;
    private String workHourValue;

    /**
     * workerNum starts as "0" because submitOrder and openConfirmPage parse it as an int to
     * compute the deposit; startDate and estimatedDate hold the value part of the chosen picker
     * entries.
     */
    private String startDate = "";
    private String workerNum = "0";
    private String estimatedDate;

    /**
     * lat and lng hold the latest device fix and are refreshed by every locate callback;
     * latLocation and lngLocation hold the coordinates of the chosen work address, copied from the
     * fix on first locate, taken from the map screen, or blanked when an area screen result
     * arrives.
     */
    private String lat;
    private String lng;
    private String latLocation;
    private String lngLocation;
    private String province;
    private String city;
    private String district;
    private String areaId;
    private String address;
    /**
     * True only for a relocation started from the submit dialog; it makes locate show a progress
     * dialog and then refresh just lat and lng, leaving the address fields alone.
     */
    private boolean locating;

    /**
     * Target file of the most recent camera launch; onActivityResult only compresses it when it is
     * non-null and the camera reported RESULT_OK.
     */
    private File photoFile;
    private PopupWindow popupWindow;
    private View popupView;
    public static final int REQUEST_ALBUM = 0x81;
    private static final int REQUEST_CAMERA = 100;

    @Override
    public int getLayout() {
        return R.layout.fra_point_work;
    }

    /**
     * Runs the setup in an order the rest of the class depends on: EventBus registration, the
     * superclass type flag, view lookup, the agreement text, the shared picker, then the first
     * location request.
     */
    @Override
    public void initView() {
        // Paired with unregister in onDestroy; without it onMoonEvent never receives the order
        // configuration and every config-driven field stays unusable.
        EventBus.getDefault().register(this);
        setZhaoGongType(1);
        // Must precede every line below, because each of them touches a view field that stays null
        // until bindViews runs.
        bindViews();
        tvAddress.setSelected(true);
        // Html.fromHtml with a flags argument exists only from API 24, so older devices take the
        // single-argument form; this text is replaced by the server's HTML once showOrderDetail
        // runs.
        if (Build.VERSION.SDK_INT >= 24) {
            tvSpecialTips.setText(Html.fromHtml("<font color = '#000000' font-weight='bold'>阅读并同意</font><font color='#164D83' font-weight='bold'>《履行责任》</font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvSpecialTips.setText(Html.fromHtml("<font color = '#000000' font-weight='bold'>阅读并同意</font><font color='#164D83' font-weight='bold'>《履行责任》</font>"));
        }
        initPicker();
        // locating is still false here, so the callback fills the address, region fields and
        // address coordinates from the fix instead of only refreshing lat and lng.
        locate();
    }

    /**
     * Handles every registered click, but only when a network connection is present; otherwise a
     * single toast is shown. needLoadHistory starts true and every non-tile case clears it, so
     * only the six work-type tiles fall through to requestHistory after the switch.
     */
    @Override
    public void OnViewClick(View v) {
        if (NetWorkUtil.isNetworkConnected(mContext)) {
            boolean needLoadHistory = true;
            switch (v.getId()) {
                // Each tile case follows the same steps: restyle the tiles and apply that type's
                // wage defaults, record the name and number, then reset the shift to the first
                // entry of getWorkTimeDuration_list, so a shift chosen for a previous type never
                // carries over. The pairs are ng to "瓦工"/4, dg to "电工"/2, mg to "木工"/1, xg to
                // "小工"/6, yg to "油工"/3 and sg to "水工"/5.
                case R.id.ll_select_type_or_worker_ng:
                    // selectWorkType runs before workerType and workTimeValue are updated, but
                    // highlightWorkType picks its branch by name and always uses the day_8
                    // defaults, so the old values do not affect it.
                    selectWorkType("瓦工");
                    workTypeName = "瓦工";
                    workerType = 4;
                    // These lines read orderConfig without a null check, so tapping a tile assumes
                    // the configuration event has already been received.
                    tvWorkType.setText(orderConfig.getData().getWorkTimeDuration_list().get(0).getTitle());
                    workTimeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue();
                    workTypeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue1();
                    workHourValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue2();
                    break;
                case R.id.ll_select_type_or_worker_dg:
                    selectWorkType("电工");
                    workTypeName = "电工";
                    workerType = 2;
                    tvWorkType.setText(orderConfig.getData().getWorkTimeDuration_list().get(0).getTitle());
                    workTimeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue();
                    workTypeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue1();
                    workHourValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue2();
                    break;
                case R.id.ll_select_type_or_worker_mg:
                    selectWorkType("木工");
                    workTypeName = "木工";
                    workerType = 1;
                    tvWorkType.setText(orderConfig.getData().getWorkTimeDuration_list().get(0).getTitle());
                    workTimeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue();
                    workTypeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue1();
                    workHourValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue2();
                    break;
                case R.id.ll_select_type_or_worker_xg:
                    selectWorkType("小工");
                    workTypeName = "小工";
                    workerType = 6;
                    tvWorkType.setText(orderConfig.getData().getWorkTimeDuration_list().get(0).getTitle());
                    workTimeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue();
                    workTypeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue1();
                    workHourValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue2();

                    break;
                case R.id.ll_select_type_or_worker_yg:
                    selectWorkType("油工");
                    workTypeName = "油工";
                    workerType = 3;
                    tvWorkType.setText(orderConfig.getData().getWorkTimeDuration_list().get(0).getTitle());
                    workTimeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue();
                    workTypeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue1();
                    workHourValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue2();

                    break;
                case R.id.ll_select_type_or_worker_sg:
                    selectWorkType("水工");
                    workTypeName = "水工";
                    workerType = 5;
                    tvWorkType.setText(orderConfig.getData().getWorkTimeDuration_list().get(0).getTitle());
                    workTimeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue();
                    workTypeValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue1();
                    workHourValue = orderConfig.getData().getWorkTimeDuration_list().get(0).getValue2();

                    break;
                // Opens the map screen only after a work type is chosen; its result, code 2005,
                // replaces the region fields and address coordinates in onActivityResult.
                case R.id.tv_point_construction_address:
                    needLoadHistory = false;
                    // isFastClick returns early straight from the handler, which also skips the
                    // network toast and the history request below.
                    if (AppUtils.isFastClick()){
                        return;
                    }
                    if (workerType != 0) {
                        Intent intent1 = new Intent();
                        intent1.setClass(mContext, MapNewActivity.class);
                        startActivityForResult(intent1, REQUEST_MAP);
                    } else {
                        ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    }
                    break;
                case R.id.tv_point_start_time:
                    needLoadHistory = false;
                    // The same pattern recurs for the list fields: require a work type, require
                    // configuration, set pickerMode, then show the list that onPickerSelected will
                    // later index with the chosen position.
                    if (workerType != 0) {
                        if (orderConfig == null || orderConfig.getData() == null) {
                            ShowToast("数据异常，请重新刷新页面");
                            return;
                        }

                        pickerMode = MODE_START_TIME;
                        showPicker(orderConfig.getData().getStartingDate_list());
                    } else {
                        ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    }
                    break;
                // Hands the current text and workerType to the history screen; a result with code
                // 2004 replaces the work content text.
                case R.id.tv_point_work_content:
                    needLoadHistory = false;
                    if (workerType != 0) {
                        if (AppUtils.isFastClick()){
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(mContext, ConstructionContentHistoryActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("title", "施工内容");
                        intent.putExtra("content", tvWorkContent.getText().toString());
                        intent.putExtra("gongzhongid", workerType);
                        startActivityForResult(intent, REQUEST_HISTORY);
                    } else {
                        ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    }
                    break;
                case R.id.tv_point_need_num:
                    needLoadHistory = false;
                    if (workerType != 0) {
                        if (orderConfig != null && orderConfig.getData() != null) {
                            pickerMode = MODE_NEED_NUM;
                            showPicker(orderConfig.getData().getWorkerRequireNum_list());
                        } else {
                            ShowToast("数据异常，请重新刷新页面");
                            return;
                        }
                    } else {
                        ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    }
                    break;
                case R.id.tv_point_work_type:
                    needLoadHistory = false;
                    if (workerType != 0) {
                        if (orderConfig != null && orderConfig.getData() != null) {
                            pickerMode = MODE_WORK_TYPE;
                            showPicker(orderConfig.getData().getWorkTimeDuration_list());
                        } else {
                            ShowToast("数据异常，请重新刷新页面");
                            return;
                        }
                    } else ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    break;
                case R.id.tv_point_work_need_day:
                    needLoadHistory = false;
                    if (workerType != 0) {
                        if (orderConfig != null && orderConfig.getData() != null) {
                            pickerMode = MODE_NEED_DAY;
                            showPicker(orderConfig.getData().getEstimatedDate_list());
                        } else {
                            ShowToast("数据异常，请重新刷新页面");
                            return;
                        }
                    } else {
                        ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    }
                    break;
                // No configuration check here; showDailyWagePicker dereferences orderConfig
                // directly and picks its list from workerType and workTimeValue.
                case R.id.tv_point_per_money:
                    needLoadHistory = false;
                    if (workerType != 0) {
                        pickerMode = MODE_PER_MONEY;
                        showDailyWagePicker();
                    } else {
                        ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    }
                    break;
                case R.id.tv_point_overtime_pay:
                    needLoadHistory = false;
                    if (workerType != 0) {
                        pickerMode = MODE_OVERTIME_PAY;
                        showOvertimePicker();
                    } else {
                        ToastUtils.showShortRes(R.string.tibs_chose_worker_type);
                    }
                    break;
                // The only field that needs no work type first; the phone editor's result, code
                // 2006, replaces the contact number.
                case R.id.tv_point_contact_number:
                    needLoadHistory = false;
                    Intent intent = new Intent();
                    intent.setClass(mContext, ChangeInvoicePhoneActivity.class);
                    intent.putExtra("phone", tvContactNumber.getText().toString());
                    startActivityForResult(intent, REQUEST_CONTACT);
                    break;
                // When PreferenceUtil reports the step as not finished, StepChecker decides
                // asynchronously whether submitOrder runs; otherwise the order is submitted at
                // once.
                case R.id.tv_point_release:
                    needLoadHistory = false;
                    if (!PreferenceUtil.isStepFinished()) {
                        verifyThenRelease();
                    } else {
                        submitOrder();
                    }
                    break;
                // Opens the web page whose URL the configuration supplies for the agreement link.
                case R.id.tv_special_tibs:
                    needLoadHistory = false;
                    if (orderConfig != null && orderConfig.getData() != null) {
                        if (AppUtils.isFastClick()){
                            return;
                        }
                        Intent intent1 = new Intent(mContext, BaseWebViewActivity.class);
                        intent1.putExtra("web_url", orderConfig.getData().getTips().getSpecialSuggestion().getUrl());
                        startActivity(intent1);
                    } else {
                        ShowToast("数据异常，请重新刷新页面");
                        return;
                    }
                    break;
                case R.id.tv_overtime_tibs:
                    needLoadHistory = false;
                    showOvertimeTip();

                    break;
                case R.id.iv_overtime_tibs:
                    needLoadHistory = false;
                    showOvertimeTip();
                    break;
                case R.id.ll_billing_add_image:
                    needLoadHistory = false;
                    openPhotoChooser();
                    break;
                // Lets the whole row toggle the check box, not only the box itself.
                case R.id.checkbox_parent:
                    needLoadHistory = false;
                    if(checkBox==null){
                        return;
                    }
                    checkBox.setChecked(!checkBox.isChecked());
                    break;
                case R.id.look_work_types:
                    needLoadHistory = false;
                    Intent intent1 = new Intent(getActivity(), ActLookWorkTypes.class);
                    CommonUtils.startActivityGuarded(getActivity(),intent1, new int[0]);
                    break;
                default:
                    needLoadHistory = false;
                    break;
            }

            // Reloads history for the newly chosen type; the tile cases always set workerType to
            // 1–6, so the inner check only matters if a new case leaves needLoadHistory true
            // without setting it.
            if (needLoadHistory) {
                if (workerType != 0) {
                    requestHistory(workerType);
                }
            }
        } else {
            ShowToast("当前网络不可用，请检查一下吧～！");
        }

    }

    /**
     * Delegates the step check to StepChecker; loading changes toggle the fragment's animation,
     * and submitOrder runs only when the result says isNextStep, otherwise nothing further happens
     * here.
     */
    private void verifyThenRelease() {
        StepChecker.loadStepInfo(getActivity(), "26", false, new StepChecker.StepCallback() {
            @Override
            public void onLoadingChanged(boolean shouldShowLoading) {
                if (shouldShowLoading) {
                    showAnimation();
                } else {
                    dismissAnimation();
                }
            }

            @Override
            public void onStepResult(int step, boolean isNextStep) {
                if (isNextStep) {
                    submitOrder();
                }
            }

        });
    }

    /**
     * Superclass callback with loaded work content; writes it into the work content field through
     * setTextIfNotNull.
     */
    @Override
    protected void onWorkContentLoaded(String workContent) {
        super.onWorkContentLoaded(workContent);
        CommonUtils.setTextIfNotNull(tvWorkContent, workContent);
    }

    /**
     * Validates in a fixed order and stops at the first failure with its own toast: work type,
     * address, start date, content, head count, duration, then the agreement box. Only then the
     * fast-click guard and the device-fix check run before the bean is sent for ADDORDERCHECK.
     */
    private void submitOrder() {
        // Created before validation and simply dropped on any early return; openConfirmPage later
        // builds its own bean instead of reusing this one.
        BillingDgConfirmBean bean = new BillingDgConfirmBean();
        if (workerType == 0) {
            showToast("请选择工种");
            return;
        }
        // address is assigned raw in showAddress and may be null or empty when the location lookup
        // found no text, which this check catches.
        if (CommonUtils.isBlank(address)) {
            showToast("请先选择施工地点");
            return;
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            showToast("请选择开工日期");
            return;
        }
        if (TextUtils.isEmpty(tvWorkContent.getText().toString())) {
            showToast("请输入施工内容");
            return;
        }
        if (TextUtils.isEmpty(tvNeedNum.getText().toString())) {
            showToast("请选需求人数");
            return;
        }
        if (TextUtils.isEmpty(tvWorkNeedDay.getText().toString())) {
            showToast("请选择预计工期");
            return;
        }
        if (checkBox != null && !checkBox.isChecked()) {
            showToast("请先阅读并同意《履行责任》");
            return;
        }
        if (AppUtils.isFastClick()){
            return;
        }
        // Requires a device fix in lat and lng, not the chosen address coordinates; without one
        // the user is offered a relocation instead of submitting.
        if (!CommonUtils.isBlank(lat) && !CommonUtils.isBlank(lng)) {
            bean.setToken(getToken());
            bean.setType("1");
            bean.setAdr(address);
            bean.setGongzuoneirong(tvWorkContent.getText().toString());
            bean.setArea_id(areaId);
            bean.setArea_name(district);
            bean.setProvince_name(province);
            bean.setCity_name(city);
            bean.setGongZhong(workTypeName);
            bean.setGongzhongid(workerType + "");
            bean.setKaigongriqi(startDate);
            bean.setLianxidianhua(tvContactNumber.getText().toString());
            bean.setLianxiren(tvContacts.getText().toString());
            bean.setLat(lat);
            bean.setLng(lng);
            bean.setLat_location(latLocation);
            bean.setLng_location(lngLocation);
            bean.setN(workerNum);
            // Deposit is head count times the per-day pledge price from the global configuration,
            // both parsed as ints; for example workerNum "3" and a pledge price of "50" give
            // "150". Integer.parseInt throws NumberFormatException if either is not a plain
            // integer.
            bean.setBaozhengjin(Integer.parseInt(workerNum) * Integer.parseInt(orderConfig.getData().getGlobal().getPledgePriceDaywork()) + "");
            bean.setBeizhu(etLeaveWord.getText().toString());
            bean.setYuji(estimatedDate);
            bean.setPersonPriceD(orderConfig.getData().getGlobal().getPledgePriceDaywork());
            bean.setOvertime_pay(overtimePayValue);
            bean.setPrice(priceValue);
            bean.setWork_type(workTypeValue);
            bean.setWork_hour(workHourValue);

            // The JSON body goes to ADDORDERCHECK; onResponsed reacts to that API's response by
            // opening the confirmation page.
            Gson gson = new Gson();
            execApi(ApiType.ADDORDERCHECK, gson.toJson(bean));
        }else {
            // Index 0 is the single extra button; setting locating first makes locate show a
            // progress dialog and only refresh the fix, so the address already chosen is kept and
            // the user must tap release again.
            AlertView confirm = new AlertView(null, "当前位置定位失败，是否重新定位", "再想想", new String[]{"重新定位"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object object, int pos) {
                    log("position = " + pos);
                    if (pos == 0) {
                        locating = true;
                        locate();
                    }
                }
            });
            confirm.show();
        }


    }

    /**
     * The index returned by the wheel is used in onPickerSelected against the list read there, so
     * each caller must pass the same config list that the matching pickerMode case reads, in the
     * same order.
     */
    private void showPicker(List<NormalOrderConfigBean> items) {
        pickerTitles.clear();
        for (NormalOrderConfigBean item : items) {
            pickerTitles.add(item.getTitle());
        }

        wheelPicker.setPicker(pickerTitles);
        wheelPicker.show();
    }

    /**
     * Chooses the per-day wage list from workerType (getType_1 to getType_6) and the shift key;
     * "-1" falls back to the day_8 list. For workerType 0 or an unrecognised shift key no branch
     * matches and no picker appears. Must stay in step with onDailyWagePicked, which indexes the
     * same lists.
     */
    private void showDailyWagePicker() {
        switch (workerType) {
            case 1://木工
                if (workTimeValue.equals("day_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_list());
                } else if (workTimeValue.equals("day_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_10().getDailyWages_list());
                } else if (workTimeValue.equals("night_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_8().getDailyWages_list());
                } else if (workTimeValue.equals("night_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_10().getDailyWages_list());
                } else if (workTimeValue.equals("-1")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_list());
                }
                break;
            case 2://电工
                if (workTimeValue.equals("day_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_list());
                } else if (workTimeValue.equals("day_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_10().getDailyWages_list());
                } else if (workTimeValue.equals("night_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_8().getDailyWages_list());
                } else if (workTimeValue.equals("night_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_10().getDailyWages_list());
                } else if (workTimeValue.equals("-1")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_list());
                }

                break;
            case 3://油工
                if (workTimeValue.equals("day_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_list());
                } else if (workTimeValue.equals("day_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_10().getDailyWages_list());
                } else if (workTimeValue.equals("night_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_8().getDailyWages_list());
                } else if (workTimeValue.equals("night_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_10().getDailyWages_list());
                } else if (workTimeValue.equals("-1")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_list());
                }

                break;
            case 4://瓦工
                if (workTimeValue.equals("day_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_list());
                } else if (workTimeValue.equals("day_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_10().getDailyWages_list());
                } else if (workTimeValue.equals("night_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_8().getDailyWages_list());
                } else if (workTimeValue.equals("night_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_10().getDailyWages_list());
                } else if (workTimeValue.equals("-1")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_list());
                }
                break;
            case 5://水工
                if (workTimeValue.equals("day_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_list());
                } else if (workTimeValue.equals("day_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_10().getDailyWages_list());
                } else if (workTimeValue.equals("night_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_8().getDailyWages_list());
                } else if (workTimeValue.equals("night_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_10().getDailyWages_list());
                } else if (workTimeValue.equals("-1")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_list());
                }
                break;
            case 6://小工
                if (workTimeValue.equals("day_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_list());
                } else if (workTimeValue.equals("day_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_10().getDailyWages_list());
                } else if (workTimeValue.equals("night_8")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_8().getDailyWages_list());
                } else if (workTimeValue.equals("night_10")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_10().getDailyWages_list());
                } else if (workTimeValue.equals("-1")) {
                    showPicker(orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_list());
                }
                break;
        }
    }

    /**
     * Overtime lists depend only on the work type, not the shift; a workerType outside 1–6 shows
     * nothing.
     */
    private void showOvertimePicker() {
        switch (workerType) {
            case 1://木工
                showPicker(orderConfig.getData().getWorkTypeWages_list().getType_1().getOvertimePay().getOvertimePay_list());
                break;
            case 2://电工
                showPicker(orderConfig.getData().getWorkTypeWages_list().getType_2().getOvertimePay().getOvertimePay_list());
                break;
            case 3://油工
                showPicker(orderConfig.getData().getWorkTypeWages_list().getType_3().getOvertimePay().getOvertimePay_list());
                break;
            case 4://瓦工
                showPicker(orderConfig.getData().getWorkTypeWages_list().getType_4().getOvertimePay().getOvertimePay_list());
                break;
            case 5://水工
                showPicker(orderConfig.getData().getWorkTypeWages_list().getType_5().getOvertimePay().getOvertimePay_list());
                break;
            case 6://小工
                showPicker(orderConfig.getData().getWorkTypeWages_list().getType_6().getOvertimePay().getOvertimePay_list());
                break;
        }
    }

    /**
     * Only ADDORDERCHECK is handled here; any other API response is left to the superclass.
     */
    @Override
    public void onResponsed(Request request) {
        super.onResponsed(request);
        switch (request.getApi()) {

            case ADDORDERCHECK:
                openConfirmPage();
                break;
        }
    }

    /**
     * Rebuilds the bean from the current field state at response time, so edits made while the
     * check was in flight are what reach the confirmation screen; unlike submitOrder it also
     * attaches uploadPaths as images.
     */
    private void openConfirmPage() {
        BillingDgConfirmBean bean = new BillingDgConfirmBean();
        // Repeats one of submitOrder's checks because the fields can change between the request
        // and its response.
        if (TextUtils.isEmpty(tvWorkContent.getText().toString())) {
            ShowToast("请输入施工内容");
            return;
        }
        bean.setImages(uploadPaths);
        bean.setToken(getToken());
        bean.setType("1");
        bean.setAdr(address);
        bean.setGongzuoneirong(tvWorkContent.getText().toString());
        bean.setArea_id(areaId);
        bean.setArea_name(district);
        bean.setProvince_name(province);
        bean.setCity_name(city);
        bean.setGongZhong(workTypeName);
        bean.setGongzhongid(workerType + "");
        bean.setKaigongriqi(startDate);
        bean.setLianxidianhua(tvContactNumber.getText().toString());
        bean.setLianxiren(tvContacts.getText().toString());
        bean.setLat(lat);
        bean.setLng(lng);
        bean.setLat_location(latLocation);
        bean.setLng_location(lngLocation);
        bean.setN(workerNum);
        // Same deposit rule as in submitOrder: parsed head count times the parsed per-day pledge
        // price.
        bean.setBaozhengjin(Integer.parseInt(workerNum) * Integer.parseInt(orderConfig.getData().getGlobal().getPledgePriceDaywork()) + "");

        bean.setBeizhu(etLeaveWord.getText().toString());
        bean.setYuji(estimatedDate);
        bean.setOvertime_pay(overtimePayValue);
        bean.setPrice(priceValue);
        bean.setWork_type(workTypeValue);
        bean.setWork_hour(workHourValue);
        bean.setPersonPriceD(orderConfig.getData().getGlobal().getPledgePriceDaywork());
        Intent intent = new Intent(getActivity(), BillingDgConfirmActivity.class);
        intent.putExtra("info", bean);
        // Started through the hosting activity, so result code 50004 is delivered to that
        // activity's onActivityResult, not to this fragment's request-code handling.
        getActivity().startActivityForResult(intent, 50004);
    }

    /**
     * Applies the chosen tile's style and loads that type's defaults: the day_8 per-day wage and
     * the overtime default into both the displayed text and priceValue and overtimePayValue. It
     * does nothing offline, without configuration or wage data, or for a name that matches no case
     * label.
     */
    private void highlightWorkType(String workTypeName) {
        if (NetWorkUtil.isNetworkConnected(mContext)) {
        if (orderConfig == null || orderConfig.getData() == null || orderConfig.getData().getWorkTypeWages_list() == null) {
            return;
        }
        // Labels must match exactly the names passed by the tile cases in OnViewClick; each name
        // maps to a fixed getType_N, for example "木工" to getType_1 and "瓦工" to getType_4.
        switch (workTypeName) {
            case "瓦工":
                llWa.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tvWa.setTextColor(Color.parseColor("#FFFFFF"));
                imgWa.setImageResource(R.mipmap.icon_wa_white);
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getOvertimePay().getOvertimePay_default());
                tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_default());
                priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_value_default();
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getOvertimePay().getOvertimePay_value_default();
                break;
            case "油工":
                llYou.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tvYou.setTextColor(Color.parseColor("#FFFFFF"));
                imgYou.setImageResource(R.mipmap.icon_you_white);
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getOvertimePay().getOvertimePay_default());
                tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_default());
                priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_value_default();
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getOvertimePay().getOvertimePay_value_default();
                break;
            case "水工":
                llShui.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tvShui.setTextColor(Color.parseColor("#FFFFFF"));
                imgShui.setImageResource(R.mipmap.icon_shui_white);
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getOvertimePay().getOvertimePay_default());
                tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_default());
                priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_value_default();
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getOvertimePay().getOvertimePay_value_default();
                break;
            case "电工":
                llDian.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tvDian.setTextColor(Color.parseColor("#FFFFFF"));
                imgDian.setImageResource(R.mipmap.icon_dian_white);
                tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_default());
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getOvertimePay().getOvertimePay_default());
                priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_value_default();
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getOvertimePay().getOvertimePay_value_default();
                break;
            case "木工":
                llMu.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tvMu.setTextColor(Color.parseColor("#FFFFFF"));
                imgMu.setImageResource(R.mipmap.icon_mu_white);
                tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_default());
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getOvertimePay().getOvertimePay_default());
                priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_value_default();
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getOvertimePay().getOvertimePay_value_default();
                break;
            case "小工":
                llXiao.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                tvXiao.setTextColor(Color.parseColor("#FFFFFF"));
                imgXiao.setImageResource(R.mipmap.icon_xiao_white);
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getOvertimePay().getOvertimePay_default());
                tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_default());
                priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_value_default();
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getOvertimePay().getOvertimePay_value_default();
                break;
        }
        }else {
            ShowToast("当前网络不可用，请检查一下吧～！");
        }
    }

    /**
     * Resets all six tiles to the unselected white background, dark text and red icons, then
     * highlights only the named one, so exactly one tile ends up selected; an empty name leaves
     * all six unselected and keeps the previous wage defaults.
     */
    private void selectWorkType(String typeName) {
        llXiao.setBackgroundColor(Color.parseColor("#FFFFFF"));
        llDian.setBackgroundColor(Color.parseColor("#FFFFFF"));
        llMu.setBackgroundColor(Color.parseColor("#FFFFFF"));
        llYou.setBackgroundColor(Color.parseColor("#FFFFFF"));
        llShui.setBackgroundColor(Color.parseColor("#FFFFFF"));
        llWa.setBackgroundColor(Color.parseColor("#FFFFFF"));

        tvDian.setTextColor(Color.parseColor("#100f1b"));
        tvMu.setTextColor(Color.parseColor("#100f1b"));
        tvWa.setTextColor(Color.parseColor("#100f1b"));
        tvShui.setTextColor(Color.parseColor("#100f1b"));
        tvYou.setTextColor(Color.parseColor("#100f1b"));
        tvXiao.setTextColor(Color.parseColor("#100f1b"));

        imgDian.setImageResource(R.mipmap.icon_dian_red);
        imgMu.setImageResource(R.mipmap.icon_mu_red);
        imgWa.setImageResource(R.mipmap.icon_wa_red);
        imgShui.setImageResource(R.mipmap.icon_shui_red);
        imgXiao.setImageResource(R.mipmap.icon_xiao_red);
        imgYou.setImageResource(R.mipmap.icon_you_red);

        if (!TextUtils.isEmpty(typeName)) {
            highlightWorkType(typeName);
        }
    }

    /**
     * Built once and shared by every field. The custom layout's finish button calls returnData,
     * which reports the current wheel position to the select listener, and then dismisses; cancel
     * only dismisses, so no field changes.
     */
    private void initPicker() {
        wheelPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                // Only the first wheel is used; the lists are set with a single level, so the
                // other two indices are ignored.
                onPickerSelected(options1);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {

                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wheelPicker.returnData();
                        wheelPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wheelPicker.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .build();
    }

    /**
     * Applies a confirmed index to the field that pickerMode names, taking the title for display
     * and the value for sending from the same list entry.
     */
    private void onPickerSelected(int options1) {
        switch (pickerMode) {
            case MODE_START_TIME:
                tvStartTime.setText(orderConfig.getData().getStartingDate_list().get(options1).getTitle());
                startDate = orderConfig.getData().getStartingDate_list().get(options1).getValue();
                break;
            case MODE_NEED_NUM:
                tvNeedNum.setText(orderConfig.getData().getWorkerRequireNum_list().get(options1).getTitle());
                workerNum = orderConfig.getData().getWorkerRequireNum_list().get(options1).getValue();
                break;
            case MODE_NEED_DAY:
                tvWorkNeedDay.setText(orderConfig.getData().getEstimatedDate_list().get(options1).getTitle());
                estimatedDate = orderConfig.getData().getEstimatedDate_list().get(options1).getValue();
                break;
            // Changing the shift also replaces the per-day wage with the new shift's default and
            // resets overtime pay to the type's default, so a wage picked earlier is overwritten.
            // For example workerType 3 with a new key "night_8" loads getType_3().getNight_8()'s
            // defaults; an unrecognised key leaves the wage untouched but still resets overtime.
            case MODE_WORK_TYPE:
                tvWorkType.setText(orderConfig.getData().getWorkTimeDuration_list().get(options1).getTitle());
                workTimeValue = orderConfig.getData().getWorkTimeDuration_list().get(options1).getValue();
                workTypeValue = orderConfig.getData().getWorkTimeDuration_list().get(options1).getValue1();
                workHourValue = orderConfig.getData().getWorkTimeDuration_list().get(options1).getValue2();
                // Unlike showDailyWagePicker there is no "-1" branch here, since workTimeValue was
                // just set from a config entry.
                switch (workerType) {
                    case 1://木工
                        if (workTimeValue.equals("day_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("day_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_10().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_10().getDailyWages_value_default();
                        }
                        tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getOvertimePay().getOvertimePay_default());
                        overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getOvertimePay().getOvertimePay_value_default();
                        break;
                    case 2://电工
                        if (workTimeValue.equals("day_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("day_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_10().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_10().getDailyWages_value_default();
                        }
                        tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getOvertimePay().getOvertimePay_default());
                        overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getOvertimePay().getOvertimePay_value_default();
                        break;
                    case 3://油工
                        if (workTimeValue.equals("day_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("day_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_10().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_10().getDailyWages_value_default();
                        }
                        tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getOvertimePay().getOvertimePay_default());
                        overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getOvertimePay().getOvertimePay_value_default();

                        break;
                    case 4://瓦工
                        if (workTimeValue.equals("day_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("day_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_10().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_10().getDailyWages_value_default();
                        }
                        tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getOvertimePay().getOvertimePay_default());
                        overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getOvertimePay().getOvertimePay_value_default();

                        break;
                    case 5://水工
                        if (workTimeValue.equals("day_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("day_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_10().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_10().getDailyWages_value_default();
                        }
                        tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getOvertimePay().getOvertimePay_default());
                        overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getOvertimePay().getOvertimePay_value_default();

                        break;
                    case 6://小工
                        if (workTimeValue.equals("day_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("day_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_10().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_8")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_8().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_8().getDailyWages_value_default();
                        } else if (workTimeValue.equals("night_10")) {
                            tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_10().getDailyWages_default());
                            priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_10().getDailyWages_value_default();
                        }
                        tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getOvertimePay().getOvertimePay_default());
                        overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getOvertimePay().getOvertimePay_value_default();
                        break;
                }
                break;
            case MODE_PER_MONEY:
                onDailyWagePicked(options1);
                break;
            case MODE_OVERTIME_PAY:
                onOvertimePicked(options1);
                break;
        }
    }

    /**
     * Mirror of showDailyWagePicker: the same workerType and shift branches choose the list, and
     * position indexes it. For example workerType 5, shift "night_8" and position 2 read
     * getType_5().getNight_8().getDailyWages_list().get(2), showing its title and storing its
     * value in priceValue.
     */
    private void onDailyWagePicked(int position) {
        switch (workerType) {
            case 1://木工
                if (workTimeValue.equals("day_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("day_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getNight_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("-1")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getDay_8().getDailyWages_list().get(position).getValue();
                }
                break;
            case 2://电工
                if (workTimeValue.equals("day_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("day_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getNight_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("-1")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getDay_8().getDailyWages_list().get(position).getValue();
                }
                break;
            case 3://油工
                if (workTimeValue.equals("day_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("day_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getNight_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("-1")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getDay_8().getDailyWages_list().get(position).getValue();
                }
                break;
            case 4://瓦工
                if (workTimeValue.equals("day_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("day_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getNight_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("-1")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getDay_8().getDailyWages_list().get(position).getValue();
                }

                break;
            case 5://水工
                if (workTimeValue.equals("day_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("day_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getNight_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("-1")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getDay_8().getDailyWages_list().get(position).getValue();
                }
                break;
            case 6://小工
                if (workTimeValue.equals("day_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("day_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_8")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_8().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("night_10")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_10().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getNight_10().getDailyWages_list().get(position).getValue();
                } else if (workTimeValue.equals("-1")) {
                    tvPerMoney.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_list().get(position).getTitle());
                    priceValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getDay_8().getDailyWages_list().get(position).getValue();
                }
                break;
        }

    }

    /**
     * Mirror of showOvertimePicker: position indexes the work type's overtime list, whose title is
     * shown and whose value is stored in overtimePayValue.
     */
    private void onOvertimePicked(int position) {
        switch (workerType) {
            case 1://木工
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_1().getOvertimePay().getOvertimePay_list().get(position).getTitle());
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_1().getOvertimePay().getOvertimePay_list().get(position).getValue();
                break;
            case 2://电工
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_2().getOvertimePay().getOvertimePay_list().get(position).getTitle());
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_2().getOvertimePay().getOvertimePay_list().get(position).getValue();
                break;
            case 3://油工
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_3().getOvertimePay().getOvertimePay_list().get(position).getTitle());
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_3().getOvertimePay().getOvertimePay_list().get(position).getValue();
                break;
            case 4://瓦工
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_4().getOvertimePay().getOvertimePay_list().get(position).getTitle());
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_4().getOvertimePay().getOvertimePay_list().get(position).getValue();
                break;
            case 5://水工
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_5().getOvertimePay().getOvertimePay_list().get(position).getTitle());
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_5().getOvertimePay().getOvertimePay_list().get(position).getValue();
                break;
            case 6://小工
                tvOvertimePay.setText(orderConfig.getData().getWorkTypeWages_list().getType_6().getOvertimePay().getOvertimePay_list().get(position).getTitle());
                overtimePayValue = orderConfig.getData().getWorkTypeWages_list().getType_6().getOvertimePay().getOvertimePay_list().get(position).getValue();
                break;
        }
    }

    /**
     * Starts a fresh LocationHelper on each call. A normal call fills the address from the fix; a
     * retry from submitOrder only refreshes lat and lng and shows a success toast. disMissDialog
     * runs in both paths, including the one where no dialog was shown.
     */
    private void locate() {
        if (locating) {
            showDialog("定位中...");
        }
        LocationHelper locationHelper = new LocationHelper(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(AMapLocation aMapLocation) {
                log("location = " + aMapLocation.toString());

                // Coordinates are stored as strings because the order bean carries them as
                // strings.
                lat = aMapLocation.getLatitude() + "";
                lng = aMapLocation.getLongitude() + "";


                disMissDialog();

                if (locating) {
                    ShowToast("定位成功");
                    // Cleared here so a later locate call returns to the full address-filling
                    // behaviour.
                    locating = false;
                } else {

                    // On the first fix the device position also becomes the work address position;
                    // the map screen or the area screens later overwrite or blank these.
                    latLocation = lat;
                    lngLocation = lng;
                    province = aMapLocation.getProvince();
                    city = aMapLocation.getCity();
                    district = aMapLocation.getDistrict();
                    Log.e("PointWorkFragment", province);
                    // The AMap ad code becomes areaId, which is sent as area_id with the order.
                    areaId = aMapLocation.getAdCode();

                    showAddress(province, city, district, pickAddressText(aMapLocation));
                }


            }
        }, true);
        locationHelper.startLocation();
    }

    /**
     * Picks the most specific available label using a fallback chain: AOI name, then POI name,
     * then street plus street number, then the full address with leading province, city and
     * district removed.
     */
    private String pickAddressText(AMapLocation aMapLocation) {
        String addressText = aMapLocation.getAoiName();
        if (CommonUtils.isBlank(addressText)) {
            addressText = aMapLocation.getPoiName();
        }
        if (CommonUtils.isBlank(addressText)) {
            addressText = aMapLocation.getStreet();
            // The number is appended only when the street is non-empty, so a blank street leaves
            // addressText blank and the full address is tried next.
            if(CommonUtils.isNotEmpty((Object) aMapLocation.getStreet())){
                addressText += aMapLocation.getStreetNum();
            }
        }
        if (CommonUtils.isBlank(addressText)) {
            addressText = aMapLocation.getAddress();
            // Prefixes are stripped in order and each only if still at the start after the
            // previous removal; for example full address "ABroad 1" with province "A" and city "B"
            // becomes "road 1". City is only tried when a province exists, and district only when
            // a city exists.
            if (aMapLocation.getProvince() != null) {
                if (addressText.startsWith(aMapLocation.getProvince())) {
                    addressText = addressText.substring(aMapLocation.getProvince().length());
                }
                if (aMapLocation.getCity() != null) {
                    if (addressText.startsWith(aMapLocation.getCity())) {
                        addressText = addressText.substring(aMapLocation.getCity().length());
                    }
                    if (aMapLocation.getDistrict() != null) {
                        if (addressText.startsWith(aMapLocation.getDistrict())) {
                            addressText = addressText.substring(aMapLocation.getDistrict().length());
                        }
                    }
                }
            }
        }
        log("获取到的详细地址：" + addressText);
        return addressText;
    }

    /**
     * Stores the raw text into address before any normalising, so a null text leaves address null
     * and submitOrder's blank check rejects it. For display, null or empty parts become "" and a
     * province ending in "市" is dropped; for example province "P市", city "P市", area "Q区" and text
     * "R" display as "P市Q区R".
     */
    private void showAddress(String province, String city, String area, String addressText) {
        address = addressText;
        if (TextUtils.isEmpty(province)) {
            province = "";
        }
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        if (TextUtils.isEmpty(area)) {
            area = "";
        }
        if (TextUtils.isEmpty(addressText)) {
            addressText = "";
        }
        if (!TextUtils.isEmpty(province)) {
            if (province.endsWith("市")) {
                province = "";
            }
        }
        tvAddress.setText(province + city + area + addressText);
    }

    /**
     * Looks up every view in mView and passes the clickable ids to setViewClick; these ids are
     * exactly the case labels of OnViewClick, so a new clickable view needs both an entry here and
     * a case there.
     */
    private void bindViews() {
        imgWa = mView.findViewById(R.id.iv_select_type_or_worker_ng);
        imgYou = mView.findViewById(R.id.iv_select_type_or_worker_yg);
        imgShui = mView.findViewById(R.id.iv_select_type_or_worker_sg);
        imgDian = mView.findViewById(R.id.iv_select_type_or_worker_dg);
        imgMu = mView.findViewById(R.id.iv_select_type_or_worker_mg);
        imgXiao = mView.findViewById(R.id.iv_select_type_or_worker_xg);

        tvWa = mView.findViewById(R.id.tv_select_type_or_worker_ng);
        tvYou = mView.findViewById(R.id.tv_select_type_or_worker_yg);
        tvShui = mView.findViewById(R.id.tv_select_type_or_worker_sg);
        tvDian = mView.findViewById(R.id.tv_select_type_or_worker_dg);
        tvMu = mView.findViewById(R.id.tv_select_type_or_worker_mg);
        tvXiao = mView.findViewById(R.id.tv_select_type_or_worker_xg);

        llWa = mView.findViewById(R.id.ll_select_type_or_worker_ng);
        llYou = mView.findViewById(R.id.ll_select_type_or_worker_yg);
        llShui = mView.findViewById(R.id.ll_select_type_or_worker_sg);
        llDian = mView.findViewById(R.id.ll_select_type_or_worker_dg);
        llMu = mView.findViewById(R.id.ll_select_type_or_worker_mg);
        llXiao = mView.findViewById(R.id.ll_select_type_or_worker_xg);

        overtimeLayout = mView.findViewById(R.id.ll_point_overtime_pay);

        gridImages = mView.findViewById(R.id.gv_billing_image_list);
        addImageLayout = mView.findViewById(R.id.ll_billing_add_image);
        tvAddress = mView.findViewById(R.id.tv_point_construction_address);
        tvStartTime = mView.findViewById(R.id.tv_point_start_time);
        tvWorkContent = mView.findViewById(R.id.tv_point_work_content);
        tvNeedNum = mView.findViewById(R.id.tv_point_need_num);
        tvWorkType = mView.findViewById(R.id.tv_point_work_type);
        tvWorkNeedDay = mView.findViewById(R.id.tv_point_work_need_day);
        tvPerMoney = mView.findViewById(R.id.tv_point_per_money);
        tvOvertimePay = mView.findViewById(R.id.tv_point_overtime_pay);
        etLeaveWord = mView.findViewById(R.id.tv_point_leave_word);
        tvContacts = mView.findViewById(R.id.tv_point_contacts);
        tvContactNumber = mView.findViewById(R.id.tv_point_contact_number);
        tvSpecialTips = mView.findViewById(R.id.tv_special_tibs);
        tvRelease = mView.findViewById(R.id.tv_point_release);
        tvOvertimeTips = mView.findViewById(R.id.tv_overtime_tibs);

        // The six tile containers are registered by their layout ids, which are also the ids
        // OnViewClick switches on to choose a work type.
        setViewClick(R.id.ll_select_type_or_worker_ng);
        setViewClick(R.id.ll_select_type_or_worker_yg);
        setViewClick(R.id.ll_select_type_or_worker_sg);
        setViewClick(R.id.ll_select_type_or_worker_dg);
        setViewClick(R.id.ll_select_type_or_worker_mg);
        setViewClick(R.id.ll_select_type_or_worker_xg);

        setViewClick(R.id.tv_point_construction_address);
        setViewClick(R.id.tv_point_start_time);
        setViewClick(R.id.tv_point_work_content);
        setViewClick(R.id.tv_point_need_num);
        setViewClick(R.id.tv_point_work_type);
        setViewClick(R.id.tv_point_work_need_day);
        setViewClick(R.id.tv_point_per_money);
        setViewClick(R.id.tv_point_overtime_pay);
        setViewClick(R.id.tv_point_contact_number);
        setViewClick(R.id.tv_point_release);
        setViewClick(R.id.tv_overtime_tibs);
        setViewClick(R.id.tv_special_tibs);
        setViewClick(R.id.iv_overtime_tibs);
        setViewClick(R.id.ll_billing_add_image);
        setViewClick(R.id.checkbox_parent);
        setViewClick(R.id.look_work_types);
    }

    /**
     * Delivered on the main thread, so it can update views directly. Each event replaces the
     * stored configuration; later pickers read the new one, but selections and values already made
     * are not recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(GetOrderConfigBean bean) {
        orderConfig = bean;
        showOrderDetail();
    }

    /**
     * Fills hints, the note placeholder, the contact name and phone, and replaces the agreement
     * text with the server's HTML, overwriting whatever initView set.
     */
    private void showOrderDetail() {
        tvPerMoney.setHint(orderConfig.getData().getGlobal().getDailyWagesDefault());
        tvOvertimePay.setHint(orderConfig.getData().getGlobal().getOvertimePayDefault());
        etLeaveWord.setHint(orderConfig.getData().getPlaceholder_text().getT_6());
        tvContacts.setText(orderConfig.getData().getGlobal().getEmployerName());
        tvContactNumber.setText(orderConfig.getData().getGlobal().getEmployerTel());
        if (Build.VERSION.SDK_INT >= 24) {
            tvSpecialTips.setText(Html.fromHtml(orderConfig.getData().getTips().getSpecialSuggestion().getText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvSpecialTips.setText(Html.fromHtml(orderConfig.getData().getTips().getSpecialSuggestion().getText()));
        }
    }

    /**
     * Unregisters after the superclass teardown, matching the registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Album and camera results are chained with else-if; the later blocks are separate ifs matched
     * by request code plus the child screen's own result code. A null data in a later block
     * returns at once and skips every block after it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The album reports success with result code 1000.
        if (requestCode == REQUEST_ALBUM && resultCode == 1000) {
            // Previously selected photos are removed from both picList and uploadPaths before the
            // album's list is compressed and added again. Iteration runs over picList while a copy
            // is modified, which avoids a ConcurrentModificationException from removing during a
            // for-each loop.
            ArrayList<String> images;
            if (data != null) {
                images = new ArrayList<>();
                images.addAll(data.getStringArrayListExtra("selectList"));
                LogUtils.print("pics", images.toString());

                List<BeanCardPic> dels = new ArrayList<>();
                dels.addAll(picList);
                for (BeanCardPic dataY : picList) {
                    if (dataY.isSelected) {
                        uploadPaths.remove(dataY.pic);
                        dels.remove(dataY);
                    }
                }

                // After this, picList keeps only entries that were not marked selected, such as
                // the placeholder, and onCompressEnd inserts each compressed photo ahead of that
                // last entry.
                picList = dels;

                // Each picked path is compressed on its own. Each result comes back through
                // onCompressEnd, which does the inserting.
                for(String p : images){
                    compressor = LGImgCompressor.getInstance(getActivity()).withListener(this);
                    compressor.startCompress(Uri.fromFile(new File(p)).toString());
                }
            }
        } else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && photoFile != null) {
            compressor = LGImgCompressor.getInstance(getActivity()).withListener(this);
            compressor.startCompress(Uri.fromFile(photoFile).toString());
        }


        // Result 2001 carries only a free-text address: the display shows just that text, the
        // stored region fields stay as they were, and the address coordinates are blanked.
        if (requestCode == REQUEST_SELECT_AREA && resultCode == 2001) {
            if (data == null) return;
            showAddress("", "", "", data.getStringExtra("address"));
            lngLocation = "";
            latLocation = "";
        }

        // Result 2000 carries region names and an area id along with the address text; the
        // coordinates are blanked here too, since the address no longer matches a map point.
        if (requestCode == REQUEST_SELECT_AREA && resultCode == 2000) {
            if (data == null) return;
            province = data.getStringExtra("province_name");

            city = data.getStringExtra("city_name");
            district = data.getStringExtra("area_name");
            areaId = data.getStringExtra("area_id");
            lngLocation = "";
            latLocation = "";
            showAddress(province, city, district, data.getStringExtra("address"));

        }

        if (requestCode == REQUEST_HISTORY && resultCode == 2004) {
            if (data == null) return;
            tvWorkContent.setText(data.getStringExtra("historyContent"));
        }
        // The map screen returns coordinates, region names and ad code together, so all of them
        // are replaced at once before the address text is rebuilt.
        if (requestCode == REQUEST_MAP && resultCode == 2005) {
            if (data == null) return;
            lngLocation = data.getStringExtra("lng_location");
            latLocation = data.getStringExtra("lat_location");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("adname");
            areaId = data.getStringExtra("adcode");
            showAddress(province, city, district, data.getStringExtra("addressDetail"));
        }

        if (requestCode == REQUEST_CONTACT && resultCode == 2006) {
            if (data == null) return;
            tvContactNumber.setText(data.getStringExtra("contactsPhone"));
        }

    }

    /**
     * 实名认证弹框
     */
    private void showIdAuthDialog() {
        // A stored status equal to "2" leads to the profile screen with a prompt to complete it;
        // any other value, including a missing one, leads to identity authentication. The click
        // handler reads the preference again, so it acts on the value at tap time.
        String str = "2";
        String strStatus = sp.getString("idAuthentication", "");
        String content, tip;
        if (TextUtils.equals(str, strStatus)) {
            content = "去完善";
            tip = "快去完善个人资料吧!";
        } else {
            content = "去认证";
            tip = "您还未认证,快去认证吧!";
        }

        AlertView confirmDialog = new AlertView(null, tip, "不去了", new String[]{content}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object dialog, int clickPosirton) {
                if (clickPosirton == 0) {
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
        });
        confirmDialog.show();

    }

    /**
     * Shows the configured overtime description below overtimeLayout. The PopupWindow is created
     * once, with the width the anchor has at that first call, and reused by every later call.
     */
    private void showOvertimeTip() {
        popupView = View.inflate(mContext, R.layout.popup_billing_btemplate_message_layout, null);
        TextView tibsLeaveWord = popupView.findViewById(R.id.tv_popup_billing_cknr);
        tibsLeaveWord.setText(orderConfig.getData().getTips().getOvertimePayDesc());
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, overtimeLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // A background drawable is set along with focusable so the popup can be dismissed by
            // the back key or an outside tap, while outside touches are not passed through.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(false);
            popupWindow.showAsDropDown(overtimeLayout);
        } else {
            popupWindow.showAsDropDown(overtimeLayout);
        }
    }

    /*
     * 检查权限后选择图片
     */
    private void openPhotoChooser() {
        // Requires camera, read and write storage permissions together; if any is missing all
        // three are requested from the activity with REQUEST_CAMERA and nothing else happens, so
        // the user has to tap again after granting.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The limit check in showPhotoDialog runs before picList is reset to a single
            // placeholder, so it counts the photos shown before this tap.
            showPhotoDialog();
            picList.clear();
            picList.add(new BeanCardPic());
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA);
        }
    }

    /**
     * picList carries one trailing placeholder, so picList.size() - 1 counts photos; with N photos
     * the dialog is refused once N reaches maxCount. Otherwise a bottom dialog offers the camera
     * or the album, each dismissing the dialog before starting its own screen.
     */
    private void showPhotoDialog() {
        if (picList.size() - 1 >= LocalAlbumActivity.maxCount) {
            Toast.makeText(getActivity(), "图片不得超过" + LocalAlbumActivity.maxCount + "张", Toast.LENGTH_LONG).show();
        } else {
            final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.dialog_select_photo, null);
            // A minimum width far larger than any screen makes the content stretch to the dialog's
            // full width.
            view.setMinimumWidth(10000);
            ImageView close = view.findViewById(R.id.select_close);
            TextView takePhoto = view.findViewById(R.id.takephoto);
            TextView album = view.findViewById(R.id.photozoom);
            close.setOnClickListener(new View.OnClickListener() {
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
            album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // uploadPaths is handed to the album as its current selection; its answer
                    // comes back to onActivityResult as REQUEST_ALBUM with result code 1000.
                    startActivityForResult(LocalAlbumActivity.createIntent(mContext, 2, uploadPaths, 6), REQUEST_ALBUM);

                }
            });
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.x = 0;
            layoutParams.y = -1000;
            layoutParams.gravity = Gravity.BOTTOM;
            dialog.onWindowAttributesChanged(layoutParams);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);
            dialog.show();
        }

    }

    /*
     * 拍照
     */
    private void takePhoto() {
        // Creates a uniquely named JPEG in the public Pictures directory, prefixed with the
        // timestamp, and asks the camera to write into it; if creation fails photoFile stays null
        // and the camera is not launched.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File storageDir;
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_";

        storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);

        photoFile = null;
        try {
            photoFile = File.createTempFile(
                    timeStamp,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (photoFile == null) return;

        // From API 24, passing a file URI to another app throws FileUriExposedException, so a
        // FileProvider content URI with read permission is used; older versions take a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.
                    putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                            mContext,
                            "com.meltabex.zaiyi.fileproviders",
                            photoFile));
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }

        startActivityForResult(takePictureIntent, REQUEST_CAMERA);

    }

    private CommonAdapter<BeanCardPic> picAdapter;
    /**
     * Compressed photos followed by an empty placeholder entry that renders as the add tile;
     * onCompressEnd and the delete handler keep at most six photos and drop the placeholder when
     * six are present.
     */
    private List<BeanCardPic> picList = new ArrayList<>();

    /**
     * Builds a new adapter over picList each time, so the grid always reflects the current list
     * object. Each cell is a square whose side is the screen width minus
     * CommonUtils.dpToPx(context, 40), divided by three; if that returns 120 on a 1080-pixel-wide
     * screen, each cell is (1080 − 120) / 3 = 320 pixels.
     */
    private void setupPicGrid(){
        picAdapter = new CommonAdapter<BeanCardPic>(mContext, picList, R.layout.cardpics_item) {
            @Override
            public void convert(ViewHolder holder, final BeanCardPic item, final int pos) {
                ImageView mPic = (ImageView) holder.getView(R.id.card_pic);
                ViewGroup.LayoutParams params = mPic.getLayoutParams();
                params.width = (getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPx(context, 40.0F)) / 3;
                params.height = params.width;
                mPic.setLayoutParams(params);

                ImageView mDel = (ImageView) holder.getView(R.id.card_del);

                // Only an empty entry in the last position is drawn as the add tile without a
                // delete button; entries with a photo load their image only when isSelected is
                // set.
                if (TextUtils.isEmpty(item.pic) && pos == picList.size() - 1) {
                    mPic.setImageResource(R.mipmap.zhaoren_gongdizhaopian);
                    mDel.setVisibility(View.GONE);
                } else {
                    mDel.setVisibility(View.VISIBLE);
                    if (item.isSelected) {
                        ImageLoader.loadImage(context, "file:///" + item.pic, mPic);
                    }

                    mDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After deleting, a placeholder is appended unless the list has 7
                            // entries or already has exactly one more entry than uploadPaths. For
                            // example 6 photos with no placeholder become 5 and 5, the difference
                            // is 0, so a placeholder returns; with 3 photos plus placeholder they
                            // become 3 and 2, the difference is 1, so none is added.
                            uploadPaths.remove(item.pic);
                            picList.remove(item);
                            if (picList.size() != 7 && picList.size() - uploadPaths.size() != 1) {
                                picList.add(new BeanCardPic());
                            }

                            picAdapter.notifyDataSetChanged();
                            // More than one entry means at least one photo remains, so the grid
                            // stays visible; a lone placeholder switches back to the add-image
                            // layout.
                            if (picList.size() > 1) {
                                gridImages.setVisibility(View.VISIBLE);
                                addImageLayout.setVisibility(View.GONE);
                            } else {
                                gridImages.setVisibility(View.GONE);
                                addImageLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        };

        gridImages.setAdapter(picAdapter);
        gridImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the trailing empty entry opens the photo dialog; a tap on any other
                // cell opens the preview at that position over uploadPaths.
                if (position == picList.size() - 1 &&
                        TextUtils.isEmpty(picList.get(position).getPic())) {
                    showPhotoDialog();
                } else {
                    ImagePreviewHelper.show(getActivity(), position, uploadPaths);
                }
            }
        });
    }

    private List<String> toImageUrls(List<BeanCardPic> datas) {
        List<String> res = new ArrayList<>();
        for (BeanCardPic data : datas) {
            res.add("file:///" + data.getPic());
        }
        return res;

    }

    /**
     * Reassigned on every compression with this fragment as listener; results come back through
     * onCompressEnd.
     */
    private LGImgCompressor compressor;
    @Override
    public void onCompressStart() {

    }

    /**
     * A status of 1 is dropped without adding anything. Otherwise the output path goes into
     * uploadPaths and a new entry is inserted before the last element, the placeholder. picList
     * must be non-empty here, since add at index -1 throws IndexOutOfBoundsException;
     * openPhotoChooser seeds the placeholder for this.
     */
    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        if (result.getStatus() == 1) {
            return;
        }
        BeanCardPic data = new BeanCardPic();
        data.pic = result.getOutPath();
        data.isSelected = true;

        uploadPaths.add(result.getOutPath());

        picList.add(picList.size() - 1, data);
        // Caps the list at six photos: with 5 photos plus placeholder, inserting gives 7 entries
        // with the placeholder at index 6, which is removed, leaving 6 photos and no add tile.
        if (picList.size() >= 7) {
            picList.remove(6);
        }

        // The grid is rebuilt only once it has a photo; with just the placeholder left the
        // add-image layout is shown instead.
        if (picList.size() > 1) {
            setupPicGrid();
            gridImages.setVisibility(View.VISIBLE);
            addImageLayout.setVisibility(View.GONE);
        } else {
            gridImages.setVisibility(View.GONE);
            addImageLayout.setVisibility(View.VISIBLE);
        }
    }
}
