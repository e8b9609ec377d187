/*
 * Loads paged RetailRecordBean rows from one of two team endpoints and lists them through
 * TeamAdapter. requestData picks the endpoint from the inherited type and sends the inherited page
 * with a limit of 10. onResponsed then replaces or appends rows depending on the inherited
 * refreshing flag, steps page back after an empty page, and switches loadingLayout between empty
 * and content. The same type value also changes how each row is bound, so the request and the row
 * layout stay matched.
 */
package com.meltabex.zaiyi.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.RetailRecordBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.List;

public class ShareMyTeamFragment extends BaseShareRecordFragment {


    private TeamAdapter adapter;

    /**
     * type and loadData are kept as fragment arguments, so they survive the system recreating the
     * fragment.
     */
    public static ShareMyTeamFragment newInstance(int type, boolean loadData) {
        ShareMyTeamFragment fragment = new ShareMyTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("loadData", loadData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAdapter() {
        // Without a RecyclerView no adapter is created, so adapter stays null in that case.
        if(recyclerView == null) {
            return;
        }

        adapter = new TeamAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResponsed(Request request) {
        super.onResponsed(request);
        switch (request.getApi()){
            case RETAIL_MY_TEAM:
            case RETAIL_MY_TEAM_ORDER_COUNT:
                // Both endpoints reply with the same RetailRecordBean shape. A null reply returns
                // before the list or loading state is touched.
                RetailRecordBean bean = (RetailRecordBean) request.getData();
                if(bean == null){
                    return;
                }
                // On a refresh the old rows are dropped first, so the reply replaces the list
                // instead of extending it.
                if(refreshing) {
                    adapter.getData().clear();
                }

                List<RetailRecordBean.DataBean> datas = bean.getData();
                if(CommonUtils.isNotEmpty(datas)) {
                    adapter.getData().addAll(datas);
                }else {
                    // An empty page moves the counter back one, so it again names the last page
                    // that had rows. For example, an empty page 3 leaves page at 2, and page 1 is
                    // never lowered.
                    if(page > 1) {
                        page--;
                    }
                    if(!refreshing) {
                        ShowToast("没有更多了");
                    }


                }
                adapter.notifyDataSetChanged();
                finishRefresh();
                // Empty versus content is judged on the whole merged list, so an empty later page
                // still shows the earlier rows.
                if(CommonUtils.isEmpty(adapter.getData())) {
                    loadingLayout.showEmpty();
                }else {
                    loadingLayout.showContent();
                }

                break;
        }
    }

    @Override
    public void requestData() {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("limit", 10);
        // type 3 requests the team's order counts
        if(type == 3){
            execApi(ApiType.RETAIL_MY_TEAM_ORDER_COUNT, params.toString());
        }else {
            // Only the non-3 endpoint receives type, sent as "to".
            params.put("to", type);
            execApi(ApiType.RETAIL_MY_TEAM, params.toString());
        }


    }

    private class TeamAdapter extends BaseQuickAdapter<RetailRecordBean.DataBean, BaseViewHolder> {

        public TeamAdapter() {
            super(R.layout.item_share_my_tean);

        }

        @Override
        protected void convert(BaseViewHolder holder, RetailRecordBean.DataBean dataBean) {
            TextView user_level = (TextView) holder.getView(R.id.user_level);
            CommonUtils.setTextIfNotNull(user_level, dataBean.getUser_level_str());
            // Type 3 rows hide the username view, because this library's setGone hides a view when
            // given false.
            if (type == 3) {
                holder.setGone(R.id.username, false);
            }else {
                CommonUtils.setTextIfNotNull((TextView)holder.getView(R.id.username), dataBean.getName());
            }

            // The phone view is filled from the bean's username field.
            CommonUtils.setTextIfNotNull((TextView)holder.getView(R.id.phone), dataBean.getUsername());
            CommonUtils.setTextIfNotNull((TextView)holder.getView(R.id.time), CommonUtils.formatTimestampSeconds(dataBean.getCreate_time(), "yyyy-MM-dd\nHH:mm"));

            // The divider shows on every row except the last.
            holder.setGone(R.id.line, holder.getAdapterPosition() != getItemCount() - 1);

        }
    }
}
