/*
 * Shows the worker's published job posts as a paged list with pull-to-refresh and load-more,
 * fetched by token and page. Pull, auto refresh, resume, a broadcast and an activity result of 5
 * all go through refreshData, which resets to page 1; load-more advances the page and appends. The
 * refreshing flag decides whether rows are replaced and which spinner closes. Tapping a row opens
 * the post's detail screen and the look_me button opens its viewer list; each successful load
 * passes the response to the parent GrMyOrderListFragment. A broadcast receiver registered in
 * initView is unregistered in onDestroyView.
 */
package com.meltabex.zaiyi.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.activity.gr.ActLookedMe;
import com.meltabex.zaiyi.activity.gr.ActPublicOrderDetail;
import com.meltabex.zaiyi.adapter.GrOrderJobAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetWorkerOrderListInfo;
import com.meltabex.zaiyi.bean.GrOrderJobBean;
import com.meltabex.zaiyi.bean.GrOrderJobResponse;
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

import java.util.List;

@SuppressLint("RestrictedApi")
public class FgtGrOrderPublic extends BaseFragment {
    /**
     * Bound from the same layout ids as the order child tab and filled in before initView runs.
     */
    @BindView(R.id.rv_fragment_gr_my_order_list)
    RecyclerView recyclerView;

    @BindView(R.id.my_order_list_xrefresh_view)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Page being requested, starting at 1 and reset to 1 by every refresh.
     */
    private int pageIndex = 1;
    /**
     * Read from the arguments in initView and passed to loadOrders, whose request carries only
     * token, page and limit.
     */
    private int orderType = 10;
    private GrOrderJobAdapter adapter;
    /**
     * Last successful response, kept for updateParentFragment.
     */
    private GrOrderJobResponse jobResponse;
    /**
     * True for a first-page reload, false for load-more; decides whether adapter data is cleared
     * and which spinner closes.
     */
    private boolean refreshing = true;
    private GrOrderJobBean jobBean;
    /**
     * Held so onDestroyView can unregister the same instance it registered.
     */
    private OrderUpdateReceiver receiver;

    private String mockJson = "{\"id\":\"9\",\"uuid\":\"f9137798-70e1-b01c-50be-0fcd2b006e37\",\"user_id\":\"57\",\"user_id1\":\"0\",\"order_id\":\"0\",\"gongzhong_id\":\"3\",\"gongzhong_name\":\"油工\",\"job_code\":\"168712988218216\",\"job_price\":\"555\",\"job_sdate\":\"2021-06-05\",\"job_edate\":\"2021-06-21\",\"job_view_num\":\"0\",\"job_lat\":\"\",\"job_lng\":\"\",\"job_desc\":\"啦啦啦啦啦啦啦啦考虑考虑\",\"sort\":\"0\",\"status\":\"1\",\"cancel_time\":null,\"return_time\":\"0\",\"create_time\":\"1622881142\",\"update_time\":\"0\",\"data_list\":[{\"date\":\"5.31\",\"number\":0},{\"date\":\"6.01\",\"number\":0},{\"date\":\"6.02\",\"number\":0},{\"date\":\"6.03\",\"number\":0},{\"date\":\"6.04\",\"number\":0},{\"date\":\"6.05\",\"number\":0},{\"date\":\"6.06\",\"number\":0},{\"date\":\"6.07\",\"number\":0}]}";

