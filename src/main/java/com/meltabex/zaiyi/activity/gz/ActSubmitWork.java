/*
 * Runs the form an employer fills in to post a job order: work site, start date, work content,
 * estimated days, contact phone, site photos and agreement consent. initView reads the job id and
 * free-date range from the intent and derives the start date and day limits. It then starts a
 * location fix, a config request, a ten-minute countdown and a request for the last work content
 * used. Network replies arrive in onResponsed by ApiType, and child screens report back through
 * onActivityResult by request and result code. One options picker serves both the start-date and
 * day-count choices, switched by pickerMode, and leaving by back or finish sends a release request
 * for the job id.
 */
package com.meltabex.zaiyi.activity.gz;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.Constants;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.ActGoPayNew;
import com.meltabex.zaiyi.activity.ActLookWorkTypes;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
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
import com.meltabex.zaiyi.bean.GetHistoryAddr;
import com.meltabex.zaiyi.bean.GetOrderConfigBean;
import com.meltabex.zaiyi.bean.JobOrderCheck;
import com.meltabex.zaiyi.bean.NormalOrderConfigBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.ProgressRequestBody;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.FileUtil;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.ImagePreviewHelper;
import com.meltabex.zaiyi.util.LGImgCompressor;
import com.meltabex.zaiyi.util.LocationHelper;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.NoScrollGridView;


import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Implements the compressor listener so every photo taken or picked is compressed first and only
 * reaches the upload lists through onCompressEnd.
 */
public class ActSubmitWork extends BaseActivity implements LGImgCompressor.CompressListener {

    /**
     * Album request code; its result is only handled when the album returns result code 1000 with
     * a "selectList" extra.
     */
    public static final int PICK_PICTURES_REQUEST_CODE = 129;
    /**
     * Used both for the camera intent and for the runtime permission request in
     * checkPhotoPermission.
     */
    private static final int CAPTURE_REQUEST_CODE = 100;
    /**
     * Camera output file created in takePhoto; a RESULT_OK capture result compresses this file,
     * and a null value skips the capture branch.
     */
    private File tempPhotoFile;
    /**
     * Re-fetched through getInstance(...).withListener(this) before each compression, so results
     * for every image return to onCompressEnd.
     */
    private LGImgCompressor imageCompressor;
    private NoScrollGridView imageGridView;
    private CommonAdapter<BeanCardPic> cardPicAdapter;
    private LinearLayout addImageLayout;

    /**
     * Region names and area code of the chosen site; adCode is sent as area_id on submit.
     */
    private String province;
    private String city;
    private String district;
    private String adCode;
    /**
     * Device coordinates from the latest location fix; submitOrder refuses to send while either is
     * blank and offers to relocate instead.
     */
    private String latitude;// 纬度
    private String longitude; //经度
    /**
     * Read by finish(); while false, finishing also sends the release request for jobId.
     */
    private boolean isOrderFinished; //是否已完成订单
    /**
     * Single picker shared by the start-date and day-count choices; pickerMode decides how a
     * selection is applied.
     */
    private OptionsPickerView optionsPicker;
    /**
     * Backing list handed to the picker; cleared and refilled each time one of the two pickers is
     * opened.
     */
    private List<String> pickerOptions = new ArrayList<>();
    /**
     * Selectable start dates as "yyyy-MM-dd" strings, at most four consecutive days, built lazily
     * by buildDateOptions.
     */
    private List<String> calendarDates; //可选开工日期
    /**
     * Dialog state for the order-closed prompt; a non-null alertDialog stops the countdown from
     * opening that prompt a second time.
     */
    private Window dialogWindow;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog alertDialog;
    private PopupWindow overtimePopup;
    private View popupView;
    private LinearLayout overtimePayLayout;
    /**
     * True only while a relocation started from the submit prompt is running; the next fix then
     * updates coordinates only and keeps the chosen address.
     */
    private boolean isRelocating;
    /**
     * Earliest start date set by initDateRange; buildDateOptions counts its dates from this day.
     */
    private String startDateText; //开工日期
    /**
     * Inclusive number of days from startDateText to the free end date; for example a start and
     * end nine days apart give 10.
     */
    private long totalDays;//总天数
    /**
     * Upper bound for the day-count picker, which lists 1 to maxDays days; narrowed when a later
     * start date is picked.
     */
    private long maxDays;
    /**
     * Day count actually submitted as "yuji"; the label in needDaysTv shows the same value.
     */
    private long estimatedDays; //预计天数
    private String jobStartDate; //空闲开始日期
    private String jobEndDate; //空闲结束日期
    private String jobId;
    private String orderUuid;
    /**
     * Picker mode values; only these two are handled in onPickerOptionSelected.
     */
    private final int MODE_START_DATE = 1;
    private final int MODE_NEED_DAYS = 5;
    private int pickerMode; //弹框的选择模式
    /**
     * Start date submitted as "kaigongriqi"; filled by initDateRange and replaced by each
     * start-date pick.
     */
    private String selectedStartDate = ""; //实际选中的开始日期
    private String selectedDaysText = "0";

    /**
     * Request codes for child screens; each is matched together with a specific result code in
     * onActivityResult.
     */
    private int REQUEST_SELECT_ADDRESS = 100;
    private int REQUEST_WORK_CONTENT = 200;
    private int REQUEST_MAP = 800;
    private int REQUEST_CONTACT_PHONE = 900;

