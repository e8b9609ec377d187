/*
 * Shows one status tab of the worker's order list as a paged RecyclerView with pull-to-refresh and
 * load-more, fetching each page from the web API by token, status and page number. Pull, auto
 * refresh, resume and a finished order action all end in loadOrders with resetList set, which
 * forces page 1 and clears the list before appending; load-more instead advances pageIndex and
 * appends. The shared fields resetList and pageIndex decide which page is fetched, whether rows
 * are replaced, and whether the refresh or the load-more spinner is closed. After each successful
 * load the response goes to the parent GrMyOrderListFragment, and the loading layout switches
 * between its empty and content states.
 */
package com.meltabex.zaiyi.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.adapter.GrMyOrderListAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetWorkerOrderListInfo;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

// 灵工端 我的订单 子界面
@SuppressLint("RestrictedApi")
public class FgtGrOrderChild extends BaseFragment implements GrMyOrderListAdapter.OnOrderActionListener {
    /**
     * Assigned by FgtGrOrderChild_ViewBinding and set back to null on unbind, which is why the
     * response callback checks refreshLayout and loadingLayout before touching them.
     */
    @BindView(R.id.rv_fragment_gr_my_order_list)
    RecyclerView recyclerView;

    @BindView(R.id.my_order_list_xrefresh_view)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Page being requested, starting at 1; load-more increments it before the request and a failed
     * load-more decrements it again, so the same page is asked for next time.
     */
    private int pageIndex = 1;
    /**
     * Status sent to the server; keeps 10 unless the arguments bundle supplies another value in
     * initView.
     */
    private int orderType = 10;
    /**
     * Handed to the adapter at creation and afterwards only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<GetWorkerOrderListInfo.DataBean.ListBean> orderList = new ArrayList<>();
    /**
     * Last successful response, kept so updateParentFragment can pass it to the parent.
     */
    private GetWorkerOrderListInfo orderInfo;
    private GrMyOrderListAdapter adapter;
    /**
     * True for a first-page reload, false for load-more; decides whether results replace or extend
     * orderList and which spinner updateRefreshState closes.
     */
    private boolean resetList = true;
    /**
     * Set only at the end of initView; refreshData returns early before that, since the adapter
     * and listeners would not exist yet.
     */
    private boolean viewReady = false;

