/*
 * Lists the LookedMeBean records for one user id in pages of six, with pull-to-refresh to reload
 * and scrolling to load more. pageIndex is the shared state. Refresh resets it to 1 and load-more
 * raises it before requesting. An empty or failed later page lowers it back, so the next attempt
 * asks for the same page again. Page 1 replaces the adapter's data and later pages append to it;
 * the LoadingLayout shows its empty view whenever the adapter ends up with no rows.
 */
package com.meltabex.zaiyi.activity.gr;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.LookedMeAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.LookedMeBean;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import ezy.ui.layout.LoadingLayout;

import io.reactivex.disposables.Disposable;
import java.util.List;

public class ActLookedMe extends BaseActivity {

    @BindView(R.id.rv_fragment_gr_my_order_list)
    RecyclerView recyclerView;
    @BindView(R.id.my_order_list_xrefresh_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Page to request next; it starts at 1 and the rollbacks never take it below 1.
     */
    private int pageIndex = 1;
    private LookedMeAdapter adapter;
    private String userId;

    @Override
    public int getLayout() {
        return R.layout.act_looked_me;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when there is no intent; sent as the "id" parameter.
            userId = intent.getStringExtra("id");
        }
        setLeftIamgeBack();
        setTitle("对我感兴趣的雇主");
        // The adapter must exist before reloadFirstPage runs, because its response handler fills
        // adapter.getData().
        initRecyclerView();
        initRefreshLayout();
        reloadFirstPage();
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        loadingLayout.setEmpty(R.layout.layout_no_looked);
        // The empty slot gets a no-results layout shown by showEmpty; the loading slot gets a
        // layout of its own.
        loadingLayout.setLoading(R.layout.view_empty);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LookedMeAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the handlers below undo it if that page is empty or
                // fails.
                pageIndex++;
                requestLookedMeList();
            }
        });
        adapter.notifyDataSetChanged();
        loadingLayout.showContent();
    }

    private void requestLookedMeList() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", userId);
        requestParams.put("page", pageIndex);
        // Fixed page size of six.
        requestParams.put("limit", 6);
        ApiManager.apiService(WebApiService.class)
                .getJobOrderSeeListInfo(requestParams.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .subscribe(new BaseSubscribeNew() {
                    @Override
                    public void onSuccess(Object data) {
                        handleLookedMeList((List<LookedMeBean>) data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For example, a failure on page 3 sets pageIndex back to 2, so the next
                        // load-more asks for page 3 again; a failure on page 1 leaves it at 1.
                        super.onError(e);
                        if (pageIndex > 1) {
                            ShowToast(R.string.mo_more_content);
                            pageIndex--;
                        }
                        if (CommonUtils.isEmpty(adapter.getData())) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                        finishRefresh();
                    }

                    public void handleLookedMeList(List<LookedMeBean> data) {
                        if (adapter == null) {
                            initRecyclerView();
                        }
                        // Page 1 clears the old rows, so a refresh replaces the list instead of
                        // appending to it.
                        if (pageIndex == 1) {
                            adapter.getData().clear();
                        }
                        if (CommonUtils.isNotEmpty(data)) {
                            adapter.getData().addAll(data);
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            // An empty page after the first means there is no more data: show a
                            // toast and roll pageIndex back.
                            if (pageIndex > 1) {
                                ShowToast(R.string.mo_more_content);
                                pageIndex--;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        finishRefresh();
                        // An empty first page leaves the adapter empty at this point, so the empty
                        // view is shown.
                        if (CommonUtils.isEmpty(adapter.getData())) {
                            loadingLayout.showEmpty();
                        } else {
                            loadingLayout.showContent();
                        }
                    }
                });
    }

    /**
     * Takes the Disposable only to fit the consumer signature doOnSubscribe expects.
     */
    final void showLoading(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void hideLoading() throws Exception {
        dismissAnimation();
    }

    private void reloadFirstPage() {
        // When offline, shows a toast and stops the refresh indicator without touching pageIndex
        // or sending a request.
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ShowToast("当前网络不可用，请检查一下吧～！");
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        pageIndex = 1;
        requestLookedMeList();
    }

    private void finishRefresh() {
        // Ends both indicators, since either refresh or load-more may have started the request.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
