/*
 * Shows the retail-store dashboard: the owner's profile, score, income totals, team counts and a
 * banner carousel, and it routes taps to the earnings, team, withdrawal, share and rules screens.
 * initView first shows whatever home data HomeDataCache already holds, then sets up
 * pull-to-refresh and requests fresh data with the user token; every pull sends the same request
 * again. onResponse stores the reply in retailHomeBean and calls fillHomeData, which writes it
 * back to the cache, updates the views and rebuilds the banner from that cache. Banner autoplay
 * starts only when there are at least two pages, and it pauses and resumes with the activity.
 */
package com.meltabex.zaiyi.activity.retailstore;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltabex.zaiyi.BaseActivity;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.bean.MyRunnable;
import com.meltabex.zaiyi.bean.RetailHomeBean;
import com.meltabex.zaiyi.dialog.ShareDialog;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PermissionUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.HomeDataCache;
import com.meltabex.zaiyi.util.NavigationRouter;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.view.BoldSmallTextView;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.MyRefreshView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RetailStoreActivity extends BaseActivity {

    /**
     * The binding class assigns these package-visible fields and sets them back to null in its
     * unbind, which is why later code null-checks myRefreshView and mzBannerView.
     */
    @BindView(R.id.iv_retial_toux)                  CircleImageView mRetialLogo;
    @BindView(R.id.retial_name_tv)                  BoldSmallTextView mRetialNameTv;
    @BindView(R.id.gold_image)                      ImageView mGoldImage;
    @BindView(R.id.retial_user_name)                BoldSmallTextView mRetialUserName;
    @BindView(R.id.user_id_tv)                      BoldSmallTextView mRetialUserId;

    @BindView(R.id.retial_progress_bar)             ProgressBar mRetialProgressBar;
    @BindView(R.id.retial_progress_bar_value)       BoldSmallTextView mRetialProssValue;
    @BindView(R.id.retial_online_person)            BoldSmallTextView mRetialOnlinePerson;

    @BindView(R.id.banner)                          MZBannerView mzBannerView;

    @BindView(R.id.all_income)                      BoldSmallTextView mAllIncome;
    @BindView(R.id.all_income_money)                BoldSmallTextView mAllIncomeMoney;
    @BindView(R.id.all_income_tip)                  BoldSmallTextView mAllIncomeTip;
    @BindView(R.id.wait_cash)                       BoldSmallTextView mWaitCash;
    @BindView(R.id.wait_cash_money)                 BoldSmallTextView mWaitCashMoney;
    @BindView(R.id.wait_cash_tip)                   BoldSmallTextView mWaitCashTip;

    @BindView(R.id.share_income_title)              BoldSmallTextView mShareIncomeTitle;
    @BindView(R.id.tv_register_income)              BoldSmallTextView mRegisterIncomw;
    @BindView(R.id.tv_register_income_money)        BoldSmallTextView mRegisterIncomwMoney;
    @BindView(R.id.tv_deal_income)                  BoldSmallTextView mDealIncome;
    @BindView(R.id.tv_deal_income_money)            BoldSmallTextView mDealIncomeMoney;
    @BindView(R.id.tv_tixian_income)                BoldSmallTextView mTixianIncomme;
    @BindView(R.id.tv_tixian_income_money)          BoldSmallTextView mTiXianIncomeMoney;

    @BindView(R.id.my_team_title)                   BoldSmallTextView mTeamTitle;
    @BindView(R.id.tv_share)                        BoldSmallTextView mShareTv;
    @BindView(R.id.tv_share_num)                    BoldSmallTextView mShareNum;
    @BindView(R.id.tv_guanlian)                     BoldSmallTextView mGunaLianTv;
    @BindView(R.id.tv_guanlian_person)              BoldSmallTextView mGuanLianPerson;
    @BindView(R.id.tv_chengdan)                     BoldSmallTextView mChengDan;
    @BindView(R.id.tv_chengdan_num)                 BoldSmallTextView mChengDanNum;

    @BindView(R.id.refresh_view)                    MyRefreshView myRefreshView;

    /**
     * Working copy of the banner pages, cleared and refilled in place on each fill, so the click
     * listener that captures this list always reads the current pages.
     */
    private List<RetailHomeBean.BannerBean> bannerList = new ArrayList<>();
    /**
     * Set once the one-time banner setup (delay, indicators, click listener) has run, so later
     * refreshes don't repeat that setup.
     */
    private boolean bannerInitialized;

    @Override
    public int getLayout() {
        return R.layout.activity_retial_store;
    }

    /**
     * Latest home data, taken from the cache at start or from the last response; it is null until
     * either exists, and OnViewClick and showShareDialog check for that.
     */
    RetailHomeBean retailHomeBean;

    @Override
    public void initView() {
        setLeftIamgeBack();

        // Cached data is shown before the network call so the screen isn't empty while waiting;
        // the request below still runs and replaces it.
        if (HomeDataCache.getHomeBean() != null) {
            retailHomeBean = HomeDataCache.getHomeBean();
            fillHomeData();
        }

        setupRefresh();
        requestHomeData();
    }

    /**
     * Each pull-to-refresh gesture sends the same home request again; the spinner is stopped in
     * onResponse or onResponsedError.
     */
    private void setupRefresh() {
        if (myRefreshView != null) {
            myRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestHomeData();
                }
            });
        }
    }

    /**
     * The token is the only parameter, and execApi receives the string form of RequestParams.
     */
    private void requestHomeData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", getToken());
        execApi(ApiType.RETAIL_HOME, requestParams.toString());
    }

    /**
     * The payload is cast straight to RetailHomeBean, matching the single RETAIL_HOME request this
     * activity sends. A null payload sets retailHomeBean to null and leaves the views as they
     * were, because fillHomeData returns early.
     */
    @Override
    public void onResponse(Request request) {
        super.onResponse(request);

        if (myRefreshView != null) {
            myRefreshView.setRefreshing(false);
        }

        retailHomeBean = (RetailHomeBean) request.getData();
        fillHomeData();
    }

    private void fillHomeData() {
        if (retailHomeBean == null) {
            return;
        }
        // Saving must come before setupBanner, which reads its pages from HomeDataCache and not
        // from retailHomeBean; after that move, the first load with an empty cache would have
        // nothing to read, and later loads would show the previous banner list.
        HomeDataCache.saveHomeBean(retailHomeBean);
        RetailHomeBean.DataBean dataBean = retailHomeBean.getData();
        ImageLoader.loadHeadImage(getActivity(),dataBean.headpic, mRetialLogo,1);
        CommonUtils.setTextIfNotNull(mRetialUserName, dataBean.name);
        CommonUtils.setTextIfNotNull(mRetialUserId, "ID:" + dataBean.user_number);
        // The score string must be a plain integer: "75" sets progress 75 and the text "75%",
        // while a value such as "75.5" makes parseInt throw NumberFormatException.
        mRetialProgressBar.setProgress(Integer.parseInt(dataBean. user_agent_score_number));
        CommonUtils.setTextIfNotNull(mRetialProssValue, dataBean. user_agent_score_number + "%");
        // share_total_number is inserted into the fenxiao_online format string.
        CommonUtils.setTextIfNotNull(mRetialOnlinePerson,String.format(getResources().getString(R.string.fenxiao_online),dataBean. share_total_number));
        CommonUtils.setTextIfNotNull(mAllIncomeMoney, "￥" + dataBean.user_total_price);
        CommonUtils.setTextIfNotNull(mWaitCashMoney, "￥" + dataBean.user_surplus_price);
        CommonUtils.setTextIfNotNull(mRegisterIncomwMoney,  "￥" + dataBean.user_agent_register_price);
        CommonUtils.setTextIfNotNull(mDealIncomeMoney, "￥" + dataBean.user_agent_deal_price);
        // The withdrawn amount is worked out here, not taken from the data: total minus the
        // still-available amount. For example, "120.50" − "20.25" = 100.25, shown as "￥100.25"
        // after rounding to two decimals. Either string failing to parse throws
        // NumberFormatException.
        Double withdrawAmount = Double.parseDouble(dataBean.user_total_price)-Double.parseDouble(dataBean.user_surplus_price);
        CommonUtils.setTextIfNotNull(mTiXianIncomeMoney,"￥"+String.format("%.2f",withdrawAmount));

        CommonUtils.setTextIfNotNull(mShareNum, dataBean.user_agent_share_number);
        CommonUtils.setTextIfNotNull(mGuanLianPerson, dataBean. user_agent_relation_number);
        CommonUtils.setTextIfNotNull(mChengDanNum,dataBean. user_agent_order_number);

        setupBanner();
    }

    /**
     * On failure only the spinner is stopped; the views keep the data they last showed.
     */
    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        if (myRefreshView != null) {
            myRefreshView.setRefreshing(false);
        }
    }

    /**
     * Rebuilds the carousel pages on every fill, so a refresh that changes the banner list
     * replaces the shown pages.
     */
    private void setupBanner() {
        if (mzBannerView == null) {
            return;
        }
        bannerList.clear();
        bannerList.addAll(HomeDataCache.getHomeBean().getData().banner_list);

        // One-time setup: 5000 ms between automatic page turns, the two indicator drawables, and a
        // click listener that opens the tapped banner's link.
        if (!bannerInitialized) {
            bannerInitialized = true;
            mzBannerView.setDelayedTime(5000);
            mzBannerView.setIndicatorRes(R.drawable.indicator_normal, R.drawable.indicator_selected);
            mzBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    // bannerList is read at click time, so after a refresh the position maps into
                    // the new pages; when CommonUtils.isEmpty reports the list or the entry as
                    // empty, the tap is ignored.
                    if (CommonUtils.isEmpty(bannerList)) {
                        return;
                    }
                    RetailHomeBean.BannerBean bannerBean = bannerList.get(position);
                    if (CommonUtils.isEmpty(bannerBean)) {
                        return;
                    }
                    // Link type and URL come from the banner; the third argument is always "0"
                    // here.
                    String actParam = "0";
                    NavigationRouter.openLink(bannerBean.to_type, bannerBean. to_html_url, actParam);
                }
            });
        }

        // Looping, the indicator and autoplay all need two or more pages: with one banner the
        // carousel stays still with no dots, and with three it loops and scrolls on its own.
        mzBannerView.setCanLoop(bannerList.size() > 1);
        mzBannerView.setPages(bannerList, new MZHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createViewHolder() {
                return new BannerHolder();
            }
        });

        mzBannerView.setIndicatorVisible(bannerList.size() > 1);
        if (bannerList.size() > 1) {
            mzBannerView.start();
        }
    }

    /**
     * Page holder for the carousel: it inflates the shared banner layout and switches it to the
     * retail variant by showing retial_image and hiding image.
     */
    public class BannerHolder implements MZViewHolder<RetailHomeBean.BannerBean> {
        private ImageView imageView,retialImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.gz_home_banner, null);
            imageView = (ImageView) view.findViewById(R.id.image);
            retialImageView =view.findViewById(R.id.retial_image);
            retialImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);

            return view;
        }

        @Override
        public void onBind(Context context, int posotion, RetailHomeBean.BannerBean data) {
            // Loads each banner's image into the retail image view, passing retail_banner_bg for
            // both resource slots.
            ImageLoader.loadImageWithRes(mContext, data.image, retialImageView, R.mipmap.retail_banner_bg,R.mipmap.retail_banner_bg);
        }
    }


    @Override
    @OnClick({ R.id.lv_retial_share, R.id.lv_retial_tixian, R.id.lv_register_income, R.id.lv_deal_income, R.id.lv_tixian_income,
            R.id.lv_share_num, R.id.lv_guanlian, R.id.lv_chengdan ,R.id.all_income_lay,R.id.wait_cash_lay,R.id.tv_retial_ruler})
    public void OnViewClick(View view) {
        super.OnViewClick(view);
        // dataBean stays null when no home data has arrived yet, and in that case it is passed on
        // as null to the earnings and team screens.
        RetailHomeBean.DataBean dataBean = null;
        if(retailHomeBean != null) {
            dataBean = retailHomeBean.getData();
        }
        switch (view.getId()) {
            case R.id.lv_retial_share: // 分享店铺
                showShareDialog();
                break;
            case R.id.lv_retial_tixian: // 提现
                Intent intent = new Intent(getActivity(), ShareWithdrawalsActivity.class);
                CommonUtils.startActivityGuarded(getActivity(), intent);
                break;
            // lv_register_income and all_income_lay open the earnings screen on tab 0,
            // lv_deal_income on tab 1, lv_tixian_income on tab 2, and wait_cash_lay (further down)
            // on tab 3.
            case R.id.lv_register_income: // 注册收益
            case R.id.all_income_lay:
                ShareEarnActivity.start(getActivity(), dataBean, 0);
                break;
            case R.id.lv_deal_income: // 交易收益
                ShareEarnActivity.start(getActivity(), dataBean, 1);
                break;
            case R.id.lv_tixian_income: // 提现收益
                ShareEarnActivity.start(getActivity(), dataBean, 2);
                break;
            // The team screen opens on tab 0 from lv_share_num, tab 1 from lv_guanlian and tab 2
            // from lv_chengdan.
            case R.id.lv_share_num: // 分享人数
                ShareMyTeamActivity.start(getActivity(), dataBean, 0);
                break;
            case R.id.lv_guanlian: // 关联人数
                ShareMyTeamActivity.start(getActivity(), dataBean, 1);
                break;
            case R.id.lv_chengdan: // 成单笔数
                ShareMyTeamActivity.start(getActivity(), dataBean, 2);
                break;
            case  R.id.wait_cash_lay: // 待提现收益
                ShareEarnActivity.start(getActivity(), dataBean, 3);
                break;
            case  R.id.tv_retial_ruler:
                //打开规则说明页
                Intent webViewIntent = new Intent(mContext, BaseWebViewActivity.class);
                webViewIntent.putExtra("web_url", "http://app.dev.example/V55/page/insurance_detail");
                startActivity(webViewIntent);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same two-page rule as setupBanner, so a single banner never starts scrolling
        // when the user comes back.
        if (mzBannerView != null && bannerList.size() > 1) {
            mzBannerView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Autoplay is paused whenever the activity leaves the foreground.
        if (mzBannerView != null) {
            mzBannerView.pause();
        }
    }

    /**
     * Created on the first share and reused after that.
     */
    ShareDialog shareDialog;

    public void showShareDialog() {
        // Nothing happens until home data with its data part has loaded, because the share URL
        // comes from it. The dialog work is passed to judgePermissionAndGo together with the
        // permission list from PermissionUtils.
        if (retailHomeBean!=null&&retailHomeBean.data != null)
            judgePermissionAndGo(new MyRunnable() {
                @Override
                public void run() {
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(getActivity());
                    }
                    // A dialog already on screen is dismissed before its content is reset and it
                    // is shown again.
                    if (shareDialog.isShowing()) {
                        shareDialog.dismiss();
                    }
                    shareDialog.setDialogTitle("分享到" );
                    // Only the store's share URL is set; the other two share fields are empty
                    // strings.
                    shareDialog.setShareInfo(retailHomeBean.data.user_share_url, "", "");
                    shareDialog.show();
                }
            }, PermissionUtils.getPermissions());

    }

}
