/*
 * Shows a home screen of job listings with one ad banner on top, backed by an index request
 * (banner plus first page) and a paged job-list request. Page 1 comes from loadIndexData, pull-up
 * increments pageIndex and appends the next page via loadJobList, and resume or auto-refresh
 * rebuilds pages 1..pageIndex through loadJobPage. All three routes end in updateJobList, which
 * decides from pageIndex whether to replace or append adapter data and rolls pageIndex back when a
 * page comes back empty. Tapping a job opens a detail screen, and its result either updates that
 * row's view count or reloads the index.
 */
package com.meltabex.zaiyi.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.activity.ConsultationWebViewActivity;
import com.meltabex.zaiyi.activity.gz.ActGrInfo;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GzHomeBean;
import com.meltabex.zaiyi.bean.GzHomeJobBean;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.StepChecker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FgtGZHome extends BaseFragment {

    @BindView(R.id.mz_banner)
    MZBannerView mzBannerView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.card_view)
    View cardView;

    /**
     * Guards the one-time banner setup (delay, indicator, click listener) so later bindBanner
     * calls only swap the pages.
     */
    private boolean bannerInitialized;
    /**
     * Read by the banner click listener at click time, so a click always uses the URL of the most
     * recently bound banner.
     */
    private GzHomeBean.Banner currentBanner;
    private JobAdapter adapter;
    /**
     * Highest page currently shown; 1 means only the index data is loaded, and loadJobPage uses it
     * as the number of pages to re-fetch.
     */
    private int pageIndex = 1;
    private final int pageSize = 5;
    /**
     * Set when a detail screen is opened; nothing in this class reads it back.
     */
    private boolean jobDetailPending;
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Accumulator that loadJobPage fills across its chained page requests before handing the whole
     * list to updateJobList.
     */
    private List<GzHomeJobBean> jobList = new ArrayList<>();
    /**
     * Adapter index of the last opened job, so a returned view count can be written back to that
     * row; -1 means none opened.
     */
    private int clickedJobPosition = -1;

    @Override
    public void initView() {
        setTitle(R.string.first_page);
        CommonUtils.setVisibility(cardView, View.GONE);
        initRecyclerView();
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        loadJobPage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadJobPage(1);
    }

    /**
     * Always restarts at page 1, so updateJobList clears the adapter before adding the index's job
     * list.
     */
    private void loadIndexData(boolean... clearListAfterLoad) {
        pageIndex = 1;
        RequestParams params = new RequestParams();
        params.put("page", pageIndex + "");
        params.put("limit", pageSize);
        ApiManager.apiService(WebApiService.class)
                .getGzIndexListInfo(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(this::showLoadingAnimation)
                .doFinally(this::onIndexRequestFinally)
                .subscribe(new BaseSubscribeNew() {

                    @Override
                    public void onSuccess(Object data) {
                        handleIndexData((GzHomeBean) data);
                    }

                    public void handleIndexData(GzHomeBean homeBean) {
                        // A null body leaves banner and list unchanged; the spinner and refresh
                        // state are still closed by doFinally.
                        if (homeBean == null) return;
                        bindBanner(homeBean.getBann_info());
                        updateJobList(homeBean.getJobs_list());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finishRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        finishRefresh();
                    }
                });
    }

    private void showLoadingAnimation(Disposable disposable) throws Exception {
        showAnimation();
    }

    /**
     * Runs on success and error alike, so the loading animation and both refresh indicators never
     * stay stuck.
     */
    final void onIndexRequestFinally() throws Exception {
        dismissAnimation();
        finishRefresh();
    }

    /**
     * Used only when the step check is not finished; the detail screen opens once StepChecker
     * reports a result, whatever state it reports.
     */
    private void checkJobDetailAccess(int position) {
        StepChecker.loadStepInfo(getActivity(), "26", false, new StepChecker.StepCallback() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (isLoading) {
                    showAnimation();
                } else {
                    // Dismisses with a flag; showAnimation and dismissAnimation come from
                    // BaseFragment.
                    dismissAnimation(true);
                }
            }

            @Override
            public void onStepResult(int state, boolean isAllow) {
                openJobDetail(position);
            }
        });
    }

    private void openJobDetail(int position) {
        // Rejects a position beyond the current data, e.g. a click that arrives after a refresh
        // shrank the list.
        if (adapter == null || position > adapter.getData().size() - 1) return;
        GzHomeJobBean jobBean = adapter.getData().get(position);
        if (jobBean == null) return;
        clickedJobPosition = position;
        jobDetailPending = true;
        Intent intent = new Intent(getActivity(), ActGrInfo.class);
        intent.putExtra("userId", jobBean.getUser_id());
        intent.putExtra("orderId", jobBean.getUuid());
        intent.putExtra("workType", jobBean.getGongzhong_id());
        // Request code 5; onActivityResult treats result codes 199 and 5 specially.
        CommonUtils.startFragmentActivity(getFragment(), intent, 5);
    }

    /**
     * Fetches the single page pageIndex, which onLoadMore has already incremented; updateJobList
     * then appends because pageIndex is above 1.
     */
    private void loadJobList() {
        RequestParams params = new RequestParams();
        params.put("page", pageIndex + "");
        params.put("limit", pageSize);
        ApiManager.apiService(WebApiService.class)
                .getGzJobListInfo(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(this::showJobListAnimation)
                .doFinally(this::onJobListRequestFinally)
                .subscribe(new BaseSubscribeNew() {

                    @Override
                    public void onSuccess(Object data) {
                        handleJobList((List<GzHomeJobBean>) data);
                    }

                    public void handleJobList(List<GzHomeJobBean> data) {
                        updateJobList(data);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finishRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Undoes the increment from onLoadMore, so the next pull-up asks for the
                        // same page again.
                        if (pageIndex > 1) pageIndex--;
                        finishRefresh();
                    }
                });
    }

    private void showJobListAnimation(Disposable disposable) throws Exception {
        showAnimation();
    }

    final void onJobListRequestFinally() throws Exception {
        dismissAnimation();
        finishRefresh();
    }

    /**
     * Reloads pages 1..pageIndex one after another and shows them together;
     * falls back to the index request while only the first page is loaded.
     */
    private void loadJobPage(int index) {
        // With only page 1 loaded the index request is enough and also refreshes the banner.
        if (pageIndex == 1) {
            loadIndexData();
            return;
        }
        // Starting a fresh chain empties the accumulator; later links of the same chain keep
        // adding to it.
        if (index == 1) jobList.clear();
        RequestParams params = new RequestParams();
        params.put("page", index + "");
        params.put("limit", pageSize);
        ApiManager.apiService(WebApiService.class)
                .getGzJobListInfo(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(disposable -> showPageAnimation(index, disposable))
                .doFinally(() -> onPageRequestFinally(index))
                .subscribe(new BaseSubscribeNew() {

                    @Override
                    public void onSuccess(Object data) {
                        handlePageList((List<GzHomeJobBean>) data);
                    }

                    public void handlePageList(List<GzHomeJobBean> data) {
                        if (CommonUtils.isNotEmpty(data)) {
                            jobList.addAll(data);
                            // Chains the next page only after this one arrives, so pages land in
                            // order; e.g. pageIndex 3 fetches pages 1, 2, 3 (up to 15 rows) and
                            // shows them once.
                            if (index < pageIndex) {
                                int nextIndex = index + 1;
                                loadJobPage(nextIndex);
                            } else {
                                if (CommonUtils.isEmpty(jobList)) {
                                    pageIndex = 1;
                                }
                                // The true flag makes updateJobList replace the adapter contents
                                // with the rebuilt list instead of appending.
                                updateJobList(jobList, true);
                                FgtGZHome.this.log("数据请求完成，共：" + jobList.size() + "个");
                            }
                        } else {
                            // An empty page stops the chain early, so the final link's dismiss in
                            // onPageRequestFinally may never run; the animation is closed here
                            // instead.
                            dismissAnimation();
                            if (CommonUtils.isEmpty(jobList)) {
                                pageIndex = 1;
                            }
                            // Shows whatever earlier pages collected; if nothing was collected
                            // pageIndex was reset to 1 above.
                            updateJobList(jobList, true);
                            FgtGZHome.this.log("数据请求完成，共：" + jobList.size() + "个");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissAnimation();
                    }
                });
    }

    private void showPageAnimation(int index, Disposable disposable) throws Exception {
        // Only the first link of the chain shows the spinner, so chained requests don't flash it
        // again.
        if (index == 1) showAnimation();
    }

    final void onPageRequestFinally(int index) throws Exception {
        // Only the last page of the chain closes the spinner opened by page 1.
        if (index == pageIndex) {
            dismissAnimation();
        }
    }

    /**
     * Shared sink for all three load paths; pageIndex at call time decides between replacing and
     * appending.
     */
    private void updateJobList(List<GzHomeJobBean> listData, boolean... clearListAfterLoad) {
        // Clears for the first page, or when CommonUtils.hasElementsBoolean accepts the optional
        // flags passed by loadJobPage.
        if (pageIndex == 1 || CommonUtils.hasElementsBoolean(clearListAfterLoad))
            adapter.getData().clear();
        if (CommonUtils.isNotEmpty(listData)) {
            adapter.getData().addAll(listData);
        } else {
            // An empty page past the first means the end was reached: pageIndex steps back, e.g. 4
            // to 3, so the next load-more retries 4, and a toast is shown.
            if (pageIndex > 1) {
                pageIndex--;
                ShowToast("没有更多了");
            }
        }
        adapter.notifyDataSetChanged();
        // The card around the list is hidden whenever the adapter ends up with no rows.
        if (CommonUtils.isEmpty(adapter.getData())) {
            CommonUtils.setVisibility(cardView, View.GONE);
        } else {
            CommonUtils.setVisibility(cardView, View.VISIBLE);
        }
    }

    @Override
    protected void onLoginSuccess() {
        super.onLoginSuccess();
        loadIndexData();
    }

    /**
     * Ends both the pull-down and pull-up indicators, since any request may be answering either
     * gesture.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    private void initRecyclerView() {
        // The list itself does not scroll vertically, leaving vertical movement to the surrounding
        // layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new JobAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks run in order: network, then login through judeLogin, then whether the
                // step check must run before the detail opens.
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast("当前网络不可用，请检查一下吧～！");
                    return;
                }
                if (!judeLogin())
                    return;
                if (PreferenceUtil.isStepFinished()) {
                    openJobDetail(position);
                } else {
                    checkJobDetailAccess(position);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down reloads from page 1 through the index request, which also refreshes
                // the banner.
                loadIndexData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Without login the pull-up indicator is closed at once and pageIndex is left
                // unchanged.
                if (!judeLogin()) {
                    finishRefresh();
                    return;
                }
                // Incremented before the request; loadJobList's onError and updateJobList's empty
                // case both undo it.
                pageIndex++;
                loadJobList();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
    }

    private void bindBanner(GzHomeBean.Banner banner) {
        // A null banner or unbound view keeps the previous banner.
        if (banner == null || mzBannerView == null) return;
        currentBanner = banner;
        bannerImages.clear();
        // The list is rebuilt with exactly one image per call, so the size checks below leave
        // looping, the indicator and auto-start off.
        bannerImages.add(banner.getImage());
        if (!bannerInitialized) {
            bannerInitialized = true;
            // Auto-scroll delay for MZBannerView, only in effect once start() runs.
            mzBannerView.setDelayedTime(4000);
            mzBannerView.setIndicatorRes(R.mipmap.ic_home_advert_page_active, R.mipmap.ic_home_advert_page_normal);
            mzBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    if (CommonUtils.isEmpty(bannerImages)) return;
                    // Banner clicks do nothing unless the current banner carries a non-blank page
                    // URL, which is then opened in ConsultationWebViewActivity.
                    if (currentBanner == null || CommonUtils.isBlank(currentBanner.getTo_html_url())) return;
                    CommonUtils.startActivityGuarded(getActivity(), new Intent(getActivity(), ConsultationWebViewActivity.class)
                            .putExtra("web_url", currentBanner.getTo_html_url()));
                }
            });
        }
        mzBannerView.setCanLoop(bannerImages.size() > 1);
        mzBannerView.setPages(bannerImages, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        mzBannerView.setIndicatorVisible(bannerImages.size() > 1);
        if (bannerImages.size() > 1) {
            mzBannerView.start();
        }
    }

    /**
     * Creates one page view per banner image; imageView holds the view from the latest createView
     * for onBind to fill.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.gz_home_banner, null);
            // The inflated layout's root must itself be an ImageView, or this cast fails.
            imageView = (ImageView) view;
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // The same default image serves as placeholder and as fallback when loading fails.
            ImageLoader.loadImageWithRes(mContext, data, imageView, R.mipmap.icon_banner_defult_bg, R.mipmap.icon_banner_defult_bg);
        }
    }

    /**
     * Renders each job as one row of text fields plus avatar, using item layout
     * gz_home_adapter_item.
     */
    public class JobAdapter extends BaseQuickAdapter<GzHomeJobBean, BaseViewHolder> {

        public JobAdapter() {
            super(R.layout.gz_home_adapter_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, GzHomeJobBean item) {
            ImageLoader.loadImageWithRes(mContext, item.getHeadpic(), helper.getView(R.id.head), R.mipmap.ic_default_head_round, R.mipmap.ic_default_head_round);
            CommonUtils.setTextIfNotNull((TextView) helper.getView(R.id.user_name), item.getName());
            CommonUtils.setTextIfNotNull((TextView) helper.getView(R.id.work_type), item.getGongzhong_name());
            CommonUtils.setTextIfNotNull((TextView) helper.getView(R.id.work_time), item.getJob_arrive());
            CommonUtils.setTextIfNotNull((TextView) helper.getView(R.id.address), item.getJob_price() + "元/天");
            CommonUtils.setTextIfNotNull((TextView) helper.getView(R.id.user_age), item.getAge() + "岁");
            CommonUtils.setTextIfNotNull((TextView) helper.getView(R.id.work_age), "工龄" + item.getGongling() + "年");

            // Builds province + city + area, skipping the province when the city name already
            // contains it; e.g. province "A" and city "A City" with area "B" give "A CityB".
            String newAddress = "";
            String nowProvince = item.getNow_province_name();
            String nowCity = item.getNow_city_name();
            if (!nowCity.contains(item.getNow_province_name())) {
                newAddress += nowProvince;
            }
            String nowArea = item.getNow_area_name();
            newAddress += nowCity;
            newAddress += nowArea;
            // An all-empty address is replaced by a fallback text.
            if (!CommonUtils.isNotEmpty((Object) newAddress)) newAddress = "无";
            CommonUtils.setTextIfNotNull((TextView) helper.getView(R.id.address_detail), newAddress);

            CommonUtils.setTextIfNotNull((TextView) helper.getView(R.id.scan_num), item.getJob_view_num() + "");

            // BaseViewHolder.setGone shows the divider on every row except the last, which gets
            // GONE.
            helper.setGone(R.id.line, helper.getAdapterPosition() != getItemCount() - 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 199 carries an updated view count in the "num" extra; a negative count is
        // ignored.
        if (resultCode == 199) {
            if (clickedJobPosition != -1 && data != null && adapter != null) {
                if (clickedJobPosition > adapter.getData().size() - 1)
                    return;
                int lookNum = data.getIntExtra("num", 0);
                if (lookNum < 0) return;
                log("浏览次数num：" + lookNum);
                // Writes the count into the row remembered in openJobDetail, after checking it
                // still exists in the current data.
                GzHomeJobBean bean = adapter.getData().get(clickedJobPosition);
                if (bean == null) return;
                bean.setJob_view_num(lookNum);
                adapter.notifyDataSetChanged();
            }
        } else if (resultCode == 5) {
            loadIndexData();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.gz_fgt_home;
    }
}
