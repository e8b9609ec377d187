/*
 * Worker home screen showing the orders that can be grabbed in one city. initView picks the city,
 * wires the list and refresh gestures, opens any pending shared order or push page once, then
 * loads page 1. requestData sends the city, type, page and location to GETSEEKORDERLISTINFO, and
 * onResponsed or onResponsedError merge the result into the orders list and roll the page back
 * when a page fails. The page and currentType fields are shared between the request and its
 * response. Tapping the city header shows a lazily added city picker whose choice reloads the
 * list.
 */
package com.meltabex.zaiyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.worker.HomeOrderDetailActivity;
import com.meltabex.zaiyi.adapter.OrderAdapter;
import com.meltabex.zaiyi.bean.SeekOrderListInfo;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.MessageStatus;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ShareInfo;
import com.meltabex.zaiyi.view.CustomActivitysView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 工人端首页：所选城市里可以抢的订单。点顶部城市在 qd_containter 里打开城市列表，
 * 列表下拉刷新、上拉加载下一页，点一行进订单详情(请求码 1，GrHomeActivity 收到后刷新列表)。
 */
public class GrHomeListFragment extends BaseFragment {
    @BindView(R.id.qd_containter)
    FrameLayout qd_containter;
    @BindView(R.id.qdlist)
    RecyclerView qdlist;
    @BindView(R.id.tv_home_adress)
    TextView tvHomeAdress;
    @BindView(R.id.iv_home_tob_bottom)
    ImageView ivHomeTobBottom;
    @BindView(R.id.tv_gr_home_status)
    TextView tvGrHomeStatus;
    @BindView(R.id.custom_activitys)
    CustomActivitysView customActivitys;
    @BindView(R.id.xr_qd_refresh)
    SmartRefreshLayout xr_qd_refresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * 订单类型，0 为全部
     */
    public int currentType = 0;
    /**
     * Last page requested; set before the request goes out and moved back by one if that page
     * comes back empty or fails.
     */
    private int page = 1;
    /**
     * Used as city_name in every request; may stay empty when neither a saved city nor a location
     * exists.
     */
    private String cityName;
    /**
     * The same list instance is handed to OrderAdapter, so clearing or adding here and then
     * calling notifyDataSetChanged is how the list view is updated.
     */
    private List<SeekOrderListInfo.DatasBean.DataBean> orders = new ArrayList<>();
    private OrderAdapter adapter;
    /**
     * Created and added on the first header tap only; later taps just show or hide its container.
     */
    private QD_CityFragment cityFragment;