    /**
     * Site coordinates sent as lat_location/lng_location: copied from the first location fix,
     * replaced by a map pick, and cleared to "" when an address is picked without coordinates.
     */
    private String latLocation; //地图选取后的纬度
    private String lngLocation; //地图选取的后的经度
    /**
     * Work type parsed from the "workType" extra, used for history content lookups and passed to
     * the content editor.
     */
    private int workTypeId = 0; //工种id
    /**
     * Only the detailed part of the site address, without region names; submit requires it to be
     * non-blank.
     */
    private String constructionAddress;
    /**
     * Items of the photo grid; when not full, the last item is an empty placeholder that acts as
     * the add-photo cell.
     */
    private List<BeanCardPic> cardPics = new ArrayList<>();
    /**
     * Paths of compressed images in grid order; each is uploaded as a "pics[i]" part and used for
     * previews.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Ceiling on the selectable working days, applied together with totalDays.
     */
    private final int MAX_DAYS = 30; //最大限制天数
    private CountDownTimer countDownTimer; //10分钟倒计时提醒
    /**
     * Milliseconds left on the countdown at the last tick; passed on to the payment screen when
     * the order is accepted.
     */
    private long remainingMillis = 0; //剩余时间
    private String workTypeName = "";
    private String workTypeFlag = "-1";
    private String timerPrefix = "距离招用关闭";
    /**
     * Day-count labels such as "1天" currently in the picker; onPickerOptionSelected indexes into
     * this list.
     */
    private List<String> dayOptions = new ArrayList<>();
    /**
     * Null until the GETPOSTCONFIGINFO reply arrives; the start-date, day-count and agreement rows
     * refuse to act while it is null.
     */
    private GetOrderConfigBean orderConfig;
    /**
     * Set just before the upload and cleared on a network error or after opening the payment
     * screen, so repeated taps cannot send twice.
     */
    private boolean isSubmitting = false; //是否提交中，防止重复点击

    @BindView(R.id.timer)
    TextView timerTv;

    @BindView(R.id.checkbox)
    CheckBox checkBox;
    private TextView addressTv;
    private TextView startTimeTv;
    private TextView workContentTv;
    private TextView workTypeTv;
    private TextView needDaysTv;
    private TextView contactsTv;
    private TextView contactNumberTv;
    private TextView specialTipsTv;

    @Override
    public void initView() {
        setLeftIamgeBack();
        setTitle("基本信息");
        // Views must be bound before the intent is read, because initDateRange writes into
        // startTimeTv and needDaysTv.
        bindViews();

        Intent intent = getIntent();
        if (intent != null) {
            orderUuid = intent.getStringExtra("uuid");
            jobId = intent.getStringExtra("jobId");
            jobStartDate = intent.getStringExtra("job_sdate");
            jobEndDate = intent.getStringExtra("job_edate");
            // A missing or non-numeric extra is handed to parseIntSafe rather than
            // Integer.parseInt.
            workTypeId = CommonUtils.parseIntSafe(intent.getStringExtra("workType"));
            // Without an intent the date range is never computed, so totalDays and maxDays stay 0
            // and both pickers end up with no entries.
            initDateRange();
        }
        //地址滚动
        addressTv.setSelected(true);
        // Placeholder consent text; fillConfigInfo later replaces it with the server-provided text
        // once the config arrives.
        CommonUtils.setHtmlText(specialTipsTv, "<font color = '#000000' font-weight='bold'>阅读并同意</font>" +
                "<font color='#164D83' font-weight='bold'>《履行责任》</font>");
        // The picker has to exist before any row click can call showStartDatePicker or
        // setDayOptions.
        initPicker();
        locateCurrent(); //定位当前
        fetchOrderConfig();
        startCountDown();
        requestHistoryContent(workTypeId);
    }

    /**
     * Applies the picker row chosen by the user; options is the row index into calendarDates or
     * dayOptions depending on pickerMode.
     */
    private void onPickerOptionSelected(int options) {
        log("options=" + options);
        switch (pickerMode) {
            case MODE_START_DATE:
                if (CommonUtils.isEmpty(calendarDates)) {
                    buildDateOptions();
                }
                String startDate = calendarDates.get(options);
                CommonUtils.setTextIfNotNull(startTimeTv, startDate);
                selectedStartDate = startDate;
                //重新赋值
                if ((totalDays - MAX_DAYS) < 3) {
                    long myMaxDate = Math.min(totalDays, MAX_DAYS);
                    // r is how many days the range exceeds MAX_DAYS, negative when the range is
                    // shorter; picks at an index above r shrink the limit.
                    long r = totalDays - MAX_DAYS;
                    if (options > r) {
                        // Example: totalDays 10 gives r = -20 and limit 10; estimatedDays 10 with
                        // options 2 gives 12 > 10, so maxDays and estimatedDays both become 8 and
                        // the label is updated.
                        if ((estimatedDays + options) > myMaxDate) { //包含余天
                            if (r >= 0) {
                                // Example: totalDays 31 gives r = 1 and limit 30; estimatedDays 30
                                // with options 2 gives maxDays 30 - 2 + 1 = 29.
                                maxDays = myMaxDate - options + Math.abs(r);
                            } else {
                                maxDays = myMaxDate - options;
                            }
                            estimatedDays = maxDays;
                            CommonUtils.setTextIfNotNull(needDaysTv, estimatedDays + "天");
                        } else {
                            // The current estimate still fits, so only the ceiling for the next
                            // day-count pick is lowered; estimatedDays and its label stay as they
                            // were.
                            maxDays = myMaxDate - options;
                        }
                    } else {
                        // Indexes up to r start early enough that the full limit still fits before
                        // the free end date.
                        maxDays = myMaxDate;
                    }
                }
                break;

            case MODE_NEED_DAYS:
                if (CommonUtils.isEmpty(dayOptions)) {
                    return;
                }

                // Guards against a stale index if dayOptions changed since the picker was last
                // filled.
                if (options > dayOptions.size() - 1) {
                    return;
                }
                String text = dayOptions.get(options);
                CommonUtils.setTextIfNotNull(needDaysTv, text);
                // Converts a label like "5天" back into the number that is submitted.
                estimatedDays = parseDayCount(text);
                break;
        }
    }


