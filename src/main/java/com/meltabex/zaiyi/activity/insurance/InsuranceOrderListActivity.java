/*
 * Shows the signed-in user's insurance records as a paged list with pull-to-refresh and load-more.
 * initView registers for EventBus events, wires the adapter and refresh listeners, and requests
 * page 1. Each request goes through execApi, and its answer comes back in onResponsed, where
 * isRefresh decides whether the page replaces or extends orderList. isRefresh and pageIndex are
 * shared state that the refresh, load-more and onNewIntent paths set before calling loadPage. An
 * EventBus string can close the screen, and onDestroy undoes the registration made in initView.
 */
package com.meltabex.zaiyi.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.adapter.InsuranceListAdapter;
import com.meltabex.zaiyi.bean.InsuranceListBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投保列表
 */
public class InsuranceOrderListActivity extends BaseActivity {

    @BindView(R.id.rv_insurance_order_list)
    RecyclerView rvInsuranceOrderList;
    @BindView(R.id.xv_insurance_order_list)
    SmartRefreshLayout xvInsuranceOrderList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private InsuranceListAdapter adapter;

    /**
     * Shared by reference with the adapter, so it is only changed in place and the adapter learns
     * of changes through notifyDataSetChanged.
     */
    private List<InsuranceListBean.DataBean> orderList = new ArrayList<>();

    /**
     * True when the pending request is a first page or a pull-to-refresh, false for load-more;
     * onResponsed uses it to choose replace or append, and finishRefresh uses it to choose which
     * spinner to stop.
     */
    private boolean isRefresh = true;
    /**
     * One-based page sent to the server. Load-more raises it before the request, and onResponsed
     * lowers it again when that page comes back empty. For example, from 2 a load-more asks for 3;
     * an empty answer resets it to 2, so the next load-more asks for 3 again.
     */
    private int pageIndex = 1;
    private InsuranceListBean insuranceListBean;
    private String insuranceKey;

    @Override
    public void initView() {
        // Needed for onMoonEvent to receive posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setLeftIamgeBack();
        setTitle("我的投保记录");
        setViewClick(R.id.ll_intent_mine);
        adapter = new InsuranceListAdapter(mContext, orderList);
        rvInsuranceOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvInsuranceOrderList.setAdapter(adapter);
        initRefreshLayout();
        // The answer arrives later in onResponsed, not as a return value.
        loadPage(pageIndex);

        adapter.setItemClickListener(new InsuranceListAdapter.InsuranceListClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(mContext, InsuranceOrderDetailActivity.class);
                // The position indexes orderList directly, which matches the adapter because the
                // adapter was built over this same list.
                intent.putExtra("insurance_id", orderList.get(position).getInsurance_id());
                // Tells the detail screen it was opened from this list.
                intent.putExtra("intentType", "listIntent");
                startActivity(intent);

            }
        });
        xvInsuranceOrderList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the response replaces the list instead of appending to it.
                isRefresh = true;
                pageIndex = 1;
                loadPage(pageIndex);
            }
        });
        xvInsuranceOrderList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request; onResponsed undoes this if the
                // page turns out empty.
                isRefresh = false;
                pageIndex++;
                loadPage(pageIndex);
            }
        });
    }

    /**
     * 设置刷新布局和空页面
     */
    private void initRefreshLayout() {
        xvInsuranceOrderList.setEnableLoadMore(true);
        xvInsuranceOrderList.setEnableRefresh(true);
        xvInsuranceOrderList.setEnableAutoLoadMore(true);

        // Whenever the empty layout is inflated, its tv_effect_insurance view gets a back action;
        // the null checks skip inflations that lack that view.
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View view) {
                if (view == null) {
                    return;
                }
                TextView tvEffect = (TextView) view.findViewById(R.id.tv_effect_insurance);

                if (tvEffect == null) {
                    return;
                }
                tvEffect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        });

        loadingLayout.setEmpty(R.layout.insurance_empty);
        loadingLayout.setLoading(R.layout.view_empty);
    }


    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {
        if (v.getId() == R.id.ll_intent_mine) {
            Intent intent = new Intent();
            // Identity "27", marked as an ordinary worker, opens GrHomeActivity and posts
            // SHOW_MINE on the bus; any other identity opens GzHomeActivity with fragmentType 3.
            if (getIdentity().equals("27")) {//普通工人
                intent.setClass(mContext, GrHomeActivity.class);
                EventBus.getDefault().post(ActionKeys.SHOW_MINE);
            } else {
                intent.setClass(mContext, GzHomeActivity.class);
                intent.putExtra("fragmentType", 3);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onResponsed(Request response) {
        // Only INSURANCELIST answers are handled here; other API types fall through the switch
        // untouched.
        switch (response.getApi()) {
            case INSURANCELIST://投保记录
                // Stops the matching spinner before the data is inspected, so even an empty page
                // ends the animation.
                finishRefresh();
                insuranceListBean = new InsuranceListBean();
                insuranceListBean = (InsuranceListBean) response.getData();
                // A refresh with no rows shows the empty page, hides the list and returns before
                // the adapter is notified.
                if (isRefresh) {
                    if (insuranceListBean.getData().size() == 0) {
                        loadingLayout.showEmpty();
                        rvInsuranceOrderList.setVisibility(View.GONE);
                        return;
                    }
                    orderList.clear();
                    orderList.addAll(insuranceListBean.getData());
                } else {
                    // An empty load-more page undoes the pageIndex increment and shows a toast,
                    // leaving the list as it was.
                    if (insuranceListBean.getData().size() == 0) {
                        pageIndex--;
                        ShowToast("暂无更多数据");
                        return;
                    }
                    orderList.addAll(insuranceListBean.getData());
                }
                // After the merge, chooses between the empty and content views based on the
                // combined list.
                if (CommonUtils.isEmpty(orderList)) {
                    loadingLayout.showEmpty();
                } else {
                    loadingLayout.showContent();
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void loadPage(int page) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        // The page number is sent as a string, for example "3".
        params.put("page", page + "");
        execApi(ApiType.INSURANCELIST, params.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(String isFinish) {
        // Only FINISH_ORDER_LIST_ACTIVITY closes the screen; other strings on the bus are ignored,
        // and delivery happens on the main thread.
        if (TextUtils.equals(ActionKeys.FINISH_ORDER_LIST_ACTIVITY, isFinish)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When an existing instance is reopened, it stores the new intent and reloads from page 1,
        // so the response replaces the list.
        super.onNewIntent(intent);
        setIntent(intent);
        isRefresh = true;
        pageIndex = 1;
        loadPage(pageIndex);
    }

    private void finishRefresh() {
        // Skips the call when the bound field is null; isRefresh picks the animation that the
        // pending request started.
        if (xvInsuranceOrderList != null) {
            if (isRefresh) {
                xvInsuranceOrderList.finishRefresh();
            } else {
                xvInsuranceOrderList.finishLoadMore();
            }
        }
    }

    /**
     * Attaches the listener to the XRefreshView's empty view only when one exists.
     */
    private void setEmptyViewListener(XRefreshView xView, View.OnClickListener listener) {
        View emptyView = xView.getEmptyView();
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_insurance_order_list;
    }

}
