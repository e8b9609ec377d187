/*
 * Shows a worker's profile above the details of one job order, for hiring, publishing or a lost
 * ("lose") order. The page type decides how it behaves. initView reads the fragment arguments and
 * sets the widget state, then calls loadUserInfo. That profile response is bound in onResponsed,
 * which then calls loadBottomInfoByPageType. That method sends one of three order requests, and
 * each result flows into bindJobDetail; on the publish page it also goes to bindBottomStatus. The
 * ensure button either checks release status and opens ActSubmitWork (hire), or validates the form
 * and posts a new job (publish). On the hire page, destroying the view releases the held job.
 */
package com.meltabex.zaiyi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.Constants;
import com.meltabex.zaiyi.activity.ActGoPayNew;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.gr.ActPublicOrderDetail;
import com.meltabex.zaiyi.activity.gz.ActSubmitWork;
import com.meltabex.zaiyi.adapter.HonorImageAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GrInfoBean;
import com.meltabex.zaiyi.bean.HandleDate;
import com.meltabex.zaiyi.bean.JobBottomInfo;
import com.meltabex.zaiyi.bean.JobOrderCheck;
import com.meltabex.zaiyi.bean.LabelListBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.ImagePreviewHelper;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.GridSpaceDecoration;
import com.meltabex.zaiyi.view.TextAutoLineView;
import com.meltabex.zaiyi.view.XYValueView;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 发布职位
 */

public class FgtJobInfo extends BaseFragment {

    /**
     * These page-type values drive setupPageState, the ensure-button branch and
     * loadBottomInfoByPageType. Any other value keeps the default flags (inputs enabled, not
     * read-only) and sends no bottom-info request.
     */
    public static final int PAGE_TYPE_HIRE = 1;
    public static final int PAGE_TYPE_PUBLISH = 2;
    public static final int PAGE_TYPE_LOSE = 3;

    /**
     * Set by setupPageState and applied by refreshEnabledState. bindBottomStatus may later
     * override the enabled state of the same inputs on the publish page.
     */
    private boolean inputEnabled = true;
    /**
     * Built lazily on the first tap and then reused, so its date range is fixed when it is first
     * shown.
     */
    TimePickerView startDatePicker;

