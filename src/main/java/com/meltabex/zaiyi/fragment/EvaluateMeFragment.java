/*
 * Shows one evaluation. initView hides the data panel, reads type and qId from the fragment
 * arguments and requests the comment. onResponsed then fills the avatar, name, three labelled star
 * ratings, the description and optional work types, or shows the empty placeholder instead. The
 * server's isEmptyData flag decides which of the two panels is visible.
 */
package com.meltabex.zaiyi.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.bean.GetOneComment;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.CircleImageView;

public class EvaluateMeFragment extends BaseFragment{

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

    /**
     * Last comment response, replaced on each GETONECOMMENT reply.
     */
    private GetOneComment comment;

    private String questionId;
    private String type;
    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_evaluate_me;
    }

    @Override
    public void OnViewClick(View v) {

    }

    @Override
    public void initView() {
        // Kept hidden until the response decides between the data panel and the placeholder.
        llEvaluateData.setVisibility(View.GONE);
        //获取数据
        Bundle bundle=getArguments();
        // Without arguments, type and questionId stay null and are still sent with the request.
        if(bundle!=null){
            type=bundle.getString("type");
            questionId=bundle.getString("qId");
        }
        requestComment();
    }

    @Override
    public void onResponsed(Request req) {
        if(req.getApi().equals(ApiType.GETONECOMMENT)){
            comment=new GetOneComment();
            comment= (GetOneComment) req.getData();
            // Only "0" shows the data; any other value, null included, shows the placeholder,
            // since TextUtils.equals treats null as unequal to "0".
            if(TextUtils.equals("0",comment.getData().getIsEmptyData())){
                llEvaluateData.setVisibility(View.VISIBLE);
                noEvaluateData.setVisibility(View.GONE);
                ImageLoader.loadHeadImage(mContext,comment.getData().getHeadpic(),cvEvaluateMe,1);
                tvTechnicalLevel.setText(comment.getData().getFirstStarsName());
                tvWorkingAttitude.setText(comment.getData().getSecondStarsName());
                tvTeamWork.setText(comment.getData().getThirdStarsName());
                tvEvaluateName.setText(comment.getData().getName());
                // Star counts arrive as strings, so "4" selects four stars; a non-numeric value
                // throws NumberFormatException here.
                ratingBarTechnicalLevel.setCountSelected(Integer.parseInt(comment.getData().getFirstStars()));
                ratingBarWorkingAttitude.setCountSelected(Integer.parseInt(comment.getData().getSecondStars()));
                ratingBarTeamWork.setCountSelected(Integer.parseInt(comment.getData().getThirdStars()));
                tvEvaluateDesc.setText(comment.getData().getDesc());
                // "1" shows the work-type row; the second type appears only when it is non-empty,
                // and any other flag hides the whole row.
                if(TextUtils.equals("1",comment.getData().getIsDisplayWorkType())){
                    llEvaluateType.setVisibility(View.VISIBLE);
                    tvEvaluateZhuGongzhong.setText(comment.getData().getFirstWorkType());
                    if(!TextUtils.isEmpty(comment.getData().getSecondWorkType())){
                        tvEvaluateCiGongzhong.setText(comment.getData().getSecondWorkType());
                        tvEvaluateCiGongzhong.setVisibility(View.VISIBLE);
                    }else{
                        tvEvaluateCiGongzhong.setVisibility(View.GONE);
                    }

                }else{
                    llEvaluateType.setVisibility(View.GONE);
                }

            }else{
                llEvaluateData.setVisibility(View.GONE);
                noEvaluateData.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Sends the user token together with the qId and type read from the arguments.
     */
    private void requestComment() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("qId", questionId);
        params.put("type", type);
        execApi(ApiType.GETONECOMMENT, params.toString());
    }
}
