/*
 * Lists work types with their skill labels. initView sets up a RecyclerView with WorkTypeAdapter,
 * then loadWorkTypes sends the stored token, shows a loading animation while the call runs, and on
 * success replaces the adapter's data. Each row shows the type name plus 技能 and fills a
 * TextAutoLineView with one inflated child view per label.
 */
package com.meltabex.zaiyi.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetWorkTypeLabelListBean;
import com.meltabex.zaiyi.bean.LabelListBean;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.view.TextAutoLineView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/****
 * 查看工种技能
 */
public class ActLookWorkTypes extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private WorkTypeAdapter workTypeAdapter;

    @Override
    public void initView() {
        setTitle("工种技能");
        setLeftIamgeBack();
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        workTypeAdapter = new WorkTypeAdapter();
        recyclerView.setAdapter(workTypeAdapter);

        loadWorkTypes();
    }

    @Override
    public int getLayout() {
        return R.layout.act_look_work_types;
    }

    /**
     * The request body is the token from preferences, empty when none is stored, wrapped by
     * ApiManager.getJsonParams.
     */
    private void loadWorkTypes() {
        Map<String, Object> map = new HashMap<>();
        String token = PreferenceUtil.getString("token", "");
        map.put("token", token);
        WebApiService apiService = ApiManager.apiService(WebApiService.class);
        // The call runs on an io thread and results arrive on the main thread; doOnSubscribe sits
        // below subscribeOn, so showLoading runs on the thread that subscribes.
        apiService.getWorkTypeLabelList(ApiManager.getJsonParams(map))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object data) {
                        // BaseSubscribe hands the payload over as Object, so it is cast to the
                        // bean this request returns.
                        showWorkTypes((GetWorkTypeLabelListBean) data);
                    }

                    public void showWorkTypes(GetWorkTypeLabelListBean workTypeLabelList) {
                        // A null or empty result leaves the current list untouched instead of
                        // clearing it.
                        if (workTypeLabelList != null && workTypeLabelList.data != null
                                && workTypeLabelList.data.size() > 0 && workTypeAdapter != null) {
                            // Clearing and refilling the adapter's own list, then calling
                            // notifyDataSetChanged, replaces every row in one pass.
                            workTypeAdapter.getData().clear();
                            workTypeAdapter.getData().addAll(workTypeLabelList.data);
                            workTypeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * These are the method-reference targets for doOnSubscribe and doFinally; the Disposable
     * parameter is only there to match the consumer signature.
     */
    final void showLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void hideLoading() throws Exception {
        dismissAnimation();
    }

    private class WorkTypeAdapter extends BaseQuickAdapter<GetWorkTypeLabelListBean.DataBean, BaseViewHolder> {

        WorkTypeAdapter() {
            super(R.layout.work_class_parent);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetWorkTypeLabelListBean.DataBean item) {
            helper.setText(R.id.class_title, item.name + "技能");
            TextAutoLineView textAutoLineView = helper.getView(R.id.auto_text);
            addLabels(textAutoLineView,item.label_list);

            // 最后一项留出底部间距
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            // Only the last row gets a 20dp bottom margin, and every other row is reset to 0
            // because recycled rows keep the margin they had.
            layoutParams.bottomMargin = helper.getAdapterPosition() == getItemCount() - 1
                    ? CommonUtils.dpToPx(getActivity(), 20) : 0;
        }

        private void addLabels(TextAutoLineView lineView, List<LabelListBean> labelListBeans) {
            // A null view or null label list leaves the row as it is.
            if (lineView == null || labelListBeans == null) return;
            // Rows are recycled, so old label views are removed before the new ones are added.
            lineView.removeAllViews();
            for (int j = 0; j < labelListBeans.size(); j++) {
                View view = getLayoutInflater().inflate(R.layout.class_child_item,null);
                TextView viewText = (TextView) view.findViewById(R.id.view_text);
                viewText.setText(labelListBeans.get(j).label_name);
                lineView.addView(view);
            }

        }
    }

}