    public static FgtGrOrderPublic newInstance(int orderType) {
        FgtGrOrderPublic fragment = new FgtGrOrderPublic();
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if(bundle != null)
            orderType = bundle.getInt("orderType");

        setupList();
        setupRefreshLayout();

        // The first load needs a token, while the receiver below is registered in either case.
        if(!TextUtils.isEmpty(getToken()))
            refreshData();

        receiver = new OrderUpdateReceiver();
        // Registered on the host activity, so onDestroyView must unregister from that activity;
        // any BC_UPDATE_PUBLIC_ORDER broadcast then reloads page 1.
        getActivity().registerReceiver(receiver, new IntentFilter("BC_UPDATE_PUBLIC_ORDER"));
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter owns its data list; loads below change adapter.getData() in place.
        adapter = new GrOrderJobAdapter();
        recyclerView.setAdapter(adapter);


        // 设置点击事件：
        // 查看谁看了我
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Only the look_me child view reacts; the row's id at the clicked position goes to
            // ActLookedMe.
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch(view.getId()) {
                    case R.id.look_me:
                        CommonUtils.startActivityGuarded(getActivity(),
                                new Intent(getActivity(), ActLookedMe.class).putExtra("id", FgtGrOrderPublic.this.adapter.getData().get(position).getId()), new int[0]);
                        break;
                }
            }
        });

        // 公开职位详情页
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap passes work type as a string, job id and uuid to the detail screen,
                // started through this fragment; onActivityResult below reloads when result code 5
                // comes back.
                CommonUtils.startFragmentActivity(FgtGrOrderPublic.this.getFragment(),
                        new Intent(getActivity(), ActPublicOrderDetail.class).putExtra("workType", FgtGrOrderPublic.this.adapter.getData().get(position).getWorkId() + "")
                                .putExtra("jobId", FgtGrOrderPublic.this.adapter.getData().get(position).getId())
                                .putExtra("uuid", FgtGrOrderPublic.this.adapter.getData().get(position).getUuid()), new int[0]);
            }
        });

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
                // Keeps current rows and requests the next page, for example page 1 becomes 2.
                refreshing = false;
                pageIndex++;
                loadOrders(orderType, pageIndex);
            }
        });

        new GetWorkerOrderListInfo.DataBean.ListBean();
        adapter.notifyDataSetChanged();
        // The list starts in the content state; the first response may switch it to empty.
        loadingLayout.showContent();
    }

    // 刷新数据
    private void refreshData() {
        // 判断网络连接是否可用
        if(!NetWorkUtil.isNetworkConnected(mContext)) {
            ShowToast("当前网络不可用，请检查一下吧～！");
            if(refreshLayout != null)
                refreshLayout.finishRefresh();
            return;
        }

        // 主动下拉刷新，主动重置
        refreshing = true;
        // refrushByHand is inherited and set on each refresh that passes the network check.
        pageIndex = 1;
        refrushByHand = true;
        loadOrders(orderType, pageIndex);
    }

    // 刷新主界面数量统计
    private void updateParentFragment() {
        // Stops at the first GrMyOrderListFragment in the same FragmentManager and gives it the
        // job response for its counts.
        List<Fragment> fragments = getFragmentManager().getFragments();
        for(Fragment fr: fragments) {
            if(fr instanceof GrMyOrderListFragment) {
                ((GrMyOrderListFragment) fr).updateJobCounts(jobResponse);
                break;
            }
        }
    }

    private void loadOrders(int orderType, int page) {
        log("page","当前页面：" + getClass().getSimpleName());
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("page", page + "");
        // limit is put as an int, unlike page, which is converted to a string first.
        params.put("limit", 3);

        // The RxUtil composers supply threading and result handling; onSuccess receives what they
        // emit, cast to GrOrderJobResponse.
        ApiManager.apiService(WebApiService.class)
                .getJobOrderListInfo(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .subscribe(new BaseSubscribeNew() {
                    @Override
                    public void onSuccess(Object o) {
                        onJobListLoaded((GrOrderJobResponse) o);
                    }

                    public void onJobListLoaded(GrOrderJobResponse jobResponse) {
                        FgtGrOrderPublic.this.jobResponse = jobResponse;
                        // Clearing only on refresh lets load-more append to the rows already
                        // shown.
                        if(refreshing) {
                            adapter.getData().clear();
                        }

                        List<GrOrderJobBean> jobList = jobResponse.getList();
                        // A non-empty page keeps load-more on; an empty or null list turns it off
                        // until a refresh brings a non-empty page 1.
                        if(CommonUtils.isNotEmpty(jobList)) {
                            adapter.getData().addAll(jobList);
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        // The whole list is redrawn because rows were changed directly in the
                        // adapter's data.
                        adapter.notifyDataSetChanged();

                        // 更新刷新状态
                        updateRefreshState();

                        // 列表数据为空时，显示空布局
                        if(CommonUtils.isEmpty(adapter.getData())) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }

                        // 更新父级数据
                        updateParentFragment();
                    }
                });
    }

    // 设置下拉刷新功能属性
    private void setupRefreshLayout() {
        // Same refresh settings and empty and loading layouts as the order child tab.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        // 设置无数据页面
        loadingLayout.setEmpty(R.layout.layout_no_order);
        loadingLayout.setLoading(R.layout.view_empty);
    }

    private void updateOrderStatus(String newStatus, String orderId) {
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
                        refreshData();
                    }
                });
    }

    /**
     * Closes the spinner matching the refreshing flag of the load that just finished.
     */
    private void updateRefreshState() {
        if(refreshLayout != null) {
            if(refreshing)
                refreshLayout.finishRefresh();
            else
                refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onAutoRefresh() {
        // Automatic refresh shares the manual pull's reset path.
        super.onAutoRefresh();
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.print("life_http  ", "childResume");
        // 使用这个来发现订单变化更新列表
        if(!TextUtils.isEmpty(getToken()))
            refreshData();
    }

    @Override
    public int getLayout() {
        return R.layout.common_recycler_view;
    }

    @Override public void onResponsed(Request request) {
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5 triggers a reload; any other code is ignored.
        if(resultCode == 5) {
            refreshData();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // receiver is null when initView never ran, so no unregister is attempted then.
        if(receiver != null)
            getActivity().unregisterReceiver(receiver);
    }


    /**
     * An inner class so it can call refreshData directly; only the BC_UPDATE_PUBLIC_ORDER action
     * reloads, and other actions fall into the empty default.
     */
    private class OrderUpdateReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch(action) {
                case "BC_UPDATE_PUBLIC_ORDER":
                    refreshData();
                    break;
                default:
            }
        }
    }
}
