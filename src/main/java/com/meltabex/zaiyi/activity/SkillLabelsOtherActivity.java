/*
 * Displays another user's work types and skill labels, read from a JSON string passed as the
 * user_data extra. onCreate parses it with the app's shared Gson into UserInfoData. It fills the
 * first group, or both groups when there are exactly two work types. Unlike SkillLabelsActivity,
 * there is no network call and nothing can be edited.
 */
package com.meltabex.zaiyi.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.TextAutoLineView;

import java.util.List;

public class SkillLabelsOtherActivity extends BaseActionBarActivity {

    @BindView(R.id.skill_type_1)
    TextView mSkillType1;
    @BindView(R.id.skill_type_2)
    TextView mSkillType2;
    @BindView(R.id.skill_label_1)
    TextAutoLineView mSkillLabels1;
    @BindView(R.id.skill_label_2)
    TextAutoLineView mSkillLabels2;
    private UserInfoData userData; // 其他页面传入的用户信息

    List<UserInfoData.WorkTypeLabelListBean> workTypeLabels; // 技能列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_labels_other);
        ButterKnife.bind(this);
        setTitle("我的技能标签");
        showBackButton();
        // A missing extra shows a toast and returns early, leaving the views as the layout defines
        // them.
        String user_data = getIntent().getStringExtra("user_data");
        if (user_data == null) {
            ToastUtils.showShort("获取用户数据异常");
            return;
        }

        userData = MyApplication.gson.fromJson(user_data, UserInfoData.class);
        workTypeLabels = userData.getWork_type_label_list();
        // For example, two types fill both containers and one type fills only the first; zero or
        // three leave both groups unfilled.
        if (workTypeLabels.size() == 2) {
            fillFirstSkillGroup(workTypeLabels.get(0));
            fillSecondSkillGroup(workTypeLabels.get(1));
        } else if (workTypeLabels.size() == 1) {
            fillFirstSkillGroup(workTypeLabels.get(0));
        }
    }

    /**
     * Each label becomes an inflated item_skill view with grey text and the shared border
     * drawable. A null or empty label list sets only the type name.
     */
    private void fillFirstSkillGroup(UserInfoData.WorkTypeLabelListBean skillLabels) {
        mSkillType1.setText(skillLabels.getName());
        if (skillLabels.getLabel_list() == null || skillLabels.getLabel_list().size() == 0) {
            return;
        }
        for (int j = 0; j < skillLabels.getLabel_list().size(); j++) {
            View view = getLayoutInflater().inflate(R.layout.item_skill, null);
            TextView textView = (TextView) view.findViewById(R.id.view_text);
            RelativeLayout rlBoderView = (RelativeLayout) view.findViewById(R.id.rl_boder_view);
            textView.setText(skillLabels.getLabel_list().get(j).label_name);
            textView.setTextColor(Color.rgb(102, 102, 102));
            rlBoderView.setBackgroundResource(R.drawable.shape_textview_radius_000000);
            mSkillLabels1.addView(view);
        }
    }

    /**
     * Mirrors fillFirstSkillGroup for the second type name and container.
     */
    private void fillSecondSkillGroup(UserInfoData.WorkTypeLabelListBean skillLabels) {
        mSkillType2.setText(skillLabels.getName());
        if (skillLabels.getLabel_list() == null || skillLabels.getLabel_list().size() == 0) {
            return;
        }
        for (int j = 0; j < skillLabels.getLabel_list().size(); j++) {
            View view = getLayoutInflater().inflate(R.layout.item_skill, null);
            TextView textView = (TextView) view.findViewById(R.id.view_text);
            RelativeLayout rlBoderView = (RelativeLayout) view.findViewById(R.id.rl_boder_view);
            textView.setText(skillLabels.getLabel_list().get(j).label_name);
            textView.setTextColor(Color.rgb(102, 102, 102));
            rlBoderView.setBackgroundResource(R.drawable.shape_textview_radius_000000);
            mSkillLabels2.addView(view);
        }
    }
}
