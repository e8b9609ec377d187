/*
 * Fragment that shows one service evaluation. initView hides the data panel, reads type and qId
 * from the arguments and sends a GETONECOMMENT request, and onResponsed fills the views from the
 * result. When isEmptyData equals "0", the data panel shows the avatar, the name, three rating
 * labels with their star counts, and the description. Any other value shows the no-evaluation
 * panel instead. Work types appear only when isDisplayWorkType equals "1", and the second work
 * type appears only when it is non-empty.
 */
package com.meltabex.zaiyi.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.meltabex.zaiyi.BaseFragment;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GetOneComment;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.CircleImageView;

/**
 * Describe: 服务评价-新页面
 */
public class EvaluateMeFragmentNew extends BaseFragment {
    @BindView(R.id.cv_evaluate_me)
    CircleImageView cvEvaluateMe;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.tv_evaluate_zhu_gongzhong)
    TextView tvEvaluateZhuGongzhong;
    @BindView(R.id.tv_evaluate_ci_gongzhong)
    TextView tvEvaluateCiGongzhong;
    @BindView(R.id.ll_evaluate_type)
    LinearLayout llEvaluateType;
    @BindView(R.id.ratingBar_technical_level)
    XLHRatingBar ratingBarTechnicalLevel;
    @BindView(R.id.ratingBar_working_attitude)
    XLHRatingBar ratingBarWorkingAttitude;
    @BindView(R.id.ratingBar_team_work)
    XLHRatingBar ratingBarTeamWork;
    @BindView(R.id.tv_evaluate_desc)
    TextView tvEvaluateDesc;
    @BindView(R.id.ll_evaluate_data)
    LinearLayout llEvaluateData;
    @BindView(R.id.no_evaluate_data)
    RelativeLayout noEvaluateData;
    @BindView(R.id.tv_technical_level)
    TextView tvTechnicalLevel;
    @BindView(R.id.tv_working_attitude)
    TextView tvWorkingAttitude;
    @BindView(R.id.tv_team_work)
    TextView tvTeamWork;

    private GetOneComment commentData;
    private String type;
    /**
     * Sent as the qId request parameter.
     */
    private String commentId;

    /**
     * 获取一条评论的接口   得到页面数据
     */
    private void requestComment() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", getToken());
        // If the fragment had no arguments, commentId and type are still null when they are put
        // here.
        requestParams.put("qId", commentId);
        requestParams.put("type", type);


        execApi(ApiType.GETONECOMMENT, requestParams.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_evaluate_me_new;
    }

    @Override
    public void initView() {

        // Kept hidden until the response decides which of the two panels to show.
        llEvaluateData.setVisibility(View.GONE);

        Bundle arguments = getArguments();

        if (arguments != null) {
            type = arguments.getString("type");
            commentId = arguments.getString("qId");
        }

        //请求数据
        requestComment();


    }

    @Override
    public void onResponsed(Request request) {
        // Responses for any other API are ignored.
        if (request.getApi().equals(ApiType.GETONECOMMENT)) {
            commentData = new GetOneComment();
            // If the response data is not a GetOneComment, this cast throws ClassCastException.
            commentData = (GetOneComment) request.getData();


            // TextUtils.equals returns false when isEmptyData is null, so a missing flag falls
            // through to the no-evaluation panel.
            if (TextUtils.equals("0", commentData.getData().getIsEmptyData())) {


                llEvaluateData.setVisibility(View.VISIBLE);
                noEvaluateData.setVisibility(View.GONE);

                //更新页面数据
                ImageLoader.loadHeadImage(mContext, commentData.getData().getHeadpic(), cvEvaluateMe, 1);
                tvTechnicalLevel.setText(commentData.getData().getFirstStarsName());
                tvWorkingAttitude.setText(commentData.getData().getSecondStarsName());
                tvTeamWork.setText(commentData.getData().getThirdStarsName());
                tvEvaluateName.setText(commentData.getData().getName());

                // Integer.parseInt needs a whole number string. For example, "4" selects 4 stars,
                // while "4.5" throws NumberFormatException. The exception is not caught, so the
                // views set after this line would stay unfilled.
                ratingBarTechnicalLevel.setCountSelected(Integer.parseInt(commentData.getData().getFirstStars()));
                ratingBarWorkingAttitude.setCountSelected(Integer.parseInt(commentData.getData().getSecondStars()));
                ratingBarTeamWork.setCountSelected(Integer.parseInt(commentData.getData().getThirdStars()));

                tvEvaluateDesc.setText(commentData.getData().getDesc());

                //是否显示工种
                if (TextUtils.equals("1", commentData.getData().getIsDisplayWorkType())) {
                    //显示工种
                    llEvaluateType.setVisibility(View.VISIBLE);
                    tvEvaluateZhuGongzhong.setText(commentData.getData().getFirstWorkType());

                    // TextUtils.isEmpty treats both null and zero-length strings as empty, and
                    // either one hides the second work type.
                    if (!TextUtils.isEmpty(commentData.getData().getSecondWorkType())) {
                        tvEvaluateCiGongzhong.setText(commentData.getData().getSecondWorkType());
                        tvEvaluateCiGongzhong.setVisibility(View.VISIBLE);
                    } else {
                        //次工种为空，不显示
                        tvEvaluateCiGongzhong.setVisibility(View.GONE);
                    }

                } else {
                    //不显示工种
                    llEvaluateType.setVisibility(View.GONE);
                }
            } else {
                //返回空数据，显示无评价界面
                llEvaluateData.setVisibility(View.GONE);
                // In this branch both panels are set explicitly, so switching from the data view
                // to the empty view also works.
                noEvaluateData.setVisibility(View.VISIBLE);
            }


        }
    }
}