    @BindView(R.id.user_name)
    TextView userNameTv;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.free_time_start)
    TextView freeTimeStartTv;
    @BindView(R.id.free_time_end)
    TextView freeTimeEndTv;

    /**
     * Filled by the date pickers or parsed from server text in bindJobDetail. submitJobInfo
     * refuses to post unless both are non-null.
     */
    private Date startDate;
    private Date endDate;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.work_type)
    TextView workTypeTv;
    @BindView(R.id.user_age)
    TextView userAgeTv;
    @BindView(R.id.salary)
    TextView salaryTv;
    @BindView(R.id.address)
    TextView addressTv;
    @BindView(R.id.address_detail)
    TextView addressDetailTv;
    @BindView(R.id.person_brief)
    TextView personBriefTv;
    @BindView(R.id.agree_parent)
    View agree_parent;
    @BindView(R.id.work_age)
    TextView workerAgeTv;
    @BindView(R.id.sex)
    TextView sexTv;
    @BindView(R.id.salary_input)
    EditText salary_input;
    @BindView(R.id.ensure)
    TextView ensureTv;
    @BindView(R.id.note)
    EditText noteEt;
    @BindView(R.id.bal_list)
    TextAutoLineView autoLineView;
    @BindView(R.id.xy_value)
    XYValueView xy_value;
    @BindView(R.id.nest_scroll)
    ScrollView scrollView;
    @BindView(R.id.center_content)
    View center_content;
    @BindView(R.id.first_title)
    View firs_title;
    @BindView(R.id.lose_btn)
    View loseBtn;
    @BindView(R.id.gz_top_info)
    View gz_top_info;
    @BindView(R.id.dot)
    View dotView;

    @BindView(R.id.iv_map_no_photo)
    ImageView ivMapNoPhoto;
    @BindView(R.id.lose_top)
    View loseTop;
    @BindView(R.id.label_title)
    View mLabelsLabel;



    @BindView(R.id.parent)
    View parent;
    @BindView(R.id.nsgv_gr_info_personal_honor)
    RecyclerView hornorGrid;
    @BindView(R.id.note_title)
    TextView note_title;
    /**
     * Created once in bindHonors. Later binds replace its data list in place.
     */
    HonorImageAdapter honorAdapter;

    /**
     * Holds the last profile response, even a null one. bindJobDetail shows the refresh layout
     * only when this is non-null.
     */
    UserInfoData userInfo;
    /**
     * Blocks a second checkReleaseStatus call while one is in flight. Every callback path of that
     * request resets it to false.
     */
    private boolean requesting;
    private boolean readOnly;
    private int pageType;
    /**
     * Status from the last bottom-info response. In submitJobInfo, 1 lets the post go out and 2
     * means the order is already published. Any other value, including the initial 0 before any
     * response, shows handleMessage instead.
     */
    private int handleStatus;
    private boolean isLose;
    private String workType;
    private String userId;
    /**
     * Built on first use and reused; each call only swaps the item list.
     */
    OptionsPickerView optionsPicker;
    private String orderId;
    private final int modeHire = 1;
    private final int modePublish = 2;
    /**
     * Request code for ActSubmitWork. onActivityResult also compares the result code against this
     * value.
     */
    private final int REQUEST_SUBMIT_WORK = 5;
    /**
     * Taken from the server in bindJobDetail. It is sent to ActSubmitWork and is required by
     * releaseJobOrder.
     */
    private String jobId;
    private boolean needsRefresh = true;
    /**
     * Last job_view_num bound from the server. It stays 0 until an order detail arrives.
     */
    private int jobViewNum;
    /**
     * Makes the delayed scroll-to-top happen only after the first profile response.
     */
    private boolean firstLoad = true;
    private String handleMessage;

    /**
     * Delegates with a null orderId. isLose stays false because Bundle.getBoolean returns false
     * for a missing key.
     */
    public static FgtJobInfo newInstance(int pageType, String workType, String userId) {
        return newInstance(pageType, workType, userId, null);
    }

    public static FgtJobInfo newInstance(int pageType, String workType, String userId, String orderId) {

        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putString("workType", workType);
        bundle.putString("userId", userId);
        bundle.putString("orderId", orderId);
        FgtJobInfo fragment = new FgtJobInfo();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The only factory that stores isLose. That flag picks loseJobOrder over loadReleaseStatus on
     * the hire and lose pages.
     */
    public static FgtJobInfo newInstance(int pageType, String workType, String userId, String orderId, boolean isLose) {

        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putString("workType", workType);
        bundle.putString("userId", userId);
        bundle.putString("orderId", orderId);
        bundle.putBoolean("isLose",isLose);
        FgtJobInfo fragment = new FgtJobInfo();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Without arguments every field keeps its default. pageType 0 then matches no case in the
        // switches below.
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId");
            pageType = arguments.getInt("pageType");
            workType = arguments.getString("workType");
            orderId = arguments.getString("orderId");
            isLose = arguments.getBoolean("isLose");
        }
        // The whole content stays hidden until bindJobDetail reveals it, once a profile has been
        // loaded.
        CommonUtils.setVisibility(refreshLayout, View.GONE);
        // Must run before loadUserInfo so that enabled and visible states exist before any
        // response binds data into the views.
        setupPageState();

        CommonUtils.setHtmlText((TextView) findViewById(R.id.tv_order_detail_tibs), "<font color = '#000000' font-weight='bold'>" + "阅读并同意" + "</font>" +
                "<font color='#164D83' font-weight='bold'>" + "《履行责任》" + "</font>");
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refrushByHand = true;
                loadUserInfo();
            }
        });
        // Three columns with vertical scrolling turned off, so the outer ScrollView scrolls the
        // honor images together with the rest of the page.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        GridSpaceDecoration decoration = new GridSpaceDecoration.Builder(getActivity())
                .setHorizontalSpace(R.dimen.dp10).setVerticalSpace(R.dimen.dp15).setColorResource(R.color.transparent).setShowLastLine(false)
                .build();
        hornorGrid.addItemDecoration(decoration);
        hornorGrid.setLayoutManager(manager);
        hornorGrid.setFocusable(false);

        // Starts the load chain: profile first, then the page-type-specific order info from
        // onResponsed.
        loadUserInfo();

    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        // An automatic refresh reloads the same chain as the swipe gesture.
        loadUserInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.fgt_job_info;
    }

    /**
     * Hire disables the inputs but keeps the confirm button, hides the agreement row and shows the
     * credit value. Publish enables the inputs, blanks the date fields and relabels the button.
     * Lose makes the page read-only, hiding both the agreement row and the button.
     */
    private void setupPageState() {
        switch (pageType) {
            case PAGE_TYPE_HIRE:
                CommonUtils.setTextIfNotNull(ensureTv, "确认招用");
                inputEnabled = false;
                readOnly = false;
                CommonUtils.setVisibility(xy_value, View.VISIBLE);
                break;
            case PAGE_TYPE_PUBLISH:
                inputEnabled = true;
                readOnly = false;
                CommonUtils.setTextIfNotNull(note_title, "备注：");
                CommonUtils.setTextIfNotNull(freeTimeStartTv, "");
                CommonUtils.setTextIfNotNull(freeTimeEndTv, "");
                CommonUtils.setTextIfNotNull(ensureTv, "发布");
                break;
            case PAGE_TYPE_LOSE:
                inputEnabled = false;
                readOnly = true;
                break;
            default:
                break;
        }
        refreshEnabledState();
    }

    /**
     * Applies inputEnabled and readOnly to the inputs. The agreement row is hidden when the page
     * is read-only or hiring; the ensure button only when read-only.
     */
    private void refreshEnabledState() {
        freeTimeStartTv.setEnabled(inputEnabled);
        freeTimeEndTv.setEnabled(inputEnabled);
        salary_input.setEnabled(inputEnabled);
        noteEt.setEnabled(inputEnabled);

        CommonUtils.setVisibility(agree_parent, readOnly || pageType == PAGE_TYPE_HIRE ? View.GONE : View.VISIBLE);
        CommonUtils.setVisibility(ensureTv, readOnly ? View.GONE : View.VISIBLE);
        // Disabled inputs act as read-only fields, so the note hint is cleared and the salary is
        // right-aligned like a displayed value.
        if (!inputEnabled) {
            noteEt.setHint("");
            salary_input.setGravity(Gravity.RIGHT);
        }
        // On the hire page the ensure button gets a 40dp top margin. It is skipped when the button
        // has no layout params yet.
        if (pageType == PAGE_TYPE_HIRE) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ensureTv.getLayoutParams();
            if (params == null) return;
            params.topMargin = CommonUtils.dpToPx(getActivity(), 40);
        }
    }

    private void showOptionsPicker(final List<String> data) {
        // Built once. The select listener is attached at build time, so later calls only refresh
        // the picker's items.
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String type = data.get(options1);
                    if (type.isEmpty()) {
                        return;
                    }

                }
            }).setOutSideCancelable(true).setSubmitColor(CommonUtils.getColorSafe(getActivity(), R.color.main_color)).
                    setCancelColor(CommonUtils.getColorSafe(getActivity(), R.color.color_666666)).
                    setCyclic(false, false, false).setSelectOptions(0, 0).build();
        }
        optionsPicker.setPicker(data);
        optionsPicker.show();
    }

    TimePickerView endDatePicker;

    /**
     * Allows dates from tomorrow through ten days after today. Calendar.set is lenient, so an
     * overflowing day rolls into the next month; opened on the 28th of a 31-day month, the range
     * ends on the 7th of the next month.
     */
    private void showStartDatePicker() {
        if (startDatePicker == null) {
            // This local "now" shadows the startDate field. It is also the initial selection and
            // the base of both range ends.
            Calendar startDate = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            calendar.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + 1);
            endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + 10);
            List<Date> selectableDates = new ArrayList<>();

            startDatePicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The field is stored before the text is set, because the end-date tap checks
                    // this field, not just the label.
                    FgtJobInfo.this.startDate = date;
                    freeTimeStartTv.setText(formatDate(date));
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setSubCalSize(14)
                    .setTitleText("")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(CommonUtils.getColorSafe(getActivity(), R.color.main_color))
                    .setCancelColor(CommonUtils.getColorSafe(getActivity(), R.color.color_666666))
                    .setDate(startDate)
                    .setRangDate(calendar, endDate)
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
            onPickerDismissed(startDatePicker);
        }
        startDatePicker.show();
    }

    /**
     * The same yyyy-MM-dd text is used for display and for the job_sdate and job_edate request
     * parameters.
     */
    private String formatDate(Date startDate) {
        return CommonUtils.formatDate(startDate, "yyyy-MM-dd");
    }

    private Date pickedStartDate;

    /**
     * Rebuilds the end picker whenever the chosen start differs from the one it was last built
     * with. The range runs from that start to one year after today, not one year after the start.
     * With a start ten days from today, the range is start through today plus one year.
     */
    private void showEndDatePicker(Date start) {
        // Compares milliseconds rather than object identity, so picking the same day again reuses
        // the existing picker.
        if (endDatePicker == null || pickedStartDate == null || pickedStartDate.getTime() != start.getTime()) {
            Calendar startDate = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            calendar.setTime(start);
            pickedStartDate = start;
            endDate.set(startDate.get(Calendar.YEAR) + 1, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
            endDatePicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    FgtJobInfo.this.endDate = date;
                    freeTimeEndTv.setText(formatDate(date));
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setSubCalSize(14)
                    .setTitleText("")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(CommonUtils.getColorSafe(getActivity(), R.color.main_color))
                    .setCancelColor(CommonUtils.getColorSafe(getActivity(), R.color.color_666666))
                    .setDate(startDate)
                    .setRangDate(calendar, endDate)
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
            onPickerDismissed(endDatePicker);
        }
        endDatePicker.show();
    }

    private void onPickerDismissed(TimePickerView picker) {


    }

    @Override
    @OnClick({R.id.ensure, R.id.free_time_start, R.id.free_time_end, R.id.checkbox_parent,
            R.id.lose_btn, R.id.tv_order_detail_tibs})
    public void OnViewClick(View v) {
        super.OnViewClick(v);

        // Routes the clicks bound by @OnClick. Any unlisted id that the super call handles falls
        // through here with no effect.
        switch (v.getId()) {
            case R.id.checkbox_parent:
                if (checkBox == null) return;
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case R.id.free_time_start:
                closeKeyboard(freeTimeStartTv);
                showStartDatePicker();
                break;
            case R.id.free_time_end:
                closeKeyboard(freeTimeEndTv);
                // Both the label and the parsed startDate must be present. The server-filled label
                // alone is not enough if parseDate returned null.
                if (CommonUtils.isEmpty(freeTimeStartTv.getText()) || startDate == null) {
                    ShowToast("请先选择开始时间");
                    return;
                }
                showEndDatePicker(startDate);
                break;
            case R.id.ensure:
                // Ignores rapid repeat taps before any request is sent.
                if (AppUtils.isFastClick()) return;
                needsRefresh = false;
                // The lose page hides the ensure button, and its page type reaches the empty
                // default branch here.
                switch (pageType) {
                    case PAGE_TYPE_HIRE:
                        checkReleaseStatus();
                        break;
                    case PAGE_TYPE_PUBLISH:
                        submitJobInfo();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.lose_btn:
                // The delete confirmation belongs to the host. Nothing happens when the fragment
                // sits in any other activity.
                if (getActivity() instanceof ActPublicOrderDetail) {
                    ((ActPublicOrderDetail) getActivity()).showDeleteConfirm();
                }
                break;
            case R.id.tv_order_detail_tibs:
                Intent intent2 = new Intent(getActivity(), BaseWebViewActivity.class);
                intent2.putExtra("web_url", Constants.JOB_INDEX_URL);
                CommonUtils.startActivityGuarded(getActivity(), intent2, new int[0]);
                break;
        }
    }

    /**
     * 发布前检测职位状态
     */
    private void checkReleaseStatus() {
        // Sets the flag before the request starts. Each success, error, fail and exception
        // callback clears it.
        if (requesting) return;
        requesting = true;
        RequestParams params = new RequestParams();
        params.put("uuid", orderId);
        ApiManager.apiService(WebApiService.class)
                .getReleaseStatusInfo(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(this::showAnimationOnSubscribe)
                .doFinally(this::dismissAnimationTask)
                .subscribe(new BaseSubscribeNew() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleReleaseStatus((JobBottomInfo) bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requesting = false;
                    }

                    @Override
                    public void onFail(String failMsg) {
                        super.onFail(failMsg);
                        requesting = false;
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        super.onException(reason);
                        requesting = false;
                    }

                    public void handleReleaseStatus(JobBottomInfo bean) {
                        // When the status passes, the order data must be present to open
                        // ActSubmitWork. Its locking time, dates, uuid, jobId and workType go
                        // along as extras.
                        if (bean.pass()) {
                            HandleDate date = bean.getHandle_data();
                            if (date == null) {
                                requesting = false;
                                return;
                            }
                            int lockingDays = date.getLocking_time();
                            // The request is started on the host activity, so the result is
                            // delivered to that activity's onActivityResult.
                            getActivity().startActivityForResult(new Intent(getActivity(), ActSubmitWork.class)
                                    .putExtra("uuid", orderId).putExtra("jobId", jobId).putExtra("time", lockingDays)
                                    .putExtra("job_sdate", date.getJob_sdate()).putExtra("job_edate", date.getJob_edate()).
                                            putExtra("workType", workType), REQUEST_SUBMIT_WORK);
                            needsRefresh = false;
                        } else ShowToast(bean.getHandle_message());
                        requesting = false;
                    }
                });
    }

    /**
     * Takes a Disposable and declares Exception so it fits doOnSubscribe as a method reference.
     */
    private void showAnimationOnSubscribe(Disposable disposable) throws Exception {
        showAnimation();
    }

    /**
     * Declares Exception so it fits doFinally as a method reference.
     */
    final void dismissAnimationTask() throws Exception {
        dismissAnimation(true);
    }

    /**
     * 发布职位
     */
    private void submitJobInfo() {
        // The checks run in order: work type, start, end, salary present, salary at most 1000, no
        // phone number in the note, agreement ticked. The first failure shows a toast and stops.
        if (CommonUtils.isBlank(workType)) {
            ShowToast("请选择工种");
            return;
        }
        if (startDate == null) {
            ShowToast("请选择开始时间");
            return;
        }
        if (endDate == null) {
            ShowToast("请选择结束时间");
            return;
        }
        if (salary_input == null || CommonUtils.isBlank(salary_input.getText().toString().trim())) {
            ShowToast("请输入期望薪资");
            return;
        }
        // "1000" is accepted and "1001" is rejected.
        if (CommonUtils.parseIntSafe(salary_input.getText().toString()) > 1000) {
            ShowToast("期望薪资不能超过1000");
            return;
        }
        // The note is scanned only when it is non-blank after trimming.
        if (noteEt != null && CommonUtils.isNotEmpty((Object) noteEt.getText().toString().trim()) && containsPhoneNumber(noteEt.getText().toString())) {
            ShowToast("备注中不能包含手机号");
            return;
        }

        // A missing checkbox view skips the agreement check.
        if (checkBox != null && !checkBox.isChecked()) {
            ShowToast("请先阅读并同意《履行责任》");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("gongzhong_id", workType);
        params.put("job_sdate", formatDate(startDate));
        params.put("job_edate", formatDate(endDate));
        params.put("job_price", salary_input.getText().toString());
        params.put("job_desc", noteEt.getText().toString());
        // The parameters are built before this check, but only status 1 sends
        // WORKERJOBADDJOBSINFO. That response opens the payment screen in onResponsed.
        if (handleStatus == 1) {
            execApi(ApiType.WORKERJOBADDJOBSINFO, params.toString());
        } else if (handleStatus == 2) {
            ShowToast("当前订单已发布，不能进行修改");
        } else {
            ShowToast(handleMessage);
        }
    }

    /**
     * Each pattern anchors a full 11-digit string beginning with 1. matchPhoneNumbers tests every
     * 11-digit window against all four.
     */
    private static final String phonePatternA = "^1(3[0-9]|5[0-35-9]|8[025-9])\\d{8}$";
    private static final String phonePatternB = "^1(34[0-8]|(3[5-9]|5[017-9]|8[2378])\\d)\\d{7}$";
    private static final String phonePatternC = "^1(3[0-2]|5[256]|8[56])\\d{8}$";
    private static final String phonePatternD = "^1((33|53|99|8[019])[0-9]|349)\\d{7}$";

    /**
     * Uses match mode 1 and casts the Boolean result.
     */
    public static boolean containsPhoneNumber(String source) {
        if (CommonUtils.isBlank(source)) return true;
        return (boolean) matchPhoneNumbers(source, 1);
    }

    /**
     * Uses mode 2. Blank input gives null rather than an empty list.
     */
    public static List<String> extractPhoneNumbers(String source){
        if (CommonUtils.isBlank(source)) return null;
        return (List<String>) matchPhoneNumbers(source, 2);
    }

    /**
     * mode 1: returns a Boolean telling whether a phone number is found;
     * otherwise returns the distinct phone numbers found.
     */
    private static Object matchPhoneNumbers(String source, int mode) {
        // All non-digits are removed, so digits split by spaces, dashes or other text are joined.
        // "call 138-1234-5678" becomes "13812345678", which matches the first pattern.
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(source.trim());
        String temp = matcher.replaceAll("");
        List<String> phones = new ArrayList<>();
        // Fewer than 11 digits can never match. For example "a1b23" leaves "123" and returns false
        // or an empty list at once.
        if (temp.length() < 11) {
            return mode == 1 ? false : phones;
        }
        char[] chars = temp.toCharArray();
        List<String> sequences = new ArrayList<>();
        // Slides an 11-character window over the digits. A run of n digits gives n-10 full
        // windows, and the shorter tail windows fail the length check.
        for (int i = 0; i < chars.length; i++) {
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < 11; j++) {
                if (i + j < chars.length) {
                    builder.append(chars[i + j]);
                }
            }
            if (builder.length() == 11) {
                sequences.add(builder.toString());
            }
        }
        List<String> phoneRegular = new ArrayList<>();
        phoneRegular.add(phonePatternA);
        phoneRegular.add(phonePatternB);
        phoneRegular.add(phonePatternC);
        phoneRegular.add(phonePatternD);
        // In mode 1 the first match returns true. In mode 2 a window matching two patterns is
        // added twice.
        for (String number : sequences) {
            for (String regular : phoneRegular) {
                Pattern patternPhone = Pattern.compile(regular);
                matcher = patternPhone.matcher(number);
                if (matcher.matches()) {
                    if (mode == 1 ) {
                        return true;
                    } else {
                        phones.add(number);
                    }
                }
            }
        }
        // The HashSet removes those duplicates and any repeated number, but it does not keep the
        // order found.
        return mode == 1 ? false : new ArrayList<>(new HashSet<>(phones));
    }

    /**
     * 加载用户数据
     */
    private void loadUserInfo() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("touserid", userId);
        params.put("roleid", "27");
        execApi(ApiType.getUserInformation, params.toString());
    }

    /**
     * 根据页面类型，加载底部信息
     */
    private void loadBottomInfoByPageType() {
        // Hire and lose share a branch. isLose, from the arguments or later from bindJobDetail,
        // picks the lose request over the plain release status, so a later refresh can switch
        // requests.
        switch (pageType) {
            case PAGE_TYPE_HIRE:
            case PAGE_TYPE_LOSE:
                if (isLose) {
                    loseJobOrder();
                } else {
                    loadReleaseStatus();
                }
                break;
            case PAGE_TYPE_PUBLISH:
                loadJobReleaseStatus();
                break;
        }
    }

    /**
     * 加载底部的发布状态
     */
    private void loadJobReleaseStatus() {
        // Without a work type no bottom status is fetched, so handleStatus stays 0 and
        // submitJobInfo only shows the (null) handleMessage.
        if (CommonUtils.isBlank(workType)) {
            LogUtils.log("workType为空，不能获取底部数据");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("gongzhong_id", workType);
        ApiManager.apiService(WebApiService.class)
                .getJobReleaseStatusInfo(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(new BaseSubscribeNew() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleBottomInfo((JobBottomInfo) bean);
                    }

                    // Binds the order fields first, then applies the status that can disable those
                    // same inputs.
                    public void handleBottomInfo(JobBottomInfo bean) {
                        if (bean == null) return;
                        bindJobDetail(bean.getHandle_data());
                        bindBottomStatus(bean);
                    }

                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the held job when the view is torn down. releaseJobOrder itself limits this to
        // the hire page.
        releaseJobOrder();
    }

    /**
     * 释放职位
     */
    private void releaseJobOrder() {
        // The hire page and a known jobId are both required. That makes the calls after
        // loadReleaseStatus and loseJobOrder no-ops on other pages.
        if (pageType != PAGE_TYPE_HIRE) return;
        if (TextUtils.isEmpty(jobId)) return;
        RequestParams params = new RequestParams();
        params.put("id", jobId);
        setForce(false);
        execApi(ApiType.RELEASEJOBORDERINFO, params.toString());
    }

    /**
     * 加载发布状态
     */
    private void loadReleaseStatus() {
        // Uses the same endpoint as checkReleaseStatus, but shows no animation and only binds. It
        // then calls releaseJobOrder with the jobId just received.
        RequestParams params = new RequestParams();
        params.put("uuid", orderId);
        ApiManager.apiService(WebApiService.class)
                .getReleaseStatusInfo(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(new BaseSubscribeNew() {
                    @Override
                    public void onSuccess(Object bean) {
                        handleReleaseStatus((JobBottomInfo) bean);
                    }

                    public void handleReleaseStatus(JobBottomInfo bean) {
                        if (bean == null) return;
                        bindJobDetail(bean.getHandle_data());
                        releaseJobOrder();
                    }
                });
    }

    /**
     * 失效职位
     */
    private void loseJobOrder() {
        RequestParams params = new RequestParams();
        params.put("uuid", orderId);
        ApiManager.apiService(WebApiService.class)
                .loseJobOrderInfo(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribe(new BaseSubscribeNew() {
                    @Override
                    public void onSuccess(Object bean) {
                        // This endpoint's result is cast directly to HandleDate, without the
                        // JobBottomInfo wrapper.
                        handleLoseResult((HandleDate) bean);
                    }

                    public void handleLoseResult(HandleDate bean) {
                        bindJobDetail(bean);
                        releaseJobOrder();
                    }
                });
    }

    /**
     * Copies the server order into fields and views. orderId and jobId are overwritten here, so
     * later requests use the server's values.
     */
    private void bindJobDetail(HandleDate bean) {
        if (bean == null) return;
        // The server value replaces the isLose argument. On the lose page it also drives the lose
        // buttons and the host title.
        isLose = bean.isLose();
        if (pageType == PAGE_TYPE_LOSE) {
            updateLoseButtons();
            if (getActivity() instanceof ActPublicOrderDetail) {
                ((ActPublicOrderDetail) getActivity()).updateTitleForState(isLose);
            }
        }
        orderId = bean.getUuid();
        jobId = bean.getId();
        CommonUtils.setTextIfNotNull(freeTimeStartTv, bean.getJob_sdate());
        CommonUtils.setTextIfNotNull(freeTimeEndTv, bean.getJob_edate());
        CommonUtils.setTextIfNotNull(salary_input, bean.getJob_price());
        if (CommonUtils.isNotEmpty((Object) bean.getJob_desc())) {
            CommonUtils.setTextIfNotNull(noteEt, bean.getJob_desc());
        }
        // A disabled note with no description shows a placeholder outside the publish page. On
        // hire and lose pages the note is then hidden anyway, because the description is blank.
        if (noteEt != null && !noteEt.isEnabled() && CommonUtils.isBlank(bean.getJob_desc()) && pageType != PAGE_TYPE_PUBLISH) {
            CommonUtils.setTextIfNotNull(noteEt, "无");
        }


        // A value that fails to parse leaves the field null, which blocks the end picker and
        // submitJobInfo.
        if (CommonUtils.isNotEmpty((Object) bean.getJob_sdate())) startDate = parseDate(bean.getJob_sdate());
        if (CommonUtils.isNotEmpty((Object) bean.getJob_edate())) endDate = parseDate(bean.getJob_edate());
        jobViewNum = bean.getJob_view_num();
        // The content is revealed only if the profile has arrived. In the normal chain it always
        // arrives first.
        CommonUtils.setVisibility(refreshLayout, userInfo == null ? View.GONE : View.VISIBLE);
        if (pageType == PAGE_TYPE_HIRE || pageType == PAGE_TYPE_LOSE) {
            CommonUtils.setVisibility(noteEt,
                    CommonUtils.isBlank(bean.getJob_desc()) ? View.GONE : View.VISIBLE);
            CommonUtils.setVisibility(note_title, noteEt.getVisibility());
        }

        disMissDialog();
    }

    private void updateLoseButtons() {
        // The lose button and top banner appear only while the order is lost.
        CommonUtils.setVisibility(loseBtn, isLose ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(loseTop, isLose ? View.VISIBLE : View.GONE);
    }

    /**
     * A new SimpleDateFormat is made on every call. Malformed text such as "abc" logs the stack
     * trace and returns null.
     */
    private Date parseDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date result = null;
        try {
            result = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void bindBottomStatus(JobBottomInfo bean) {
        if (bean == null) return;
        // Status 2 grays the button, changes its text and disables the dates, salary, note and
        // checkbox. Any other status restores the publish look and enables them all.
        handleStatus = bean.getHandle_status();
        handleMessage = bean.getHandle_message();
        String text;
        int drawable;
        if (bean.getHandle_status() != 2) {
            text = "发布";
            drawable = R.drawable.dl_yesdl_drawble;
        } else {
            text = "当前订单已发布";
            drawable = R.drawable.gray_drawble;
        }
        CommonUtils.setTextWithColor(ensureTv, text, R.color.colorWhite);
        ensureTv.setBackground(ContextCompat.getDrawable(getActivity(), drawable));
        boolean enabled = true;
        switch (handleStatus) {
            case 2:
                enabled = false;
                break;
            default:
                break;
        }
        freeTimeStartTv.setEnabled(enabled);
        freeTimeEndTv.setEnabled(enabled);
        salary_input.setEnabled(enabled);
        noteEt.setEnabled(enabled);
        checkBox.setEnabled(enabled);
    }

    @Override
    public void onResponsed(Request request) {
        // Nothing is bound when isNotCreate() reports true.
        if (isNotCreate()) return;
        switch (request.getApi()) {
            case WORKERJOBADDJOBSINFO:
                disMissDialog();
                // The pay screen needs the inner data object. A null at either level stops without
                // navigating.
                JobOrderCheck bean = (JobOrderCheck) request.getData();
                if (bean == null) return;
                JobOrderCheck data = bean.getData();
                if (data == null) return;
                ActGoPayNew.start(getFragment(), 1, data);
                break;
            case WORKERJOBEDITJOBSINFO:
                disMissDialog();
                ShowToast("修改成功");
                // After an edit succeeds, other screens are told through this broadcast action.
                getActivity().sendBroadcast(new Intent("BC_UPDATE_PUBLIC_ORDER"));
                break;
            case getUserInformation:

                // The spinner stops before the null checks, so a failed or empty response still
                // ends the refresh.
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
                GrInfoBean data1 = (GrInfoBean) request.getData();
                if (data1 == null) return;
                UserInfoData userInfo1 = data1.getData();
                userInfo = userInfo1;
                if (userInfo1 == null) return;
                ImageLoader.loadImage(mContext, (Object) userInfo1.getHeadpic(), (ImageView) findViewById(R.id.head));
                CommonUtils.setTextIfNotNull(userNameTv, userInfo1.getName());
                List<UserInfoData.WorkTypeLabelListBean> workTypes = userInfo1.getWork_type_label_list();
                StringBuilder builder = new StringBuilder();
                // The list is iterated without a null check. With a workType set only the matching
                // name is kept; without one, all names are joined with no separator, for example
                // "AB".
                for (UserInfoData.WorkTypeLabelListBean typeList : workTypes) {
                    if (CommonUtils.isNotEmpty((Object) this.workType)) {
                        if (this.workType.equals(typeList.getId())) {
                            builder.append(typeList.getName());
                        }
                    } else {
                        builder.append(typeList.getName());
                    }

                }
                // A worker with more than one work type on the publish page gets no single type
                // label, so the label and its dot are hidden.
                if (pageType == PAGE_TYPE_PUBLISH && workTypes.size() > 1) {
                    CommonUtils.setVisibility(workTypeTv, View.GONE);
                    CommonUtils.setVisibility(dotView, View.GONE);
                }
                CommonUtils.setTextIfNotNull(workTypeTv, builder.toString());
                CommonUtils.setTextIfNotNull(workerAgeTv, "工龄：" + userInfo1.getWorking_age() + "");
                CommonUtils.setTextIfNotNull(sexTv, "性别：" + userInfo1.getSex());
                CommonUtils.setTextIfNotNull(userAgeTv, "年龄：" + userInfo1.getAge());
                CommonUtils.setTextIfNotNull(addressTv, userInfo1.getId_address());
                xy_value.setValue(CommonUtils.formatMoney((double) userInfo1.getWorkCredit()));
                String province = userInfo1.getNow_province_name() == null ? "" : userInfo1.getNow_province_name();
                // The province is dropped when the city name already contains it. A city that
                // repeats its province name therefore appears only once before the area.
                province = CommonUtils.isNotEmpty((Object) userInfo1.getNow_city_name()) && userInfo1.getNow_city_name().contains(province) ?
                        "" : province;
                String address = province + (userInfo1.getNow_city_name() == null ? "" : userInfo1.getNow_city_name())
                        + (userInfo1.getNow_area_name() == null ? "" : userInfo1.getNow_area_name());
                CommonUtils.setTextIfNotNull(addressDetailTv, CommonUtils.isBlank(address) ? "无" : address);
                if (CommonUtils.isNotEmpty(userInfo1.getLabel_list())) {
                    autoLineView.setVisibility(View.VISIBLE);
                    mLabelsLabel.setVisibility(View.VISIBLE);
                    bindLabels(userInfo1);
                } else {
                    autoLineView.setVisibility(View.GONE);
                    mLabelsLabel.setVisibility(View.GONE);
                }

                bindHonors(userInfo1);
                // A full-width space indents the self-introduction text.
                CommonUtils.setTextIfNotNull(personBriefTv, "\u3000" + userInfo1.getZiwojieshao());
                int visibility = CommonUtils.isBlank(userInfo1.getZiwojieshao()) ? View.GONE : View.VISIBLE;
                CommonUtils.setVisibility(findViewById(R.id.brief_title), visibility);
                CommonUtils.setVisibility(personBriefTv, visibility);
                // The middle block stays visible if labels, honors or the introduction are shown.
                // It relies on bindHonors having set honor_title just above.
                visibility = mLabelsLabel.getVisibility() == View.VISIBLE ||
                        findViewById(R.id.honor_title).getVisibility() == View.VISIBLE
                        || visibility == View.VISIBLE  ? View.VISIBLE : View.GONE;
                CommonUtils.setVisibility(center_content, visibility);
                if (firstLoad) {
                    firstLoad = false;
                    // Resets the scroll position 700ms after the first bind, as the content has
                    // grown by then. Later reloads keep the user's position.
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, 0);
                        }
                    }, 700);
                }
                // Every profile response, including swipe refreshes, also reloads the order info
                // for the page type.
                loadBottomInfoByPageType();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the whole page when the returned result code equals REQUEST_SUBMIT_WORK.
        if (resultCode == REQUEST_SUBMIT_WORK) {
            loadUserInfo();
        }
    }


    private void bindHonors(UserInfoData bean) {

        // With no certificates the title and grid area are hidden and the no-photo image is shown
        // instead.
        if (bean == null) return;
        List<String> honors = bean.getZizhizhengshu();
        int visibility = CommonUtils.isEmpty(honors) ? View.GONE : View.VISIBLE;
        CommonUtils.setVisibility(findViewById(R.id.honor_title), visibility);
        CommonUtils.setVisibility(findViewById(R.id.honor_parent), visibility);
        if (!CommonUtils.isNotEmpty(honors)) {
            ivMapNoPhoto.setVisibility(View.VISIBLE);
            return;
        }
        ivMapNoPhoto.setVisibility(View.GONE);
        if (honorAdapter == null) {
            honorAdapter = new HonorImageAdapter();
            honorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping an image previews the adapter's full list, starting at that
                    // position.
                    ImagePreviewHelper.show(getActivity(), position, adapter.getData());
                }
            });
            hornorGrid.setAdapter(honorAdapter);
        }

        // The adapter's own list is cleared and refilled, then notifyDataSetChanged redraws the
        // grid.
        honorAdapter.getData().clear();
        honorAdapter.getData().addAll(honors);
        honorAdapter.notifyDataSetChanged();
        hornorGrid.setFocusable(false);
    }

    private void bindLabels(UserInfoData userInfo) {
        List<String> labels = null;
        // With no work type every profile label is shown; otherwise only the labels under the
        // matching work type.
        if (workType == null) {
            labels = userInfo.getLabel_list();
        } else {
            labels = filterLabels(userInfo.getWork_type_label_list());
        }

        // Returns before removeAllViews, so when no labels are found any label views from an
        // earlier bind stay in place.
        if (labels == null) {
            log("无工种信息");
            return;
        }
        autoLineView.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            // Each label is inflated from class_child_item and appended, letting TextAutoLineView
            // wrap them.
            View inflate = getActivity().getLayoutInflater().inflate(R.layout.class_child_item, null);
            TextView textView = (TextView) inflate.findViewById(R.id.view_text);
            textView.setText(labels.get(i));
            autoLineView.addView(inflate);
        }

    }

    private List<String> filterLabels(List<UserInfoData.WorkTypeLabelListBean> labels) {
        // Returns the label names of the first entry whose id equals workType and that has labels.
        // Otherwise, including for an empty list, it returns null.
        if (CommonUtils.isEmpty(labels)) return null;
        for (UserInfoData.WorkTypeLabelListBean label : labels) {
            if (label != null && label.getId() != null
                    && label.getId().equals(workType)

                    && !CommonUtils.isEmpty(label.getLabel_list())) {
                List<String> result = new ArrayList<>();
                for (LabelListBean bean : label.getLabel_list()) {
                    result.add(bean.label_name);
                }
                return result;
            }
        }
        return null;
    }

    @Override
    protected void onBCReceiver(String action) {
        super.onBCReceiver(action);
        // Only the publish page reloads on BC_UPDATE_PUBLIC_PAGE; other actions go only to the
        // super call.
        switch (action) {
            case "BC_UPDATE_PUBLIC_PAGE":
                if (pageType == PAGE_TYPE_PUBLISH) {
                    loadUserInfo();
                }
                break;
        }
    }

    @Override
    protected void onLoginSuccess() {
        super.onLoginSuccess();
        // Reloads after login so that the new token is used for the profile and order requests.
        loadUserInfo();
    }

    /**
     * Returns the view count from the last bound order, or 0 before any order arrives.
     */
    public int getJobViewNum() {
        return jobViewNum;
    }

}
