/*
 * Abstract paged-list fragment for share records. It binds a RecyclerView inside a
 * SmartRefreshLayout and a LoadingLayout, and subclasses supply the adapter and the network
 * request. initView reads type and the loadData flag from the arguments, wires up the list and its
 * refresh listeners, marks the view ready and may load at once. Pull-to-refresh goes through
 * loadData, which resets to page 1. Load-more increments page and calls requestData directly.
 * Subclasses read page, refreshing and type to build the request, and call finishRefresh once they
 * handle the response.
 */
package com.meltabex.zaiyi.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meltabex.zaiyi.BaseFragment;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.util.CommonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

/**
 * 分享记录页的父类
 */
public abstract class BaseShareRecordFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    // 空状态的界面
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    // 当前的页数
    protected int page = 1;
    // 是否是下拉刷新，true表示进行下拉刷新
    protected boolean refreshing = true;
    // 加载状态
    protected boolean loaded;
    /**
     * Set by loadData. setUserVisibleHint skips loading while this is true.
     */
    protected boolean loading;

    // 类别
    protected int type;

    @Override
    public int getLayout() {
        return R.layout.fgt_share_common_list;
    }

    @Override
    public void initView() {
        final Bundle arguments = getArguments();
        boolean autoRequest = false;
        if (arguments != null) {
            type = arguments.getInt("type");
            autoRequest = arguments.getBoolean("loadData");
        }
        setupList();
        initLoadingLayout();
        // Set only after the views are bound and configured. setUserVisibleHint can be called
        // before initView, and this flag keeps it from using views that are not set up yet.
        loaded = true;
        if (autoRequest) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads each time the page becomes visible after the view exists, unless a load is already
        // marked as running.
        if (loaded && getUserVisibleHint() && !loading) {
            loadData();
        }
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clearing refreshing tells the subclass to append this page instead of replacing
                // the list.
                refreshing = false;
                page++;
                requestData();
            }
        });
    }

    /**
     * 加载订单数据
     */
    private void loadData() {
        loading = true;
        // When offline, a toast is shown and the refresh animation stops. page and refreshing stay
        // unchanged and no request is sent.
        if (!NetWorkUtil.isNetworkConnected(getActivity())) {
            ShowToast(R.string.no_internet);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        refreshing = true;
        page = 1;
        refrushByHand = true;
        requestData();
    }

    /**
     * 初始化空布局状态
     */
    private void initLoadingLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        loadingLayout.setEmpty(R.layout.layout_no_order);
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View view) {
                // Guards against the inflate callback handing back no view.
                if (view == null) {
                    return;
                }
                TextView tvEmpty = view.findViewById(R.id.emptyText);
                CommonUtils.setTextIfNotNull(tvEmpty, "暂无数据");
            }
        });
        //空状态布局
        loadingLayout.setLoading(R.layout.view_empty);
    }

    /**
     * 关闭上拉下拉刷新
     */
    protected void finishRefresh() {
        // unbind sets refreshLayout to null, so a response that arrives after the view is gone
        // skips this call instead of dereferencing null.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 初始化adapter
     */
    protected abstract void initAdapter();

    /**
     * 请求数据
     */
    protected abstract void requestData();
}
