/*
 * Screen where the contractor rates a worker. initView reads a GzOrderGrListBean from the "data"
 * extra and fills the header: name, avatar, certification, and up to two work types. Tapping
 * submit reads three star ratings and the message, requires each rating to be at least 1, and
 * sends addCommentEmployerInfo. onResponsed reacts to that api with a toast, result code 5 and
 * finish(). The views used in initView are set only by ButterKnife.bind in OnActCreate, so that
 * bind must already have run.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.GzOrderGrListBean;
import com.meltabex.zaiyi.bean.WorkTypeBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.view.CircleImageView;

import java.io.Serializable;
import java.util.List;

/**
 * 身份: 发包工
 * 功能: 给工人评价
 */
public class GzToGrEvaluateActivity extends BaseActivity {


    @BindView(R.id.iv_go_to_evaluate_sex)
    ImageView iv_go_to_evaluate_sex;  //  性别
    @BindView(R.id.rl_go_to_evaluate_icon)
    RelativeLayout rl_go_to_evaluate_icon;  // 父布局
    @BindView(R.id.cv_home_order_user_icon)
    CircleImageView cv_home_order_user_icon;    //  头像
    @BindView(R.id.tv_home_order_username)
    TextView tv_home_order_username;    // 用户名
    @BindView(R.id.tv_yirenzheng)
    TextView tv_yirenzheng;
    @BindView(R.id.tv_ontime)
    TextView tv_ontime;
    @BindView(R.id.ratingBar_ontime)
    XLHRatingBar ratingBar_ontime;
    @BindView(R.id.tv_welfare)
    TextView tv_welfare;
    @BindView(R.id.ratingBar_welfare)
    XLHRatingBar ratingBar_welfare;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.ratingBar_credit)
    XLHRatingBar ratingBar_credit;
    @BindView(R.id.et_leaving_msg)
    EditText et_leaving_msg;
    @BindView(R.id.et_leaving_msg_number)
    TextView et_leaving_msg_number;
    @BindView(R.id.tv_go_to_evaluate_submit)
    TextView tv_go_to_evaluate_submit;
    @BindView(R.id.tv_gr_list_zhugongzhong)
    TextView tv_gr_list_zhugongzhong;       // 主工种
    @BindView(R.id.tv_gr_list_cigognzhong)
    TextView tv_gr_list_cigognzhong;        // 次工种

    @BindView(R.id.iv_yirenzheng)
    ImageView iv_yirenzheng;            //已认证

    /**
     * Set only when the "data" extra is a GzOrderGrListBean. submit() reads its id for the
     * request.
     */
    private GzOrderGrListBean orderBean;

    @Override
    public int getLayout() {
        return R.layout.activity_gz_to_gr_evaluage_activity;


    }

    @Override
    public void initView() {
        setTitle("评价");
        setLeftIamgeBack();
        // Registers the submit button, so its taps reach OnViewClick.
        setViewClick(R.id.tv_go_to_evaluate_submit);

        // Attached before the early returns below, so the character counter still works when no
        // data extra came in.
        et_leaving_msg.addTextChangedListener(new TextLengthWatcher());

        Intent intent = getIntent();
        // Each of these early returns leaves the header views with their layout defaults.
        if (intent == null) return ;
        Serializable ser = intent.getSerializableExtra("data");
        if (ser == null) return;
        if(ser instanceof GzOrderGrListBean){
            orderBean = (GzOrderGrListBean) ser;
        }
        if (orderBean == null) return;
        // 工人名
        CommonUtils.setTextIfNotNull(tv_home_order_username,orderBean.getName());
        // 头像
        ImageLoader.loadImage(mContext,(Object) orderBean.getHeadpic(),(ImageView) cv_home_order_user_icon);
        // 认证与工种处理
        if (orderBean.getShenfenzheng_status().equals("2")){
            // The code treats status "2" as certified. Any other value hides the badge icon and
            // shows "未认证" instead.
            iv_yirenzheng.setImageResource(R.mipmap.yirenzheng);

            tv_yirenzheng.setText("已认证");
        }
        else {
            iv_yirenzheng.setVisibility(View.GONE);
            tv_yirenzheng.setText("未认证");
        }
        List<WorkTypeBean> myworktypearr = orderBean.getMyworktypearr();
        // Shows at most the first two work types. For example, a list of one entry shows only the
        // main type and hides the second; a null or empty list hides both.
        if (myworktypearr != null && myworktypearr.size() > 0) {
            if (myworktypearr.size() >= 1) {
                tv_gr_list_zhugongzhong.setVisibility(View.VISIBLE);
                tv_gr_list_zhugongzhong.setText(myworktypearr.get(0).getGzname());
            } else {
                tv_gr_list_zhugongzhong.setVisibility(View.GONE);
            }
            if (myworktypearr.size() >= 2) {
                tv_gr_list_cigognzhong.setVisibility(View.VISIBLE);
                tv_gr_list_cigognzhong.setText(myworktypearr.get(1).getGzname());
            } else {
                tv_gr_list_cigognzhong.setVisibility(View.GONE);
            }
        } else {
            tv_gr_list_zhugongzhong.setVisibility(View.GONE);
            tv_gr_list_cigognzhong.setVisibility(View.GONE);
        }

    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Fills every @BindView field from this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View view) {
        // Only the submit button is handled; clicks from other ids are ignored.
        if (view.getId() == R.id.tv_go_to_evaluate_submit) {
            // 提交给工人评价
            submit();
        }
    }

    @Override
    public void onResponsed(Request request) {

        switch (request.getApi()) {
            // Only this api is handled. Result code 5 tells the caller that an evaluation was
            // saved before this screen closes.
            case addCommentEmployerInfo:
                ShowToast("评价成功");
                setResult(5);
                finish();
                break;
        }
    }

    /**
     * 提交评价
     */
    private void submit() {
        // Bars map to parameters by position: welfare goes to gongzuotaidu, ontime to
        // gongzuonengli, and credit to tuanduihezuo.
        int ratingBar_welfare_number = ratingBar_welfare.getCountSelected();
        int ratingBar_ontime_number  = ratingBar_ontime.getCountSelected();
        int ratingBar_credit_number  = ratingBar_credit.getCountSelected();
        String evaluate    = et_leaving_msg.getText().toString().trim();
        // The checks run in the order welfare, ontime, credit. The first bar with no star shows
        // the toast and stops; no request is sent.
        if (ratingBar_welfare_number < 1){
            ShowToast("评分最低1分");
            return;
        }
        if (ratingBar_ontime_number < 1){
            ShowToast("评分最低1分");
            return;
        }
        if (ratingBar_credit_number < 1){
            ShowToast("评分最低1分");
            return;
        }

        // The parameters go to execApi as a single string built by toString(). The answer arrives
        // later through onResponsed.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderBean.getId());
        params.put("gongzuotaidu",ratingBar_welfare_number);
        params.put("gongzuonengli",ratingBar_ontime_number);
        params.put("tuanduihezuo",ratingBar_credit_number);
        params.put("desc", evaluate);
        execApi(ApiType.addCommentEmployerInfo, params.toString());
    }

    /**
     * 输入字数监听
     */
    class TextLengthWatcher implements TextWatcher{

        /**
         * Holds the text passed to beforeTextChanged; afterTextChanged measures this value, not
         * its own argument.
         */
        private CharSequence lastText;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only warns at 100 characters or more; this watcher does not cut the text. For
            // example, at 100 characters it shows the toast and the counter reads "(100/100)".
            if (lastText.length() >= 100) {
                ShowToast("最多可输入100个字");
            }
            et_leaving_msg_number.setText("(" + lastText.length() + "/100)");
        }
    }
}