    //文本设置日期范围
    private void initDateRange() {
        // Both free-date extras are needed; if either is blank the start date, totalDays and
        // maxDays are left untouched.
        if (CommonUtils.isBlank(jobStartDate) || CommonUtils.isBlank(jobEndDate)) {
            return;
        } else {
            long now = System.currentTimeMillis();
            long jobStart = CommonUtils.parseDate(jobStartDate, "yyyy-MM-dd");
            // parseDate gives midnight of jobStartDate, so the free start is used only while it is
            // still ahead of now; on the same day or later, today's date is written instead.
            if (now <= jobStart) {
                log("小于空闲日期，则开工日期为开始空闲日期");
                CommonUtils.setTextIfNotNull(startTimeTv, jobStartDate);
                startDateText = jobStartDate;
            } else {
                log("大于空闲开始日期，填写今天");
                String today = CommonUtils.formatTimestampSeconds(now / 1000, "yyyy-MM-dd");
                CommonUtils.setTextIfNotNull(startTimeTv, today);
                startDateText = today;
            }
            selectedStartDate = startTimeTv.getText().toString();
            long jobEnd = CommonUtils.parseDate(jobEndDate, "yyyy-MM-dd");
            log("jobStart = " + jobStart);
            // Whole days between start and end from the millisecond difference; Math.abs keeps the
            // count positive even if the end precedes the start.
            long totalDay0 = Math.abs(jobEnd - CommonUtils.parseDate(startDateText, "yyyy-MM-dd").longValue()) / 1000 / 60 / 60 / 24;
            log("totalDay0 = " + totalDay0);
            // Adds one so both the start and end days are counted, e.g. nine days apart gives 10.
            totalDays = totalDay0 + 1;
            log("totalDay0 = " + totalDays);
            // Both the limit and the default estimate start at the smaller of the range and
            // MAX_DAYS, so the form opens with the longest allowed duration.
            maxDays = Math.min(totalDays, MAX_DAYS);
            log("totalDay = " + totalDays);
            estimatedDays = maxDays;
            CommonUtils.setTextIfNotNull(needDaysTv, estimatedDays + "天");
        }
    }


    /**
     * 专门负责构建给滚轮选择器用的可用日历日期数据
     */
    private void buildDateOptions() {
        // Reuses the list object and clears it, so repeated builds never append duplicates.
        if (calendarDates == null) {
            calendarDates = new ArrayList<>();
        }
        calendarDates.clear();
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTimeInMillis(CommonUtils.parseDate(startDateText, "yyyy-MM-dd"));
        List<Calendar> calendars = new ArrayList<>();
        // Produces at most four dates and never more than totalDays or MAX_DAYS; e.g. totalDays 2
        // yields two dates, totalDays 0 yields none.
        for (int i = 0; i < Math.min(Math.min(totalDays, MAX_DAYS), 4); i++) {
            Calendar calendar2 = Calendar.getInstance();
            // Adds i to the day of month and relies on Calendar's default lenient mode to roll
            // into the next month or year, e.g. day 31 plus 1.
            calendar2.set(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(Calendar.DAY_OF_MONTH) + i);
            calendars.add(calendar2);
            LogUtils.log("calendar=" + calendar2);
        }
        for (int i = 0; i < calendars.size(); i++) {
            String calendarTime = formatDate(calendars.get(i).getTime());
            LogUtils.log("calendarTime=" + calendarTime);
            calendarDates.add(calendarTime);
        }
    }

    private String formatDate(Date date) {
        return CommonUtils.formatDate(date, "yyyy-MM-dd");
    }

    /**
     * Asks for the work content previously entered for this work type; onResponsed fills
     * workContentTv with the first entry returned.
     */
    protected void requestHistoryContent(int gongzhongid) {
        RequestParams params1 = new RequestParams();
        params1.put("type", 1);
        params1.put("gongzhongid", "" + gongzhongid);

        execApi(ApiType.GETHISTORYCONTENT, params1.toString());
    }