    /**
     * The status travels in the arguments bundle and initView reads it back under the same
     * "orderType" key.
     */
    public static FgtGrOrderChild newInstance(int orderType) {
        FgtGrOrderChild fragment = new FgtGrOrderChild();
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing while the views are unbound, because recyclerView is null then.
     */
    public void scrollToTop() {
        if(recyclerView == null)
            return;
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void initView() {
        // Arguments are read before setup so the first request already carries this tab's status.
        Bundle bundle = getArguments();
        if(bundle != null)
            orderType = bundle.getInt("orderType");

        setupLoadingLayout();
        setupRecyclerView();
        setupRefreshLayout();

        // Marked ready only after all three setup steps, so a refresh arriving earlier cannot
        // reach unset views.
        viewReady = true;
        // Without a token no request is made; onResume applies the same check.
        if(!TextUtils.isEmpty(getToken()))
            loadOrders(orderType, pageIndex);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment itself is passed as the action listener, so item buttons arrive in
        // onOrderAction.
        adapter = new GrMyOrderListAdapter(getActivity(), orderList, getActivity(), this);
        recyclerView.setAdapter(adapter);

        // 前拉刷新 对接列表
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // 后拉加载更多 对接列表
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps current rows and asks for the next page, for example page 2 becomes 3; if
                // that request fails the error handler steps back to 2.
                resetList = false;
                pageIndex++;
                loadOrders(orderType, pageIndex);
            }
        });
    }

    // 刷新数据
    private void refreshData() {
        // Refresh can be triggered before initView finishes; until viewReady is set it is ignored.
        if(!viewReady)
            return;

        // 判断网络连接是否可用
        if(!NetWorkUtil.isNetworkConnected(getActivity())) {
            // When offline the pull spinner is closed here, since no request will run to close it.
            ShowToast(R.string.no_internet);
            log("工人端订单列表：提示");
            if(refreshLayout != null)
                refreshLayout.finishRefresh();
            return;
        }

        // 主动下拉刷新，主动重置
        resetList = true;
        // refrushByHand is inherited from BaseFragment and is set on every refresh that passes the
        // network check, automatic ones included.
        pageIndex = 1;
        refrushByHand = true;
        loadOrders(orderType, pageIndex);
    }

    @Override
    public void onAutoRefresh() {
        // Automatic refresh runs the same reset-and-reload path as a manual pull.
        super.onAutoRefresh();
        refreshData();
    }

    // 通知父页面更新内容
    private void updateParentFragment() {
        // Looks through fragments of the same FragmentManager and stops at the first
        // GrMyOrderListFragment; when none is present nothing is updated.
        List<Fragment> fragments = getFragmentManager().getFragments();
        for(Fragment fr: fragments) {
            if(fr instanceof GrMyOrderListFragment) {
                ((GrMyOrderListFragment) fr).updateWorkerOrderCounts(orderInfo);
                break;
            }
        }
    }

    /**
     * 加载订单列表内容
     * @param orderType - 状态参数
     * @param page - 当前请求页
     */
    private void loadOrders(int orderType, int page) {
        // Any reset is forced to page 1 whatever page was passed, so callers that pass the current
        // pageIndex still reload from the start.
        if(resetList)
            page = pageIndex = 1;

        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("status", orderType + "");
        params.put("page", page + "");
        // The request runs on the IO scheduler and results are handled on the main thread; the
        // progress animation spans from subscription to termination.
        ApiManager.apiService(WebApiService.class)
                .getWorkerorderListInfo(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Only load-more rolls back the page counter; a reset load is already on page
                    // 1.
                    if(!resetList)
                        pageIndex--;
                    updateRefreshState();
                })
                .subscribe(new BaseSubscribe() {
                    @Override public void onSuccess(Object o) {
                        onOrderListLoaded((GetWorkerOrderListInfo) o);
                    }

                    public void onOrderListLoaded(GetWorkerOrderListInfo orderInfo) {
                        // The view may be unbound while the request is in flight, so the callback
                        // stops before touching views or data.
                        if(refreshLayout == null || loadingLayout == null)
                            return;
                        FgtGrOrderChild.this.orderInfo = orderInfo;
                        // Clearing only on reset lets load-more append after the rows already
                        // shown.
                        if(resetList)
                            FgtGrOrderChild.this.orderList.clear();

                        // 这里再判断数据是否为空吧
                        if(FgtGrOrderChild.this.orderInfo.getData() != null
                            && CommonUtils.isNotEmpty(FgtGrOrderChild.this.orderInfo.getData().getList())) {
                            FgtGrOrderChild.this.orderList.addAll(FgtGrOrderChild.this.orderInfo.getData().getList());
                            // A non-empty page keeps load-more on; a missing or empty list turns
                            // it off, for example an empty page 3 stops further pulls until a
                            // refresh loads a non-empty page 1.
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        // The adapter gets the current status before redrawing.
                        adapter.setOrderListType(FgtGrOrderChild.this.orderType);
                        adapter.notifyDataSetChanged();

                        // 数量有更新，通知父页面
                        updateParentFragment();

                        // Closes the spinner that matches resetList for this load.
                        updateRefreshState();

                        // 列表数据为空时，显示空布局
                        if(CommonUtils.isEmpty(orderList)) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }
                });
    }

    private void setupLoadingLayout() {
        ((SmartRefreshLayout.LayoutParams)loadingLayout.getLayoutParams()).topMargin = CommonUtils.dpToPx(getActivity(), 10.0F);
        pageIndex = 1;
    }

    // 设置下拉刷新功能属性
    private void setupRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Auto load-more lets load-more fire when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(true);

        // 设置无数据页面
        loadingLayout.setEmpty(R.layout.layout_no_order);
        // The loading state uses view_empty, the empty state layout_no_order.
        loadingLayout.setLoading(R.layout.view_empty);
    }

    /**
     * 订单页面操作按钮，事件回调
     * @param orderType - 禁用或删除
     * @param newStatus - 禁用时的状态参数
     * @param orderId - 操作的订单ID
     */
    @Override
    public void onOrderAction(int orderType, String newStatus, String orderId) {
        // 1、点了删除后，要去调另一个接口，在这里做吧
        if(orderType == 4)
            deleteLostOrder(orderId);
        else // 2、其他类型：向服务器传订单ID和新状态
            updateOrderStatus(newStatus, orderId);
    }

    // 更新订单状态
    private void updateOrderStatus(String newStatus, String orderId) {
        // Sends token, order id and the new status; on success the list reloads from page 1.
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        params.put("status", newStatus);
        ApiManager.apiService(WebApiService.class)
                .updateWorkerOrderOneStatusInfo(params.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override public void onSuccess(Object o) {
                        onStatusUpdated((ResponseResult) o);
                    }

                    public void onStatusUpdated(ResponseResult result) {
                        ShowToast("操作成功！");
                        resetList = true;
                        loadOrders(orderType, pageIndex);
                    }
                });
    }

    // 删除订单
    private void deleteLostOrder(String orderId) {
        // Unlike updateOrderStatus, only the id is sent, and threading and result handling come
        // from the RxUtil composers.
        RequestParams params = new RequestParams();
        params.put("id", orderId);
        ApiManager.apiService(WebApiService.class)
                .deleteJobLoseOrder(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .subscribe(new BaseSubscribeNew<Object>() {
                    @Override public void onSuccess(Object o) {
                        ShowToast("操作成功！");
                        // After deletion the list reloads from page 1 so the removed order
                        // disappears.
                        resetList = true;
                        loadOrders(orderType, pageIndex);
                    }
                });
    }

    /**
     * Closes the spinner the current load opened: refresh for reset loads, load-more otherwise.
     */
    private void updateRefreshState() {
        if(refreshLayout != null) {
            if(resetList)
                refreshLayout.finishRefresh();
            else
                refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.print("life_http  ", "childResume");
        // 使用这个来发现订单变化更新列表
        if (!TextUtils.isEmpty(getToken())) {
            // Every resume with a token reloads page 1, so changes made on other screens show when
            // returning.
            resetList = true;
            pageIndex = 1;
            loadOrders(orderType, pageIndex);
        }
    }

    @Override
    public int getLayout() {
        // This layout must contain the three view ids bound above.
        return R.layout.common_recycler_view;
    }

    @Override public void onResponsed(Request request) {
    }
}
