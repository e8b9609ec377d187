/*
 * Shows another user's profile, identified by the "id" intent extra. initView prepares the views
 * and sends a getUserInformation request. onResponsed then fills in the name, rating, verification
 * state, work types, skill labels, certificate images, age and addresses from the returned data,
 * and keeps that data in userInfo. Clicks open the evaluation list, preview the avatar or
 * certificate images, open the skill label screen with userInfo as JSON, or post an event and
 * close. createTibsPrompt builds a confirmation dialog with a fixed layout.
 */
package com.meltabex.zaiyi.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.worker.SeeEvaluateActivity;
import com.meltabex.zaiyi.adapter.ImageListAdapter;
import com.meltabex.zaiyi.bean.GrInfoBean;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.TextAutoLineView;

import com.meltabex.zaiyi.util.ImagePreviewHelper;
import com.meltabex.zaiyi.adapter.OnGrItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityGrInfo extends BaseActivity {

    @BindView(R.id.iv_is_renzheng)
    ImageView iv_is_renzheng;
    @BindView(R.id.iv_gr_info_sex)
    ImageView iv_gr_info_sex;
    @BindView(R.id.tv_gr_info_renzheng)
    TextView tv_gr_info_renzheng;
    @BindView(R.id.tv_gr_info_username)
    TextView tv_gr_info_username;
    /**
     * Looked up by findViewById in initView rather than bound, so it is null until initView runs.
     */
    private CircleImageView headPic;
    private XLHRatingBar ratingBar;
    @BindView(R.id.tv_gr_info_prompt)
    TextView tv_gr_info_prompt;
    @BindView(R.id.tv_gr_info_zhu_gongzhong)
    TextView tv_gr_info_zhu_gongzhong;
    @BindView(R.id.tv_gr_info_ci_gongzhong)
    TextView tv_gr_info_ci_gongzhong;
    @BindView(R.id.ll_gr_info_call)
    LinearLayout ll_gr_info_call;
    @BindView(R.id.ll_home_order_detail_live)
    LinearLayout llHomeOrderDetailLive;
    @BindView(R.id.tv_gr_info_age)
    TextView tv_gr_info_age;
    @BindView(R.id.tv_gr_info_worker_age)
    TextView tv_gr_info_worker_age;
    @BindView(R.id.tv_gr_info_household_register)
    TextView tv_gr_info_household_register;
    @BindView(R.id.tv_gr_info_permanent_address)
    TextView tv_gr_info_permanent_address;
    @BindView(R.id.nsgv_gr_info_personal_honor)
    RecyclerView nsgv_gr_info_personal_honor;
    @BindView(R.id.tv_gr_info_desc)
    TextView tv_gr_info_desc;
    @BindView(R.id.iv_map_no_photo)
    ImageView ivMapNoPhoto;
    private String mobile;
    private String userId;
    /**
     * Avatar URLs for the preview. The list is empty until a response with a non-empty headpic
     * arrives, and each such response appends another entry.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Last loaded profile, passed as JSON to the skill label screen; null before the first
     * response.
     */
    private UserInfoData userInfo;
    private AlertDialog dialog;
    @BindView(R.id.bal_list)
    TextAutoLineView autoLineView;
    @BindView(R.id.label_title)
    TextView mLabelsLabel;

    @Override
    public void OnActCreate(Bundle bundle) {
        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_gr_info_layout;
    }

    @Override
    public void initView() {
        setLeftIamgeBack();
        setTitle("个人资料");
        setRightText("查看评价");
        // Target user id; sent as touserid in the request and as userId to the evaluation screen.
        userId = getIntent().getStringExtra("id");
        headPic = (CircleImageView) findViewById(R.id.cv_gr_info_pic);
        ratingBar = (XLHRatingBar) findViewById(R.id.sb_gr_info_bar);
        // Three columns with vertical scrolling turned off, so the certificate grid does not
        // scroll within itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        nsgv_gr_info_personal_honor.setLayoutManager(gridLayoutManager);
        setViewClick(R.id.ll_gr_info_call);
        requestUserInfo();
        setViewClick(R.id.tv_title_layout_right);
        setViewClick(R.id.cv_gr_info_pic);
        autoLineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap flagged by isFastClick is ignored and opens nothing.
                if (AppUtils.isFastClick())
                    return;
                Intent intent = new Intent(ActivityGrInfo.this, SkillLabelsOtherActivity.class);
                // Passes the whole profile as a JSON string under "user_data".
                intent.putExtra("user_data", MyApplication.gson.toJson(userInfo));
                startActivity(intent);
            }
        });
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gr_info_call:
                // Posts GO_TO_FIND_WORKER on the default EventBus and closes this screen; no call
                // is placed from here.
                org.greenrobot.eventbus.EventBus.getDefault().post(ActionKeys.GO_TO_FIND_WORKER);
                finish();
                break;
            case R.id.tv_title_layout_right:
                if (AppUtils.isFastClick())
                    return;
                Intent intent = new Intent();
                intent.setClass(mContext, SeeEvaluateActivity.class);
                intent.putExtra("userId", userId);
                // Uses the same fixed role id "27" as the profile request, paired with the viewed
                // user's id.
                intent.putExtra("roleid", "27");
                startActivity(intent);
                break;
            case R.id.cv_gr_info_pic://个人头像
                // Tapping the avatar does nothing until a non-empty headpic has been stored; the
                // preview opens at index 0.
                if (picList != null && picList.size() > 0) {
                    ImagePreviewHelper.show(this, 0, picList);
                }
                break;

        }
    }

    @Override
    public void onResponsed(Request request) {
        // The dialog is dismissed for every response, before the api type is checked.
        disMissDialog();
        switch (request.getApi()) {
            case getUserInformation:
                // Assumes a GrInfoBean with non-null data. The fields below are read without null
                // checks, except where a check is written.
                GrInfoBean grInfoBean = (GrInfoBean) request.getData();
                UserInfoData data = grInfoBean.getData();
                this.userInfo = data;
                // Only "0" hides the call area. Any other value, null included, shows it, since
                // TextUtils.equals handles null.
                if (TextUtils.equals("0", data.getIs_show_state_info())) {
                    ll_gr_info_call.setVisibility(View.GONE);
                } else {
                    ll_gr_info_call.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImage(mContext, data.getHeadpic(), headPic);
                if (!TextUtils.isEmpty(data.getHeadpic())) {
                    picList.add(data.getHeadpic());
                }
                tv_gr_info_prompt.setText(data.getNoticone_message());
                // The star count arrives as a string; a value that is not a whole number makes
                // parseInt throw NumberFormatException.
                ratingBar.setCountSelected(Integer.parseInt(data.getWorker_star()));
                tv_gr_info_username.setText(data.getName());
                iv_gr_info_sex.setVisibility(View.GONE);
                // Only status "2" counts as verified; every other value shows the unverified text
                // and icon.
                if (data.getShenfenzheng_status().equals("2")) {//已认证
                    tv_gr_info_renzheng.setText("已认证");
                    iv_is_renzheng.setImageResource(R.mipmap.yirenzheng);
                } else {//未认证
                    tv_gr_info_renzheng.setText("未认证");
                    iv_is_renzheng.setImageResource(R.mipmap.weirenzheng);
                }
                // The first two work types fill the main and secondary fields. For example, a list
                // of one shows only the main field, and an empty list hides both.
                if (data.getWork_type_label_list().size() > 0) {
                    tv_gr_info_zhu_gongzhong.setText(data.getWork_type_label_list().get(0).getName());
                } else {
                    tv_gr_info_zhu_gongzhong.setVisibility(View.GONE);
                }
                if (data.getWork_type_label_list().size() > 1) {
                    tv_gr_info_ci_gongzhong.setText(data.getWork_type_label_list().get(1).getName());
                } else {
                    tv_gr_info_ci_gongzhong.setVisibility(View.GONE);
                }
                // Labels and their heading are shown or hidden together; null and empty lists both
                // hide them.
                if (data.getLabel_list() != null && data.getLabel_list().size() > 0) {
                    autoLineView.setVisibility(View.VISIBLE);
                    mLabelsLabel.setVisibility(View.VISIBLE);
                    showLabels(data.getLabel_list());
                } else {
                    autoLineView.setVisibility(View.GONE);
                    mLabelsLabel.setVisibility(View.GONE);
                }

                List<String> zizhizhengshus = data.getZizhizhengshu();
                if (zizhizhengshus != null && zizhizhengshus.size() > 0) {
                    // A separate copy feeds the preview and is final so the click listener can use
                    // it, while the adapter gets the original list.
                    final ArrayList<String> pictures = new ArrayList<>();
                    for (String s : zizhizhengshus) {
                        pictures.add(s);
                    }
                    final ImageListAdapter imageListAdapter = new ImageListAdapter();
                    imageListAdapter.setImageUrls(zizhizhengshus);
                    nsgv_gr_info_personal_honor.setAdapter(imageListAdapter);
                    imageListAdapter.setListener(new OnGrItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            ImagePreviewHelper.show(ActivityGrInfo.this, position, pictures);
                        }
                    });
                } else {
                    // With no certificates, the no-photo image is shown and the grid is given no
                    // adapter here.
                    ivMapNoPhoto.setVisibility(View.VISIBLE);
                }
                mobile = data.getMobile();
                tv_gr_info_age.setText(data.getAge());
                tv_gr_info_worker_age.setText(data.getWorking_age());
                tv_gr_info_household_register.setText(data.getId_address());
                // Province, city and area are joined with single spaces, in that order.
                tv_gr_info_permanent_address.setText(data.getNow_province_name() + " " + data.getNow_city_name() + " " + data.getNow_area_name());
                tv_gr_info_desc.setText(data.getZiwojieshao());
                break;
        }
    }

    /**
     * 请求用户信息
     */
    private void requestUserInfo() {
        RequestParams params = new RequestParams();
        // The token, the viewed user and the fixed role id "27" are serialized by
        // RequestParams.toString and sent as getUserInformation.
        params.put("token", getToken());
        params.put("touserid", userId);
        params.put("roleid", "27");
        execApi(ApiType.getUserInformation, params.toString());
    }

    @Override
    public void createTibsPrompt(String content, boolean is_cancel, boolean is_title, final View.OnClickListener jujianlianxiListener,
                                 final View.OnClickListener quxiaoOnecliClick) {
        // Touching outside and the back key both leave the dialog open. The passed-in listeners
        // are attached as they are, with no dismissal added here.
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // show() runs before setContentView on the window, so the custom layout replaces the
        // content the AlertDialog installs when it is shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.pop_dialog_friendship_hints);
        TextView tv_quxiao = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView tv_prompt_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView tv_juchao = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView tv_dialog_friendship_title = (TextView) window.findViewById(R.id.tv_dialog_friendship_title);
        // is_title shows or hides the title and is_cancel shows or hides the cancel button; the
        // confirm button is always visible with the dial text.
        if (is_title) {
            tv_dialog_friendship_title.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_friendship_title.setVisibility(View.GONE);
        }
        tv_quxiao.setText("取消");
        tv_juchao.setText("拨打");
        if (is_cancel) {
            tv_quxiao.setVisibility(View.VISIBLE);
        } else {
            tv_quxiao.setVisibility(View.GONE);
        }
        tv_prompt_content.setText(content);
        tv_juchao.setOnClickListener(jujianlianxiListener);
        tv_quxiao.setOnClickListener(quxiaoOnecliClick);
    }

    /**
     * 设置标签
     */
    private void showLabels(List<String> labelList) {
        // show auto line view ending or not
        autoLineView.setShowEnding(true);
        // set max line is 2
        autoLineView.setRows(2);
        // Each label inflates its own item view with no parent and is appended. Nothing is removed
        // first, so a second call adds the labels again after the first set.
        for (int i = 0; i < labelList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_skill, null);
            TextView textView = (TextView) view.findViewById(R.id.view_text);
            RelativeLayout rl_boder_view = (RelativeLayout) view.findViewById(R.id.rl_boder_view);
            rl_boder_view.setBackgroundResource(R.drawable.shape_textview_radius_000000);
            textView.setText(labelList.get(i));
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            autoLineView.addView(view);
        }
    }
}