    @Override
    public int getLayout() {
        return R.layout.fragment_gr_home_list;
    }

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView works on these bound fields, so binding has to come first.
        ButterKnife.bind(this, mView);
    }

    @Override
    public void initView() {
        // 上次选的城市，没有就用定位的城市
        cityName = sp.getString("selectCity", "");
        AMapLocation location = MyApplication.instance.getLocation();
        // A saved city wins over the located one; choosing a city in the picker changes cityName
        // in memory only and does not write selectCity.
        if (TextUtils.isEmpty(cityName) && location != null) {
            cityName = location.getCity();
        }
        // When both sources are empty, the header shows a failure text while requests still go out
        // with an empty city_name.
        tvHomeAdress.setText(TextUtils.isEmpty(cityName) ? "定位失败" : cityName);

        qdlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderAdapter(getActivity(), orders);
        adapter.setOnOrderClickListener(new OrderAdapter.OnOrderClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes orders directly, which works because the adapter shows this
                // same list.
                openOrder(orders.get(position).getId());
            }
        });
        qdlist.setAdapter(adapter);
        // 下拉和上拉自己有动画，不再显示加载框
        xr_qd_refresh.setOnRefreshListener(refreshLayout -> {
            refrushByHand = true;
            refresh();
        });
        xr_qd_refresh.setOnLoadMoreListener(refreshLayout -> {
            refrushByHand = true;
            // Asks for the next page; for example, on page 3 this sends page 4, and an empty or
            // failed page 4 puts page back to 3 so the next pull asks for 4 again.
            requestData(page + 1, currentType);
        });
        loadingLayout.setEmpty(R.layout.view_empty);

        // Runs before the first load, so a shared order or push page opens on top of the home
        // screen.
        openPendingLinks();
        refresh();
    }

    /**
     * 分享链接打开 App 时带的订单，和 App 不在前台时点开的推送网页，首页出来后打开一次
     */
    private void openPendingLinks() {
        // A shared order opens only when both the event type and the order id are present, and
        // both are cleared either way so it never reopens.
        if (!TextUtils.isEmpty(ShareInfo.eventType) && !TextUtils.isEmpty(ShareInfo.orderId)) {
            openOrder(ShareInfo.orderId);
        }
        ShareInfo.eventType = null;
        ShareInfo.orderId = null;
        if (!TextUtils.isEmpty(MessageStatus.htmlUrl)) {
            startActivity(new Intent(mContext, BaseWebViewActivity.class).putExtra("web_url", MessageStatus.htmlUrl));
            // Cleared after starting the page so returning to home does not open it again.
            MessageStatus.htmlUrl = "";
        }
    }

    private void openOrder(String orderId) {
        Intent intent = new Intent(mContext, HomeOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        // Started from the activity, so the result with request code 1 goes to the activity and
        // not to this fragment.
        getActivity().startActivityForResult(intent, 1);
    }

    public void refresh() {
        requestData(1, currentType);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        refresh();
    }

    /**
     * @param page 第几页，第 1 页会替换整个列表
     * @param type 订单类型
     */
    public void requestData(int page, int type) {
        // Stored before sending so onResponsed knows whether to replace the list or append to it.
        this.page = page;
        currentType = type;
        AMapLocation location = MyApplication.instance.getLocation();
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("page", page);
        params.put("type", type);
        params.put("city_name", cityName);
        // Without a location, 0 is sent for both latitude and longitude.
        params.put("lat", location == null ? 0 : location.getLatitude());
        params.put("lng", location == null ? 0 : location.getLongitude());
        // 没有网络时 execApi 不发请求，先收起刷新
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            hideLoading();
        }
        execApi(ApiType.GETSEEKORDERLISTINFO, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        // Only the order list response is handled; other APIs finished by this fragment are
        // ignored here.
        if (request.getApi() != ApiType.GETSEEKORDERLISTINFO) {
            return;
        }
        hideLoading();
        SeekOrderListInfo.DatasBean data = ((SeekOrderListInfo) request.getData()).getData();
        // Page 1 clears first even when the response is empty, so an empty first page leaves an
        // empty list and shows the empty layout without a toast.
        if (page == 1) {
            orders.clear();
        }
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            orders.addAll(data.getList());
        } else if (page > 1) {
            // 这一页是空的，下次上拉还请求这一页
            page--;
            ShowToast("没有更多了");
        }
        adapter.notifyDataSetChanged();
        if (orders.isEmpty()) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showContent();
        }
        // 没有技能标签时，顶部显示服务端给的提示
        if (data != null && TextUtils.equals("0", data.getIs_has_label()) && data.getIs_has_label_dialog() != null) {
            tvGrHomeStatus.setText(data.getIs_has_label_dialog().getContent());
            tvGrHomeStatus.setVisibility(View.VISIBLE);
        } else {
            tvGrHomeStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponsedError(Request request) {
        super.onResponsedError(request);
        // A failed page 1 leaves both page and the current list unchanged.
        if (request.getApi() == ApiType.GETSEEKORDERLISTINFO && page > 1) {
            // 这一页没拿到，下次上拉还请求这一页
            page--;
        }
        hideLoading();
    }

    /**
     * Stops the loading animation and ends both refresh gestures, since the response does not say
     * whether it came from a pull down or a pull up.
     */
    public void hideLoading() {
        dismissAnimation();
        // This method is public and the layout field is null until views are bound.
        if (xr_qd_refresh != null) {
            xr_qd_refresh.finishRefresh();
            xr_qd_refresh.finishLoadMore();
        }
    }

    /**
     * 顶部城市：打开或收起城市列表，选了城市后按新城市刷新
     */
    @OnClick(R.id.rl_home_gps)
    public void onClick(View view) {
        // The header acts as a toggle: a second tap closes the open picker.
        if (qd_containter.getVisibility() == View.VISIBLE) {
            showCityList(false);
            return;
        }
        if (cityFragment == null) {
            cityFragment = new QD_CityFragment();
            // A city choice updates the header, closes the picker and reloads from page 1 for the
            // new city.
            cityFragment.setCitySelectListener(city -> {
                cityName = city.getCity_name();
                tvHomeAdress.setText(cityName);
                showCityList(false);
                refresh();
            });
            // Allowing state loss avoids an IllegalStateException if the tap lands after the
            // fragment state was saved.
            getChildFragmentManager().beginTransaction().add(R.id.qd_containter, cityFragment).commitAllowingStateLoss();
        }
        showCityList(true);
    }

    private void showCityList(boolean show) {
        qd_containter.setVisibility(show ? View.VISIBLE : View.GONE);
        // The header arrow turns 180 degrees while the picker is open.
        ivHomeTobBottom.setRotation(show ? 180 : 0);
    }
}