    private void startCountDown() {
        // Runs for ten minutes with one tick per second; when it ends, the order is treated as
        // closed.
        countDownTimer = new CountDownTimer(10 * 60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // onDestroy nulls the timer, so callbacks still queued after destruction do
                // nothing.
                if (countDownTimer == null) {
                    return;
                }
                updateTimerText(timerPrefix + CommonUtils.formatTimestampMillis(millisUntilFinished, "mm:ss"));
                // Stored on each tick so the payment screen can continue from the time that is
                // left.
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                if (countDownTimer == null) {
                    return;
                }
                // Opens the closing prompt only if no such dialog has been created before.
                if (alertDialog == null) {
                    showErrorDialog("您没有在有效时间内完成操作，订单已关闭");
                }
            }
        };
        countDownTimer.start();
    }

    private void updateTimerText(String newText) {
        CommonUtils.setTextIfNotNull(timerTv, newText);
    }


    /**
     * Shows a non-cancelable dialog whose only button dismisses it and finishes the activity,
     * which in turn triggers the job release in finish().
     */
    private void showErrorDialog(String msg) {
        // Skips the dialog when the activity is no longer running.
        if (isNotRunning()) return;
        dialogBuilder = new AlertDialog.Builder(mContext);
        alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        dialogWindow = alertDialog.getWindow();
        // The content view is set on the window after show(), replacing the builder's default
        // layout with the custom one.
        dialogWindow.setContentView(R.layout.poup_dialog_updata_version_layout);
        TextView tvNo = (TextView) dialogWindow.findViewById(R.id.tv_earnest_no);
        TextView tvMsg = (TextView) dialogWindow.findViewById(R.id.tv_prompt_content);
        TextView tvOk = (TextView) dialogWindow.findViewById(R.id.tv_earnest_yes);
        tvOk.setText("关闭");
        // Single-button dialog: the negative button is hidden and the positive one is relabelled.
        tvNo.setVisibility(View.GONE);
        tvMsg.setText(msg);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onResponsedError(Request porotocol) {
        super.onResponsedError(porotocol);
        // Re-enables the submit button so the user can retry after a failed request.
        isSubmitting = false;
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case GETHISTORYCONTENT:
                // Only the first history entry is used; a null reply or an empty list leaves the
                // field unchanged.
                GetHistoryAddr data2 = (GetHistoryAddr) request.getData();
                if (data2 == null) return;
                List<GetHistoryAddr.DataBean> dataList = data2.getData();
                if (CommonUtils.isEmpty(dataList)) return;
                CommonUtils.setTextIfNotNull(workContentTv, dataList.get(0).getWork_content());
                break;
            case GETPOSTCONFIGINFO:
                orderConfig = (GetOrderConfigBean) request.getData();
                // fillConfigInfo reads contact and tips fields from this reply.
                fillConfigInfo();
                break;
            case EMPLOYERJOBADDJOBORDERINFO:
                JobOrderCheck check = (JobOrderCheck) request.getData();
                if (check == null) {
                    return;
                }
                JobOrderCheck data = check.getData();
                if (data == null) {
                    return;
                }
                //跳去付款页
                data.setTimer(remainingMillis);
                // Opens the payment screen with mode 2 and the order data returned by the server.
                ActGoPayNew.start(getActivity(), 2, data);
                isSubmitting = false;
                break;
        }
    }

    /**
     * Loads the form configuration (contacts, tips, duration list); the work type sent here is the
     * constant "1", not workTypeId.
     */
    private void fetchOrderConfig() {
        RequestParams params1 = new RequestParams();
        params1.put("token", getToken());
        params1.put("gongzhongid", "1");
        execApi(ApiType.GETPOSTCONFIGINFO, params1.toString());
    }

    @Override
    public void onCompressStart() {

    }

    @Override
    public int getLayout() {
        return R.layout.act_submit_work;
    }

    @Override
    public void OnViewClick(View view) {
        // Every click is dropped while offline, including local-only actions such as ticking the
        // checkbox.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ShowToast("当前网络不可用，请检查一下吧～！");
            return;
        }
        switch (view.getId()) {

            case R.id.ll_billing_add_image:
                checkPhotoPermission();
                break;
            case R.id.checkbox_parent:
                if (checkBox == null) {
                    return;
                }
                // Tapping the checkbox's parent row toggles it, enlarging the tap area.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case R.id.look_work_types:
                Intent years = new Intent(getActivity(), ActLookWorkTypes.class);
                CommonUtils.startActivityGuarded(getActivity(), years, new int[0]);
                break;
            case R.id.tv_point_construction_address: //施工地址
                // isFastClick drops rapid repeat taps so the child screen is not opened twice.
                if (AppUtils.isFastClick()) return;
                Intent intent1 = new Intent();
                intent1.setClass(mContext, MapNewActivity.class);
                startActivityForResult(intent1, REQUEST_MAP);
                break;

            case R.id.tv_point_start_time:
                // Start dates depend on the config reply having arrived; until then a toast asks
                // for a refresh.
                if (orderConfig == null || orderConfig.getData() == null) {
                    ShowToast("数据异常，请重新刷新页面");
                    return;
                }
                pickerMode = MODE_START_DATE; //开工日期
                showStartDatePicker();
                break;

            case R.id.tv_point_work_content: //施工内容
                if (AppUtils.isFastClick()) return;
                Intent intent = new Intent();
                intent.setClass(mContext, ConstructionContentHistoryActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", "施工内容");
                intent.putExtra("content", workContentTv.getText().toString());
                intent.putExtra("gongzhongid", workTypeId);
                startActivityForResult(intent, REQUEST_WORK_CONTENT);
                break;

            case R.id.tv_point_work_need_day: //预计工期
                if (orderConfig == null || orderConfig.getData() == null) {
                    ShowToast("数据异常，请重新刷新页面");
                    return;
                }
                pickerMode = MODE_NEED_DAYS; //预计工期
                // Opens the day-count picker; the options are built from maxDays.
                setDayOptions(orderConfig.getData().getEstimatedDate_list());
                break;

            case R.id.tv_point_contact_number: //联系电话
                if (AppUtils.isFastClick()) return;
                Intent intent_contact_phone = new Intent();
                intent_contact_phone.setClass(mContext, ChangeInvoicePhoneActivity.class);
                intent_contact_phone.putExtra("phone", contactNumberTv.getText().toString());
                startActivityForResult(intent_contact_phone, REQUEST_CONTACT_PHONE);
                break;

            case R.id.tv_special_tibs:
                if (orderConfig == null || orderConfig.getData() == null) {
                    ShowToast("数据异常，请重新刷新页面");
                    return;
                }
                Intent i = new Intent(mContext, BaseWebViewActivity.class);
                i.putExtra("web_url", Constants.USE_AGREEMENT_URL);
                startActivity(i);
                break;
            case R.id.tv_point_release:
                // Both the fast-click guard and the in-flight flag must pass before anything is
                // sent.
                if (AppUtils.isFastClick() || isSubmitting) {
                    return;
                }
                UserInfoData userinfos = MyApplication.getUserInfo();

                Log.e("devlog", userinfos.getIs_has_identification());
                // An identification value of "0" blocks submission and shows the authentication
                // prompt instead.
                if (TextUtils.equals("0", userinfos.getIs_has_identification())) {
                    showIdentityDialog();
                    return;
                } else {
                    submitOrder();
                }
                break;
        }
    }

    /**
     * Validates the form in a fixed order, showing a toast for the first missing field, then
     * uploads the order as a multipart request.
     */
    private void submitOrder() {
        BillingDgConfirmBean bean = new BillingDgConfirmBean();

        if (CommonUtils.isBlank(constructionAddress)) {
            ShowToast("请先选择施工地点");
            return;
        }
        if (TextUtils.isEmpty(startTimeTv.getText().toString())) {
            ShowToast("请选择开工日期");
            return;
        }
        if (TextUtils.isEmpty(workContentTv.getText().toString())) {
            ShowToast("请输入施工内容");
            return;
        }
        if (TextUtils.isEmpty(needDaysTv.getText().toString())) {
            ShowToast("请选择预计工期");
            return;
        }

        // The agreement checkbox is only enforced when it was bound; a null checkbox skips this
        // check.
        if (checkBox != null && !checkBox.isChecked()) {
            ShowToast("请先阅读并同意《履行责任》");
            return;
        }
        // Coordinates are required; position 0 of the alert is the relocate button, which sets
        // isRelocating so the next fix updates only the coordinates.
        if (CommonUtils.isBlank(latitude) || CommonUtils.isBlank(longitude)) {
            new AlertView(null, "当前位置定位失败，是否重新定位", "再想想", new String[]{"重新定位"}, null,
                    ActSubmitWork.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object entity, int position) {
                    log("position = " + position);
                    if (position == 0) {
                        isRelocating = true;
                        locateCurrent();
                    }
                }
            }).show();
            return;
        }
        // Marked before building the request; cleared again by onResponsedError or after the
        // payment screen opens.
        isSubmitting = true;
        bean.setUuid(orderUuid);
        bean.setToken(getToken());
        bean.setAdr(constructionAddress); //施工地址
        bean.setKaigongriqi(selectedStartDate); //开工日期
        bean.setGongzuoneirong(workContentTv.getText().toString()); //施工内容
        // Sends the numeric estimate rather than the label text, so both must stay in sync.
        bean.setYuji("" + estimatedDays); //预计工期
        bean.setLianxiren(contactsTv.getText().toString()); //联系人
        bean.setLianxidianhua(contactNumberTv.getText().toString());
        bean.setArea_id(adCode);
        bean.setLat(latitude);
        bean.setLng(longitude);
        bean.setLat_location(latLocation);
        bean.setLng_location(lngLocation);

        Gson gson = new Gson();
        String json = gson.toJson(bean);

        // Form fields are sent as a single JSON string in the "str" part, followed by one file
        // part per image.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("str", json);
        List<String> imgs = picPaths;
        File file;
        for (int i = 0; i < imgs.size(); i++) {
            file = new File(imgs.get(i));
            ProgressRequestBody fileBody = new ProgressRequestBody(i, MediaType.parse("text/x-markdown; charset=utf-8"), file, null);
            // Parts are named pics[0], pics[1], … in picPaths order, each with the file's own
            // name.
            multipartBuilder.addFormDataPart("pics[" + i + "]", FileUtil.getFileName(file), fileBody);
        }
        MultipartBody multipartBody = multipartBuilder.build();
        // 日志中隐藏token
        String token = getToken();
        // The token is replaced with *** before the JSON is logged; an empty token leaves the JSON
        // unchanged.
        log("招用参数：" + (TextUtils.isEmpty(token) ? json : json.replace(token, "***")));
        // The API type is switched to the FILE method so the multipart body is posted as an
        // upload.
        execUpFileApi(ApiType.EMPLOYERJOBADDJOBORDERINFO.setMethod(ApiType.RequestMethod.FILE), null, multipartBody);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelOrder();
    }

    /**
     * Tells the server to release the job held by this form; does nothing when no jobId was passed
     * in.
     */
    private void cancelOrder() {
        if (TextUtils.isEmpty(jobId)) return;
        setForce(false);
        RequestParams params = new RequestParams();
        params.put("id", jobId);
        execApi(ApiType.RELEASEJOBORDERINFO, params.toString());
    }


    @Override
    public void finish() {
        super.finish();
        // Any exit that is not a completed order releases the job, including the countdown's
        // closing dialog.
        if (!isOrderFinished) {
            cancelOrder();
        }
    }

    /**
     * 显示开工日期
     */
    private void showStartDatePicker() {
        // Start-date options are built lazily on first open and reused afterwards.
        pickerOptions.clear();
        if (CommonUtils.isEmpty(calendarDates)) {
            buildDateOptions();
        }
        pickerOptions.addAll(calendarDates);
        optionsPicker.setPicker(pickerOptions);
        optionsPicker.show();
    }

    /**
     * 设置预计天数
     */
    private void setDayOptions(List<NormalOrderConfigBean> estimatedDateList) {
        // Rebuilds the list as "1天" through maxDays, e.g. maxDays 3 gives "1天","2天","3天"; a
        // maxDays of 0 yields an empty picker.
        pickerOptions.clear();
        dayOptions.clear();
        for (int i = 0; i < maxDays; i++) {
            dayOptions.add((i + 1) + "天");
        }
        pickerOptions.addAll(dayOptions);
        optionsPicker.setPicker(pickerOptions);
        optionsPicker.show();
    }

    /**
     * Builds the shared picker with a custom layout; the finish button calls returnData, which
     * triggers onOptionsSelect and so onPickerOptionSelected with the first-column index.
     */
    private void initPicker() {
        optionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onPickerOptionSelected(options1);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPicker.dismiss();
                    }
                });

            }
        }).isDialog(false)
                .build();

    }

    private long parseDayCount(String text) {
        // Strips the "天" suffix before parsing, e.g. "12天" gives 12; other text is parsed as is
        // through parseIntSafe.
        if (text.contains("天")) {
            int getIntDay = CommonUtils.parseIntSafe(text.replace("天", ""));
            log("getIntDay = " + getIntDay);
            return getIntDay;
        } else {
            return CommonUtils.parseIntSafe(text);
        }
    }


    /**
     * Starts a location fix; a relocation requested from the submit prompt shows a progress dialog
     * until the callback fires.
     */
    private void locateCurrent() {
        if (isRelocating) {
            showDialog("定位中...");
        }
        LocationHelper locationHelper = new LocationHelper(new LocationHelper.LocationCallback() {

            @Override
            public void onLocationResult(AMapLocation location) {
                latitude = location.getLatitude() + "";
                longitude = location.getLongitude() + "";
                disMissDialog();
                // During relocation only latitude and longitude are refreshed, so a site chosen on
                // the map is not overwritten.
                if (isRelocating) {
                    ShowToast("定位成功");
                    isRelocating = false;
                    return;
                }
                // On the first fix the device position also becomes the site position and the
                // address fields are filled from it.
                latLocation = latitude;
                lngLocation = longitude;
                district = location.getDistrict();
                province = location.getProvince();
                city = location.getCity();
                Log.e("devlog", province);
                adCode = location.getAdCode();
                showAddress(province, city, district, resolveDetailAddress(location));
            }

        }, true);
        locationHelper.startLocation();

    }


    /**
     * Picks the most specific readable place: AOI name, then POI name, then street plus number,
     * then the full address.
     */
    private String resolveDetailAddress(AMapLocation location) {
        String detailedAddress = location.getAoiName();
        if (CommonUtils.isBlank(detailedAddress)) {
            detailedAddress = location.getPoiName();
        }
        if (CommonUtils.isBlank(detailedAddress)) {
            detailedAddress = location.getStreet();
            if (CommonUtils.isNotEmpty((Object) location.getStreet())) {
                detailedAddress = detailedAddress + location.getStreetNum();
            }
        }
        if (CommonUtils.isBlank(detailedAddress)) {
            // Strips the province, then city, then district prefix in turn, e.g.
            // "ProvinceCityDistrictRoad 5" becomes "Road 5"; each step only applies if the
            // previous name was present.
            detailedAddress = location.getAddress();
            if (location.getProvince() != null) {
                if (detailedAddress.startsWith(location.getProvince())) {
                    detailedAddress = detailedAddress.substring(location.getProvince().length());
                }
                if (location.getCity() != null) {
                    if (detailedAddress.startsWith(location.getCity())) {
                        detailedAddress = detailedAddress.substring(location.getCity().length());
                    }
                    if (location.getDistrict() != null) {
                        if (detailedAddress.startsWith(location.getDistrict())) {
                            detailedAddress = detailedAddress.substring(location.getDistrict().length());
                        }
                    }
                }
            }
        }
        log("获取到的详细地址：" + detailedAddress);
        return detailedAddress;
    }


    /**
     * Saves the detail part as constructionAddress before null normalization, then shows province,
     * city, district and detail concatenated in the address label.
     */
    private void showAddress(String province, String cityName, String district, String thoroughfareName) {
        constructionAddress = thoroughfareName;
        if (TextUtils.isEmpty(province)) {
            province = "";
        }
        if (TextUtils.isEmpty(cityName)) {
            cityName = "";
        }
        if (TextUtils.isEmpty(thoroughfareName)) {
            thoroughfareName = "";
        }
        if (TextUtils.isEmpty(district)) {
            district = "";
        }
        // A province name ending in "市" is dropped from the label.
        if (!TextUtils.isEmpty(province) && province.endsWith("市")) {
            province = "";
        }
        String mAreaAddress = province + cityName + district + thoroughfareName;
        addressTv.setText(mAreaAddress);
    }


    /**
     * Binds the form views by id and registers the clickable ids so their taps are routed to
     * OnViewClick.
     */
    private void bindViews() {

        overtimePayLayout = (LinearLayout) findViewById(R.id.ll_point_overtime_pay);

        imageGridView = (NoScrollGridView) findViewById(R.id.gv_billing_image_list);
        addImageLayout = (LinearLayout) findViewById(R.id.ll_billing_add_image);

        addressTv = (TextView) findViewById(R.id.tv_point_construction_address);
        startTimeTv = (TextView) findViewById(R.id.tv_point_start_time);
        workContentTv = (TextView) findViewById(R.id.tv_point_work_content);
        workTypeTv = (TextView) findViewById(R.id.tv_point_work_type);
        needDaysTv = (TextView) findViewById(R.id.tv_point_work_need_day);
        contactsTv = (TextView) findViewById(R.id.tv_point_contacts);
        contactNumberTv = (TextView) findViewById(R.id.tv_point_contact_number);
        specialTipsTv = (TextView) findViewById(R.id.tv_special_tibs);

        setViewClick(R.id.tv_point_construction_address); //施工地址
        setViewClick(R.id.tv_point_start_time); //开工时间
        setViewClick(R.id.tv_point_work_content); //施工内容
        setViewClick(R.id.tv_point_work_type); //工种
        setViewClick(R.id.tv_point_work_need_day); //预计工期
        setViewClick(R.id.tv_point_contact_number); //联系电话
        setViewClick(R.id.tv_point_release);
        setViewClick(R.id.tv_special_tibs);
        setViewClick(R.id.ll_billing_add_image);
        setViewClick(R.id.checkbox_parent);
        setViewClick(R.id.look_work_types);


    }

    /**
     * Fills the contact name and phone and the consent text from the config; Html.fromHtml with a
     * mode flag is only used on API 24 and above.
     */
    private void fillConfigInfo() {
        contactsTv.setText(orderConfig.getData().getGlobal().getEmployerName());
        contactNumberTv.setText(orderConfig.getData().getGlobal().getEmployerTel());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            specialTipsTv.setText(Html.fromHtml(orderConfig.getData().getTips().getSpecialSuggestion().getText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            specialTipsTv.setText(Html.fromHtml(orderConfig.getData().getTips().getSpecialSuggestion().getText()));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer and clears the field so that no late tick or finish callback acts on
        // the destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == PICK_PICTURES_REQUEST_CODE && resultCode == 1000) {

            if (data != null) {

                // Copies the paths returned by the album into a new list before they are
                // processed.
                List<String> mSelectPath = new ArrayList<>();
                mSelectPath.addAll(data.getStringArrayListExtra("selectList"));
                LogUtils.log("pics", mSelectPath.toString());

                List<BeanCardPic> userPics = new ArrayList<>();
                userPics.addAll(cardPics);
                // Removes every photo added earlier from both lists, so the album selection
                // replaces the previous set rather than adding to it.
                for (BeanCardPic pic : cardPics) {
                    if (pic.isSelected) {
                        picPaths.remove(pic.pic);
                        userPics.remove(pic);
                    }
                }
                cardPics = userPics;
                // Each path is compressed separately; onCompressEnd adds it to the grid when its
                // compression completes.
                for (String path : mSelectPath) {
                    imageCompressor = LGImgCompressor.getInstance(getActivity()).withListener(this);
                    Uri uri = Uri.fromFile(new File(path));
                    imageCompressor.startCompress(uri.toString());

                }
            }
        } else if (requestCode == CAPTURE_REQUEST_CODE && resultCode == RESULT_OK && tempPhotoFile != null) {
            imageCompressor = LGImgCompressor.getInstance(getActivity()).withListener(this);
            Uri uri = Uri.fromFile(tempPhotoFile);
            imageCompressor.startCompress(uri.toString());

        }


        // REQUEST_SELECT_ADDRESS has the same value 100 as CAPTURE_REQUEST_CODE. A result for code
        // 100 with result code 2000 or 2001 skips the capture branch above and reaches these
        // address checks.
        if (requestCode == REQUEST_SELECT_ADDRESS && resultCode == 2001) {

            if (data == null) {
                return;
            }
            showAddress("", "", "", data.getStringExtra("address"));
            lngLocation = "";
            latLocation = "";
        }

        if (requestCode == REQUEST_SELECT_ADDRESS && resultCode == 2000) {
            if (data == null) {
                return;
            }

            province = data.getStringExtra("province_name");
            city = data.getStringExtra("city_name");
            district = data.getStringExtra("area_name");
            adCode = data.getStringExtra("area_id");
            lngLocation = "";
            latLocation = "";
            showAddress(province, city, district, data.getStringExtra("address"));
        }


        if (requestCode == REQUEST_WORK_CONTENT && resultCode == 2004) {
            if (data == null) {
                return;
            }
            workContentTv.setText(data.getStringExtra("historyContent"));
        }

        if (requestCode == REQUEST_MAP && resultCode == 2005) {
            if (data == null) {
                return;
            }
            lngLocation = data.getStringExtra("lng_location");
            latLocation = data.getStringExtra("lat_location");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("adname");
            adCode = data.getStringExtra("adcode");
            log("选择的经纬度：lng_location=" + lngLocation + " lat_location=" + latLocation);
            showAddress(province, city, district, data.getStringExtra("addressDetail"));
        }

        if (requestCode == REQUEST_CONTACT_PHONE && resultCode == 2006) {
            if (data == null) {
                return;
            }
            contactNumberTv.setText(data.getStringExtra("contactsPhone"));
        }

        // Result code 5 from any child screen releases the job, passes the code up to the caller
        // and closes this form.
        if (resultCode == 5) {
            cancelOrder();
            setResult(resultCode);
            finish();
        }
    }


    /**
     * Chooses the prompt by the stored "idAuthentication" value: "2" leads to completing the
     * profile, anything else to identity authentication.
     */
    private void showIdentityDialog() {
        String certification;
        String msg;
        if (TextUtils.equals("2", sp.getString("idAuthentication", ""))) {
            certification = "去完善";
            msg = "快去完善个人资料吧!";
        } else {
            certification = "去认证";
            msg = "您还未认证,快去认证吧!";
        }
        new AlertView(null, msg, "不去了",
                new String[]{certification}, null, mContext, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object entity, int position) {
                        if (position == 0) {
                            Intent intent = new Intent();
                            if (TextUtils.equals("2", sp.getString("idAuthentication", ""))) {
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
     * Shows the overtime pay description below its row, sized to the row's width; the popup is
     * created on first use and shown again afterwards.
     */
    private void showOvertimePopup() {
        popupView = View.inflate(mContext, R.layout.popup_billing_btemplate_message_layout, null);
        TextView popupDetail = (TextView) popupView.findViewById(R.id.tv_popup_billing_cknr);
        popupDetail.setText(orderConfig.getData().getTips().getOvertimePayDesc());

        if (overtimePopup == null) {
            overtimePopup = new PopupWindow(popupView,
                    overtimePayLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            overtimePopup.setBackgroundDrawable(new BitmapDrawable());
            overtimePopup.setFocusable(true);
            overtimePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            overtimePopup.setOutsideTouchable(false);
            overtimePopup.showAsDropDown(overtimePayLayout);
        } else {
            overtimePopup.showAsDropDown(overtimePayLayout);
        }
    }


    /**
     * Opens the photo chooser only when camera and both storage permissions are granted, then
     * resets the grid list to a lone placeholder; otherwise it requests all three.
     */
    private void checkPhotoPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showPhotoChooser();
            cardPics.clear();
            cardPics.add(new BeanCardPic());
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, CAPTURE_REQUEST_CODE);
        }
    }


    private void showPhotoChooser() {
        // The size minus one counts real photos, excluding the placeholder cell, against the
        // album's maxCount.
        if ((cardPics.size() - 1) >= LocalAlbumActivity.maxCount) {
            Toast.makeText(getActivity(), "图片不得超过" + LocalAlbumActivity.maxCount + "张", Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //得到加载view
        View rootView = inflater.inflate(R.layout.dialog_select_photo, null);
        //设置弹出窗体的宽
        rootView.setMinimumWidth(10000);
        ImageView selectClose = (ImageView) rootView
                .findViewById(R.id.select_close);
        TextView takePhoto = (TextView) rootView.findViewById(R.id.takephoto);
        TextView photozoom = (TextView) rootView.findViewById(R.id.photozoom);
        selectClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                takePhoto();
            }
        });
        photozoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Opens the album with the current paths and a limit of 6; the result arrives
                // under PICK_PICTURES_REQUEST_CODE.
                startActivityForResult(LocalAlbumActivity.createIntent(mContext, 2, picPaths, 6),
                        PICK_PICTURES_REQUEST_CODE);
            }
        });
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.x = 0;
        // Bottom gravity with a large negative y offset keeps the sheet anchored at the bottom
        // edge.
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(wl);
        //设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(rootView);
        dialog.show();
    }

    private void takePhoto() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date()) + "_";
        // Writes into the public Pictures directory with a timestamp prefix; if creating the file
        // fails, the camera is not launched.
        File storageDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        tempPhotoFile = null;
        try {
            tempPhotoFile = File.createTempFile(timeStamp, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            // Error occurred while creating the File
        }
        if (tempPhotoFile == null) return;
        // From API 24 a FileProvider content URI with a read grant is passed, because a plain file
        // URI cannot be shared with the camera app there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, "com.meltabex.zaiyi.fileproviders", tempPhotoFile);
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempPhotoFile));
        }
        startActivityForResult(takeIntent, CAPTURE_REQUEST_CODE);
    }


    /**
     * Builds the grid adapter over cardPics and its click handling; it is rebuilt each time a
     * compressed image is added.
     */
    private void setupPicGrid() {

        cardPicAdapter = new CommonAdapter<BeanCardPic>(mContext, cardPics,
                R.layout.cardpics_item) {

            @Override
            public void convert(ViewHolder holder, final BeanCardPic item, final int position) {
                ImageView picIv = (ImageView) holder.getView(R.id.card_pic);
                ViewGroup.LayoutParams para;
                para = picIv.getLayoutParams();
                // Three square cells per row across the screen minus 40dp, e.g. 1080px width at
                // density 3 gives (1080 - 120) / 3 = 320px.
                para.width = (getResources().getDisplayMetrics().widthPixels - CommonUtils.dpToPx(context, 40.0F)) / 3;
                para.height = para.width;
                picIv.setLayoutParams(para);
                final ImageView del = (ImageView) holder.getView(R.id.card_del);
                // The empty last item is drawn as the add-photo cell, with no delete button.
                if (TextUtils.isEmpty(item.pic) && position == cardPics.size() - 1) {
                    picIv.setImageResource(R.mipmap.zhaoren_gongdizhaopian);
                    del.setVisibility(View.GONE);
                } else {
                    del.setVisibility(View.VISIBLE);
                    if (item.isSelected) {
                        ImageLoader.loadImage(context, "file:///" + item.pic, picIv);
                    }
                    del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            picPaths.remove(item.pic);
                            cardPics.remove(item);
                            // After a delete, a placeholder is added back unless the list holds 7
                            // items or already has one extra item beyond the image paths.
                            if (cardPics.size() != 7) {
                                if (cardPics.size() - picPaths.size() != 1) {
                                    cardPics.add(new BeanCardPic());
                                }
                            }
                            cardPicAdapter.notifyDataSetChanged();
                            // The grid is shown while it holds more than the placeholder;
                            // otherwise the standalone add button is shown instead.
                            if (cardPics.size() > 1) {
                                imageGridView.setVisibility(View.VISIBLE);
                                addImageLayout.setVisibility(View.GONE);
                            } else {
                                imageGridView.setVisibility(View.GONE);
                                addImageLayout.setVisibility(View.VISIBLE);

                            }

                        }
                    });
                }
            }
        };

        imageGridView.setAdapter(cardPicAdapter);

        imageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the placeholder opens the chooser; any other cell previews picPaths from
                // that position, which lines up because the placeholder is always last.
                if (position == cardPics.size() - 1 &&
                        TextUtils.isEmpty(cardPics.get(position).getPic())) {
                    showPhotoChooser();
                } else {
                    ImagePreviewHelper.show(getActivity(), position, picPaths);
                }
            }
        });
    }

    @Override
    public void onCompressEnd(LGImgCompressor.CompressResult result) {
        // A status of 1 returns without adding anything to the lists.
        if (result.getStatus() == 1) {
            return;
        }
        BeanCardPic beanCardPic = new BeanCardPic();
        beanCardPic.pic = result.getOutPath();
        beanCardPic.isSelected = true;
        picPaths.add(result.getOutPath());

        // Inserts the new image just before the last item, keeping the placeholder at the end.
        cardPics.add(cardPics.size() - 1, beanCardPic);
        // Keeps at most six images: e.g. five images plus placeholder become seven items after the
        // insert, and index 6, the placeholder, is dropped.
        if (cardPics.size() >= 7) {
            cardPics.remove(6);
        }
        if (cardPics.size() > 1) {
            // The adapter is rebuilt so it refers to the current cardPics list, which
            // onActivityResult may have replaced with a new object.
            setupPicGrid();
            imageGridView.setVisibility(View.VISIBLE);
            addImageLayout.setVisibility(View.GONE);
        } else {
            imageGridView.setVisibility(View.GONE);
            addImageLayout.setVisibility(View.VISIBLE);

        }
    }
}
