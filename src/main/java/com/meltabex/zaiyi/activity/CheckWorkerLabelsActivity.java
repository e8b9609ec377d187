/*
 * Lets the user choose work types and up to eight skill labels per type from a list fetched from
 * the server, then submits the choice. onCreate sets the type limit from the saved user info,
 * binds the two chip close buttons and starts loadLabels. handleLabelList stores the list, and
 * setupWorkTypeList builds one WorkSkillModel per type at the same index and fills the ListView.
 * Tapping a type redraws its labels with showLabels, and onLabelClicked toggles labels while
 * keeping selectedCount, firstSkillType, secondSkillType and the two chips in step. "完成" leads
 * through confirmSave and submitLabels to handleResponse; back or the left icon asks through
 * confirmExit once anything is selected.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.adapter.WorkTypeAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetWorkTypeLabelListBean;
import com.meltabex.zaiyi.bean.LabelListBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.bean.UserInfoData;
import com.meltabex.zaiyi.bean.WorkSkillModel;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.TextAutoLineView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckWorkerLabelsActivity extends BaseActionBarActivity {

    /**
     * One model per work type, at the same index as workTypeLabelList.data; it stays empty until
     * setupWorkTypeList runs.
     */
    List<WorkSkillModel> workSkillModels = new ArrayList<>();
    @BindView(R.id.skill_type_1) TextView mSkillType1; // 第一技能
    @BindView(R.id.skill_type_2) TextView mSkillType2; // 第二技能
    @BindView(R.id.skill_type_1_close) ImageView mSkillTypeClose1; // 第一技能关闭按钮
    @BindView(R.id.skill_type_2_close) ImageView mSkillTypeClose2; // 第二技能关闭按钮
    @BindView(R.id.lv_work_type) ListView mListWorkType; // 工种列表
    @BindView(R.id.bal_list) TextAutoLineView mAutoLineView;
    /**
     * Read once when the activity is built; onCreate and handleLabelList both rely on its saved
     * work type list.
     */
    UserInfoData userInfo = MyApplication.getUserInfo();
    /**
     * Kept so confirmExit reuses a single exit dialog instead of building a new one on every back
     * press.
     */
    private AlertView alertDialog;
    /**
     * Number of work types that currently have at least one selected label, from 0 to 2; it also
     * picks which chip a newly selected type goes to.
     */
    private int selectedCount = 0;
    /**
     * Upper limit for selectedCount, set in onCreate: 1 when one type is already saved, 2 when
     * none is, and left at 0 for any other count.
     */
    private int workTypeCount = 0; /* 1最多只能选择1个， 2最多只能选2个 */
    /**
     * Assigned only in handleLabelList; the click handlers below read it directly.
     */
    private GetWorkTypeLabelListBean workTypeLabelList;
    /**
     * Its selected position decides which type's labels are drawn in mAutoLineView.
     */
    private WorkTypeAdapter workTypeAdapter;
    /* 当前选择的第一个工种类型 */
    private String firstSkillType = "";
    /* 当前选择的第二个工种类型 */
    private String secondSkillType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_worker_labels);
        ButterKnife.bind(this);
        setTitle("工种");
        setLeftIcon(R.mipmap.left, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only asks for confirmation when a selection would be lost.
                if (selectedCount > 0) {
                    confirmExit();
                } else {
                    finish();
                }
            }
        });
        setRightTextAction("完成", R.color.colorWhite, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With nothing selected, an alert with one button that does nothing is shown and
                // nothing is sent.
                if (selectedCount == 0) {
                    new AlertView(null, "请添加工种及技能标签", null, new String[]{"知道了"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object data, int flag) {
                        }
                    }).show();
                } else {
                    confirmSave();
                }
            }
        });

        // If the saved list is null, nothing is bound or loaded and the page stays empty after the
        // toast.
        if (userInfo.getWork_type_label_list() != null) {
            //已选工种类型集合
            if (userInfo.getWork_type_label_list().size() == 1) {
                //已经选择了一个工种
                workTypeCount = 1;
                setTitle("增加工种");
            } else if (userInfo.getWork_type_label_list().size() == 0) {
                //没有进行工种标签选择
                workTypeCount = 2;
            }

            bindCloseListeners();

            //加载工种标签数据
            loadLabels();
        } else {
            ToastUtils.showShort("个人信息数据获取异常");
        }
    }

    /**
     * 点击技能标签右边的关闭按钮
     */
    private void bindCloseListeners() {
        mSkillTypeClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the labels of every type whose name matches the first chip, so its model
                // no longer counts as selected.
                for (int i = 0; i < workTypeLabelList.data.size(); i++) {
                    if (workTypeLabelList.data.get(i).name.equals(firstSkillType)) {
                        workSkillModels.get(i).selected_labels.clear();
                    }
                }
                // If the cleared type is the one on screen, its labels are redrawn so they all
                // show as unselected.
                if (workTypeLabelList.data.get(workTypeAdapter.getSelectedPosition()).name.equals(mSkillType1.getText().toString())) {
                    mAutoLineView.removeAllViews();
                    //当前在标签编辑区间内，则重新绘制标签
                    showLabels(workTypeAdapter.getSelectedPosition(), workSkillModels.get(workTypeAdapter.getSelectedPosition()).selected_labels);
                }
                // Example: first "A", second "B"; after closing the first chip it shows "B", the
                // second chip is hidden, firstSkillType becomes "B" and selectedCount drops to 1.
                if (selectedCount == 2) {
                    //当前两个都选中了，那么删除掉index=0的那一个，即将第二个改为第一个
                    mSkillTypeClose2.setVisibility(View.GONE);
                    mSkillType2.setVisibility(View.GONE);
                    mSkillType1.setText(mSkillType2.getText().toString());
                    mSkillType2.setText("");
                    firstSkillType = secondSkillType;
                    secondSkillType = "";
                    selectedCount = 1;
                } else if (selectedCount == 1) {
                    //当前只选择了一个
                    mSkillTypeClose1.setVisibility(View.GONE);
                    mSkillType1.setBackgroundResource(R.drawable.shape_textview_radius_000000);
                    CommonUtils.setTextColorRes(getActivity(), mSkillType1, R.color.color_666666);
                    mSkillType1.setText("请选择工种");
                    firstSkillType = "";
                    selectedCount = 0;
                }
                // The adapter holds workSkillModels, so refreshing it shows the cleared type.
                workTypeAdapter.notifyDataSetChanged();
            }
        });

        mSkillTypeClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chip is hidden first, but its text is still read below to find the type,
                // which is why setText("") comes last.
                mSkillTypeClose2.setVisibility(View.GONE);
                mSkillType2.setVisibility(View.GONE);
                for (int i = 0; i < workTypeLabelList.data.size(); i++) {
                    if (workTypeLabelList.data.get(i).name.equals(mSkillType2.getText().toString())) {
                        workSkillModels.get(i).selected_labels.clear();
                    }
                }
                if (workTypeLabelList.data.get(workTypeAdapter.getSelectedPosition()).name.equals(mSkillType2.getText().toString())) {
                    mAutoLineView.removeAllViews();
                    showLabels(workTypeAdapter.getSelectedPosition(), workSkillModels.get(workTypeAdapter.getSelectedPosition()).selected_labels);
                }
                mSkillType2.setText("");
                // The second chip is only visible when two types are selected, so one always
                // remains.
                selectedCount = 1;
                workTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * @param workTypePosition 当前选择的工种类型
     * @param selectedLabels   当前选择的工种类型所属的技能列表
     */
    private void showLabels(int workTypePosition, List<LabelListBean> selectedLabels) {
        // Appends one inflated item per label of the type to mAutoLineView without clearing it, so
        // callers remove the old views first.
        for (int i = 0; i < workTypeLabelList.data.get(workTypePosition).label_list.size(); i++) {
            View viewItem = getLayoutInflater().inflate(R.layout.item_skill, null);
            TextView textView = (TextView) viewItem.findViewById(R.id.view_text);
            TextView isDelete = (TextView) viewItem.findViewById(R.id.is_delete);
            RelativeLayout relativeLayout = (RelativeLayout) viewItem.findViewById(R.id.rl_boder_view);
            LabelListBean labelListBean = workTypeLabelList.data.get(workTypePosition).label_list.get(i);
            textView.setText(labelListBean.label_name);
            // Each listener captures its own item views and the type's selected list, so
            // onLabelClicked restyles only the tapped item.
            viewItem.setOnClickListener(v -> onLabelClicked(selectedLabels, labelListBean, workTypePosition, isDelete, relativeLayout, textView, v));
            //判断缓存技能是否在集合内，如果在 对应控件染色
            for (int j = 0; j < selectedLabels.size(); j++) {
                if (labelListBean.label_name.equals(selectedLabels.get(j).label_name)) {
                    relativeLayout.setBackgroundResource(R.drawable.shape_textview_radius_e88b1e);
                    isDelete.setVisibility(View.VISIBLE);
                    CommonUtils.setTextColorRes(getActivity(), textView, R.color.colorWhite);
                }
            }
            mAutoLineView.addView(viewItem);
        }
    }


    /**
     * Checks run in a fixed order: the eight-label cap, then the work type cap, then the toggle.
     * The delete marker's visibility is the item's selection state, and the chips are updated only
     * when a type gains its first label or loses its last one.
     */
    final void onLabelClicked(List selectedLabels, LabelListBean labelListBean, int workTypePosition, TextView isDelete, RelativeLayout relativeLayout, TextView textView, View viewItem) {
        //每个工种最多选择8个技能标签
        if (selectedLabels.size() >= 8 && !selectedLabels.contains(labelListBean)) {
            ToastUtils.showShort("技能标签最多选择8个");
            return;
        }
        //当前最多选择2个工种（或在该工种基础之上继续选择技能）
        if (selectedCount >= workTypeCount && workSkillModels.get(workTypePosition).selected_labels.size() == 0) {
            ToastUtils.showShort("最多选择" + 2 + "个工种");
            return;
        }
        // A visible delete marker means the label is selected, so this tap deselects it.
        if (isDelete.getVisibility() == View.VISIBLE) {
            relativeLayout.setBackgroundResource(R.drawable.shape_textview_radius_999999);
            isDelete.setVisibility(View.GONE);
            workSkillModels.get(workTypePosition).selected_labels.remove(labelListBean);
            CommonUtils.setTextColorRes(getActivity(), textView, R.color.color_666666);
            // When the last label is removed, the type leaves the chips; the name of the adapter's
            // selected type decides which chip it was.
            if (workSkillModels.get(workTypePosition).selected_labels.size() == 0) {
                if (selectedCount == 2) {
                    //当前两个都选中了，那么删除掉当前工种对应的那一个
                    if (firstSkillType.equals(workTypeLabelList.data.get(workTypeAdapter.getSelectedPosition()).name)) {
                        //firstSkillType 设置为secondSkillType，
                        firstSkillType = secondSkillType;
                        //清空secondSkillType
                        secondSkillType = "";
                        //将第2个技能修改为第1个技能
                        mSkillType1.setText(firstSkillType);
                        //显示第1技能的关闭按钮
                        mSkillTypeClose1.setVisibility(View.VISIBLE);
                        // The first chip takes the selected style because it now shows the
                        // promoted second type.
                        mSkillType1.setBackgroundResource(R.drawable.shape_textview_radius_e88b1e);
                        CommonUtils.setTextColorRes(getActivity(), mSkillType1, R.color.colorWhite);
                    } else if (secondSkillType.equals(workTypeLabelList.data.get(workTypeAdapter.getSelectedPosition()).name)) {
                        //将第2个技能修改为空
                        mSkillType2.setText("");
                    }
                    // Both branches end with a single type, so the second chip is hidden either
                    // way.
                    mSkillType2.setVisibility(View.GONE);
                    mSkillTypeClose2.setVisibility(View.GONE);
                } else if (selectedCount == 1) {
                    //当前只有一个技能标签
                    mSkillType1.setText("请选择工种");
                    mSkillTypeClose1.setVisibility(View.GONE);
                    mSkillType1.setBackgroundResource(R.drawable.shape_textview_radius_000000);
                    CommonUtils.setTextColorRes(getActivity(), mSkillType1, R.color.color_666666);
                }
                // Decremented only after the chip updates, which branch on the old count.
                --selectedCount;
            }
        } else {
            relativeLayout.setBackgroundResource(R.drawable.shape_textview_radius_e88b1e);
            isDelete.setVisibility(View.VISIBLE);
            workSkillModels.get(workTypePosition).selected_labels.add(labelListBean);
            // 只有在该工种的标签第一次选择的时候才做保存和展示
            if (workSkillModels.get(workTypePosition).selected_labels.size() == 1) {
                // selectedCount cannot be 2 here because the type cap above refuses a third type.
                if (selectedCount == 0) {
                    firstSkillType = workTypeLabelList.data.get(workTypeAdapter.getSelectedPosition()).name;
                    mSkillType1.setText(firstSkillType);
                    mSkillTypeClose1.setVisibility(View.VISIBLE);
                    mSkillType1.setBackgroundResource(R.drawable.shape_textview_radius_e88b1e);
                    CommonUtils.setTextColorRes(getActivity(), mSkillType1, R.color.colorWhite);
                } else if (selectedCount == 1) {
                    secondSkillType = workTypeLabelList.data.get(workTypeAdapter.getSelectedPosition()).name;
                    mSkillType2.setText(secondSkillType);
                    mSkillType2.setVisibility(View.VISIBLE);
                    mSkillTypeClose2.setVisibility(View.VISIBLE);
                }
                ++selectedCount;
            }
            CommonUtils.setTextColorRes(getActivity(), textView, R.color.colorWhite);
        }
        // Redraws the type list from the updated models.
        workTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 加载工种标签数据
     */
    private void loadLabels() {
        Map<String, Object> params = new HashMap<>();
        // Token from preferences, defaulting to an empty string.
        params.put("token", PreferenceUtil.getString("token", ""));
        ApiManager.apiService(WebApiService.class)
                .getWorkTypeLabelList(ApiManager.getJsonParams(params))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::dismissLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object o) {
                        // BaseSubscribe delivers a plain Object, so it is cast to the expected
                        // bean.
                        handleLabelList((GetWorkTypeLabelListBean) o);
                    }
                });
    }

    /**
     * Empty or null data is ignored, which leaves the list unset and the page empty.
     */
    public void handleLabelList(GetWorkTypeLabelListBean labelListBean) {
        if (labelListBean != null && labelListBean.data != null && labelListBean.data.size() > 0) {
            // With one saved type, that type is removed by name so it cannot be picked again.
            // Setup runs inside the loop right after the removal, and break stops the loop before
            // the shifted indexes matter; if no name matches, nothing is set up.
            if (workTypeCount == 1) {
                //过滤掉个人信息中记录的工种，只在标签列表中展示另外的工种（因为只能再选择一个）
                for (int i = 0; i < labelListBean.data.size(); i++) {
                    if (labelListBean.data.get(i).name.equals(userInfo.getWork_type_label_list().get(0).getName())) {
                        labelListBean.data.remove(i);
                        workTypeLabelList = labelListBean;
                        setupWorkTypeList();
                        break;
                    }
                }
            } else {
                workTypeLabelList = labelListBean;
                setupWorkTypeList();
            }
        }
    }


    /**
     * jsonParams is the full JSON body built in confirmSave.
     */
    private void submitLabels(String jsonParams) {
        ApiManager.apiService(WebApiService.class)
                .updateWorkTypeLabel(jsonParams)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::dismissLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((ResponseResult) o);
                    }
                });
    }

    public void handleResponse(ResponseResult result) {
        // Only code "1000" shows the message, sets RESULT_OK and closes; any other code leaves the
        // user on the page with no message.
        if (result.getCode().equals("1000")) {
            ToastUtils.showShort(result.getMessage());
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Signatures match doOnSubscribe's Consumer<Disposable> and doFinally's Action so both can be
     * used as method references.
     */
    final void showLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void dismissLoading() throws Exception {
        dismissAnimation();
    }

    private void setupWorkTypeList() {
        // Builds the models in list order, so index i of workSkillModels lines up with data index
        // i; gongzhong_id is taken from each type's id.
        for (int i = 0; i < workTypeLabelList.data.size(); i++) {
            WorkSkillModel workSkillModel = new WorkSkillModel();
            workSkillModel.gongzhong_id = workTypeLabelList.data.get(i).id;
            workSkillModel.selected_labels = new ArrayList<>();
            workSkillModels.add(workSkillModel);
        }
        // The adapter shares the list and the models, so later edits only need
        // notifyDataSetChanged.
        workTypeAdapter = new WorkTypeAdapter(mContext, workTypeLabelList, workSkillModels);
        mListWorkType.setAdapter(workTypeAdapter);
        mListWorkType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped type first, so the selection logic in onLabelClicked reads the
                // shown type from the adapter.
                workTypeAdapter.setSelectedPosition(position);
                workTypeAdapter.notifyDataSetChanged();

                mAutoLineView.removeAllViews();

                showLabels(position, workSkillModels.get(position).selected_labels);
            }
        });
        // At first the labels of the type at index 0 are shown.
        showLabels(0, workSkillModels.get(0).selected_labels);
    }

    private void confirmSave() {
        // Flag 0 is the single "我已确认" button and is the only case that submits.
        new AlertView(null, "工种及技能标签选择保存后，无法再修改！是否确认？", " 再检查下", new String[]{"我已确认"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int flag) {
                switch (flag) {
                    case 0:
                        // Only types with at least one label are sent. worktypes is serialized on
                        // its own and then nested as a string, giving a body like
                        // {"token":"…","worktypes":"[{…}]"}.
                        List<WorkSkillModel> workSkill = new ArrayList<WorkSkillModel>();
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", PreferenceUtil.getString("token", ""));
                        for (int i = 0; i < workSkillModels.size(); i++) {
                            if (workSkillModels.get(i).selected_labels.size() > 0) {
                                workSkill.add(workSkillModels.get(i));
                            }
                        }
                        params.put("worktypes", MyApplication.gson.toJson(workSkill));
                        submitLabels(MyApplication.gson.toJson(params));
                        break;
                    case 1:
                        break;
                }
            }
        }).show();
    }

    private void confirmExit() {
        // Built on first use; later calls only show it again when it is not already showing.
        if (alertDialog == null) {
            alertDialog = new AlertView(null, "确定要离开吗？离开后将不保存已填信息", "离开", new String[]{"填写"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object data, int flag) {
                    switch (flag) {
                        case 0:
                        case 1:
                            break;
                        // Only flag -1 finishes the activity; 0 and 1 do nothing.
                        case -1:
                            finish();
                            break;
                    }
                }
            });

            alertDialog.show();
        } else {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key acts like the left icon, and returning true consumes it so the default back
        // handling does not also finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (selectedCount > 0) {
                confirmExit();
            } else {
                finish();
            }
            return true;
        }
        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
