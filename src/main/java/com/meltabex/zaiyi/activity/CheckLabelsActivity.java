/*
 * Lets the user choose up to eight skill labels for each work type in their profile, one type per
 * step, and then submits every choice in a single request. For a profile with one or two types,
 * onCreate builds one WorkSkillModel per type in workSkills. loadWorkTypeLabels then fetches the
 * label catalogue into workTypeLabels, and addLabelViews draws chips for the type named by
 * workTypeName. The text of mNextStep holds the step state: "下一步" means the first of two types is
 * showing, and "完成" means the last type is showing. The next button, the back key and the left
 * icon all branch on that text together with stepCount. Submitting goes through a confirm dialog,
 * posts workSkills as JSON, broadcasts a refresh and finishes.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetWorkTypeLabelListBean;
import com.meltabex.zaiyi.bean.LabelListBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.bean.WorkSkillModel;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.TextAutoLineView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckLabelsActivity extends BaseActionBarActivity {

    @BindView(R.id.working_name)
    TextView mWorkingName;
    @BindView(R.id.skill_label)
    TextAutoLineView mSkillLabels;
    @BindView(R.id.next_stap)
    TextView mNextStep;
    /**
     * Label catalogue from the server. It stays null until loadWorkTypeLabels succeeds, so
     * findLabelList returns null and addLabelViews draws nothing before then.
     */
    private GetWorkTypeLabelListBean workTypeLabels;
    /**
     * Index 0 holds the first work type's selection and index 1 the second's. Each entry's
     * gongzhong_id is copied from the profile list at the same index, and the whole list is
     * serialised as the "worktypes" request field.
     */
    List<WorkSkillModel> workSkills = new ArrayList<>();
    /**
     * Name of the type currently shown. addLabelViews looks its labels up by this name, so it must
     * be set before that call.
     */
    private String workTypeName = "";
    // Number of work types to label (1 or 2); each gets its own step
    public int stepCount = 0;

    /**
     * Handler for the left icon. It follows the same branches as onKeyDown, except that it has no
     * early exit for an empty selection and never calls setResult.
     */
    private void onNextButtonClick(View view) {
        if (stepCount == 1 && mNextStep.getText().toString().equals("完成") && (workSkills.get(0).selected_labels.size() > 0)) {
            showLeaveDialog();
        } else if ((stepCount == 2) && mNextStep.getText().toString().equals("完成") && (workSkills.get(0).selected_labels.size() > 0)) {
            // With two types and the second one showing, this goes back to the first step instead
            // of leaving. The selections already held in workSkills are kept and are highlighted
            // again.
            mNextStep.setText("下一步");
            workTypeName = userInfo.getWork_type_label_list().get(0).getName();
            mWorkingName.setText(workTypeName);
            // addLabelViews only appends chips, so the old ones are cleared first.
            mSkillLabels.removeAllViews();
            addLabelViews(0);
        } else if (stepCount == 2 && mNextStep.getText().toString().equals("下一步") && (workSkills.get(0).selected_labels.size() > 0)) {
            showLeaveDialog();
        } else {
            finish();
        }
    }


    /**
     * Read once when the activity is constructed and used by every step switch afterwards.
     */
    private UserInfoData userInfo = MyApplication.getUserInfo();
    private AlertView dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_skill_labels);
        ButterKnife.bind(this);
        setTitle("技能标签");
        setLeftIcon(R.mipmap.left, this::onNextButtonClick);

        // Without profile types it stops before building models or loading labels, so the screen
        // keeps no chips and both buttons work only on an empty workSkills.
        if (userInfo == null || userInfo.getWork_type_label_list() == null) {
            ToastUtils.showShort("");
            return;
        }

        // A list of size 2 starts on the first of two steps, and a list of size 1 starts on the
        // only step. Any other size leaves stepCount at 0 and creates no models.
        if (userInfo.getWork_type_label_list().size() == 2) {
            workTypeName = userInfo.getWork_type_label_list().get(0).getName();
            stepCount = 2;
            mNextStep.setText("下一步");
        } else if (userInfo.getWork_type_label_list().size() == 1) {
            workTypeName = userInfo.getWork_type_label_list().get(0).getName();
            stepCount = 1;
            mNextStep.setText("完成");
        }

        if (stepCount > 0) {
            for (int i = 0; i < stepCount; i++) {
                WorkSkillModel workSkillModel = new WorkSkillModel();
                workSkillModel.selected_labels = new ArrayList<>();
                workSkillModel.gongzhong_id = userInfo.getWork_type_label_list().get(i).getId();
                workSkills.add(workSkillModel);
            }
        }

        // Order matters: the button and the title are ready before the request, and the chips
        // appear only when the response arrives.
        setupNextButton();
        mWorkingName.setText(workTypeName);
        loadWorkTypeLabels();
    }

    private void setupNextButton() {
        mNextStep.setOnClickListener(this::onNextStepClick);
    }

    private void onNextStepClick(View view) {
        // Moving on requires at least one label for the first type. The step then switches the
        // name to profile index 1 and draws chips that edit workSkills.get(1).
        if (mNextStep.getText().equals("下一步")) {
            if (workSkills.isEmpty() || workSkills.get(0).selected_labels.size() == 0) {
                ToastUtils.showShort("请选择标签");
                return;
            }
            mSkillLabels.removeAllViews();
            workTypeName = userInfo.getWork_type_label_list().get(1).getName();
            mNextStep.setText("完成");
            mWorkingName.setText(workTypeName);
            addLabelViews(1);
        } else if (mNextStep.getText().equals("完成")) {
            // With two types, both must have at least one label before the confirm dialog opens.
            // With one type, only index 0 is checked.
            if (stepCount == 2) {
                if (workSkills.get(0).selected_labels.size() == 0 || workSkills.get(1).selected_labels.size() == 0) {
                    ToastUtils.showShort("请选择标签");
                    return;
                }
                showConfirmDialog();
            } else if (stepCount == 1) {
                if (workSkills.get(0).selected_labels.size() == 0) {
                    ToastUtils.showShort("请选择标签");
                    return;
                }
                showConfirmDialog();
            }
        }

    }


    /**
     * Builds one chip per label of the type named by workTypeName. step chooses which model taps
     * edit. Highlighting matches label_name against the model for step only.
     */
    private void addLabelViews(final int step) {
        View view;
        // A null result means the catalogue is not loaded or has no entry with this name, and then
        // nothing is drawn.
        final List<LabelListBean> list = findLabelList(workTypeName);
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            view = getLayoutInflater().inflate(R.layout.item_skill, null);
            final TextView textView = (TextView) view.findViewById(R.id.view_text);
            final RelativeLayout boder = (RelativeLayout) view.findViewById(R.id.rl_boder_view);
            final TextView delete = (TextView) view.findViewById(R.id.is_delete);
            LabelListBean labelListBean = list.get(i);
            final LabelListBean labelBean = labelListBean;
            textView.setText(labelBean.label_name);
            // Each chip starts in the unselected look and is switched to the selected look if its
            // name is already in the step's model.
            textView.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            boder.setBackgroundResource(R.drawable.shape_textview_radius_999999);
            for (int j = 0; j < workSkills.get(step).selected_labels.size(); j++) {
                // Selection is matched by label_name, not by object identity.
                if (workSkills.get(step).selected_labels.get(j).label_name.equals(labelBean.label_name)) {
                    boder.setBackgroundResource(R.drawable.shape_textview_radius_e88b1e);
                    delete.setVisibility(View.VISIBLE);
                    textView.setTextColor(Color.rgb(0xe8, 0x8b, 0x1e));
                }
            }

            if (stepCount == 2 && step == 1) {
                if (workSkills.get(1).selected_labels.size() > 0) {
                    for (int j = 0; j < workSkills.get(1).selected_labels.size(); j++) {
                        if (workSkills.get(1).selected_labels.get(j).label_name.equals(labelBean.label_name)) {
                            boder.setBackgroundResource(R.drawable.shape_textview_radius_e88b1e);
                            delete.setVisibility(View.VISIBLE);
                            textView.setTextColor(Color.rgb(0xe8, 0x8b, 0x1e));
                        }
                    }
                }
            }
            // Colours the button by whether the current step has any selection. With an empty
            // label list the loop never runs and the colour is left as it was.
            updateNextButtonColor(workSkills.get(step).selected_labels.size());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A visible delete mark is the chip's selected state. Tapping removes the
                    // first entry with the same name and returns right after recolouring.
                    if (delete.getVisibility() == View.VISIBLE) {
                        boder.setBackgroundResource(R.drawable.shape_textview_radius_999999);
                        delete.setVisibility(View.GONE);
                        textView.setTextColor(Color.rgb(0x99, 0x99, 0x99));
                        for (int j = 0; j < workSkills.get(step).selected_labels.size(); j++) {
                            if (workSkills.get(step).selected_labels.get(j).label_name.equals(labelBean.label_name)) {
                                workSkills.get(step).selected_labels.remove(j);
                                updateNextButtonColor(workSkills.get(step).selected_labels.size());
                                return;
                            }
                        }
                    } else {
                        // At most 8 labels per type. At 8 a further tap only shows a toast and
                        // leaves the model unchanged.
                        if (workSkills.get(step).selected_labels.size() < 8) {
                            workSkills.get(step).selected_labels.add(labelBean);
                            boder.setBackgroundResource(R.drawable.shape_textview_radius_e88b1e);
                            delete.setVisibility(View.VISIBLE);
                            textView.setTextColor(Color.rgb(0xe8, 0x8b, 0x1e));
                            updateNextButtonColor(workSkills.get(step).selected_labels.size());
                        } else
                            ToastUtils.showShort("技能标签最多选择8个");
                    }
                }
            });

            mSkillLabels.addView(view);
        }
    }

    /**
     * Sends the stored token and shows the loading animation on subscribe. doFinally hides the
     * animation after either success or error. The result is stored even when it is empty, but
     * chips are drawn only when data has entries, and always for index 0.
     */
    private void loadWorkTypeLabels() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", PreferenceUtil.getString("token", ""));

        ApiManager.apiService(WebApiService.class)
                .getWorkTypeLabelList(ApiManager.getJsonParams(param))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<GetWorkTypeLabelListBean>() {
                    @Override
                    public void onSuccess(GetWorkTypeLabelListBean result) {
                        workTypeLabels = result;
                        if (result != null && result.data != null && result.data.size() > 0) {
                            addLabelViews(0);
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void hideLoading() throws Exception {
        dismissAnimation();
    }

    /**
     * Linear search that returns the label list of the first entry whose name equals the argument
     * exactly. It returns null when the catalogue is missing or empty, or when no entry matches.
     */
    private List<LabelListBean> findLabelList(String gongzhong) {
        if (workTypeLabels == null || workTypeLabels.data == null || workTypeLabels.data.size() == 0) return null;
        for (int i = 0; i < workTypeLabels.data.size(); i++) {
            if (workTypeLabels.data.get(i).name.equals(gongzhong)) {
                return workTypeLabels.data.get(i).label_list;
            }
        }
        return null;
    }



    /**
     * Builds a map with the token and with worktypes as a JSON string of workSkills, then
     * serialises the whole map again as the body.
     */
    private void submitWorkTypeLabels() {
        Map param = new HashMap<>();
        param.put("token", PreferenceUtil.getString("token", ""));
        param.put("worktypes", MyApplication.gson.toJson(workSkills));
        ApiManager.apiService(WebApiService.class).updateWorkTypeLabel(MyApplication.gson.toJson(param))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showAnimationOnSubscribe)
                .doFinally(this::hideLoadingOnFinally)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe<ResponseResult>() {
                    @Override
                    public void onSuccess(ResponseResult result) {
                        // Only code "1000" counts as success. It shows the server message,
                        // broadcasts BC_UPDATE_PAGE, returns RESULT_OK and closes. Any other code
                        // leaves the screen open and shows no message here.
                        if (result.getCode().equals("1000")) {
                            ToastUtils.showShort(result.getMessage());
                            CheckLabelsActivity.this.sendBroadcast(new Intent("BC_UPDATE_PAGE"));
                            CheckLabelsActivity.this.setResult(RESULT_OK);
                            CheckLabelsActivity.this.finish();
                        }
                    }
                });
    }

    private void showAnimationOnSubscribe(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void hideLoadingOnFinally() throws Exception {
        dismissAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // If there is no first type or it has nothing selected, back leaves at once without asking.
            if (workSkills.isEmpty() || workSkills.get(0).selected_labels.size() == 0) {
                setResult(RESULT_OK);
                finish();
            } else if (stepCount == 1 && mNextStep.getText().toString().equals("完成") && (workSkills.get(0).selected_labels.size() > 0)) {
                showLeaveDialog();
            } else if ((stepCount == 2) && mNextStep.getText().toString().equals("完成") && (workSkills.get(0).selected_labels.size() > 0)) {
                mNextStep.setText("下一步");
                workTypeName = userInfo.getWork_type_label_list().get(0).getName();
                mWorkingName.setText(workTypeName);
                mSkillLabels.removeAllViews();
                addLabelViews(0);
            } else if (stepCount == 2 && mNextStep.getText().toString().equals("下一步") && (workSkills.get(0).selected_labels.size() > 0)) {
                showLeaveDialog();
            } else {
                setResult(RESULT_OK);
                finish();
            }
            // Every back press is consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The dialog is created once and reused, and it is shown again only if it is not already
     * showing.
     */
    private void showLeaveDialog() {
        if (dialog == null) {
            dialog = new AlertView(null, "确定要离开吗？离开后将不保存已填信息", "离开", new String[]{"填写"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object data, int taskId) {
                    // -1 is the position AlertView reports for its cancel-slot button, which here
                    // is "离开". The "填写" button only dismisses the dialog.
                    if (taskId == -1) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });
            dialog.show();
        } else {
            if (!dialog.isShowing())
                dialog.show();
        }
    }

    /**
     * Built fresh on each call. Position 0 is the first extra button, "我已确认", and only that one
     * submits. "再检查下" just dismisses.
     */
    private void showConfirmDialog() {
        AlertView dialog;
        dialog = new AlertView(null, "工种及技能标签选择保存后，无法再修改！是否确认？", "再检查下", new String[]{"我已确认"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                if (position == 0) {
                    submitWorkTypeLabels();
                }
            }
        });
        dialog.show();
    }

    /**
     * Uses the first colour when at least one label is chosen and the paler second colour when
     * none is.
     */
    private void updateNextButtonColor(int size) {
        if (size > 0) {
            mNextStep.setBackgroundColor(Color.rgb(0xd2, 0x0b, 0x00));
        } else {
            mNextStep.setBackgroundColor(Color.rgb(0xe2, 0x86, 0x82));

        }
    }

}
