/*
 * Lists completed orders for an activity, either published or taken, chosen by the "order_type"
 * extra. onCreate sets the title and starts one of two requests using "activity_id". Each success
 * replaces orderListBean and calls initView, which fills the count label and picks between the
 * list adapter and an empty-state adapter. Any other order type shows the list parsed from the
 * embedded JSON when the instance is built. Refresh and load-more only close their indicators and
 * fetch nothing.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.adapter.EmptyAdapter;
import com.meltabex.zaiyi.adapter.OrderCompleteListAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetPublishOrderListBean;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 发单/抢单完成记录
 */
public class MyCompleteOrderListActivity extends BaseActionBarActivity implements OnLoadMoreListener, OnRefreshListener {
  /**
   * "1" means published orders and "2" taken orders; anything else, including null, falls through
   * to the embedded data.
   */
  private String orderType;
  private String activityId;

  @BindView(R.id.rl_recyclerview) RecyclerView rlRecyclerview;
  @BindView(R.id.swipe_refresh_layout)
  SmartRefreshLayout swipeRefreshLayout;
  @BindView(R.id.complete_count) TextView mCompleteCount;

  private OrderCompleteListAdapter orderAdapter;

  String mockResponseJson = "{\"code\":\"1000\",\"message\":\"发单完成记录\",\"data\":{\"summary\":{\"total\":\"5\",\"total_desc\":\"已完成5单\"},\"list\":[[{\"title\":\"奖励金额：\",\"value\":\"10.00元\"},{\"title\":\"订单编号：\",\"value\":\"16882717266461\"},{\"title\":\"交易单号：\",\"value\":\"16914231724312\"},{\"title\":\"到账时间：\",\"value\":\"2018-11-2808:14\"},{\"title\":\"工程地址：\",\"value\":\"北京市朝阳区首都师范大学\"}],[{\"title\":\"奖励金额：\",\"value\":\"10.00元\"},{\"title\":\"订单编号：\",\"value\":\"16882717266461\"},{\"title\":\"交易单号：\",\"value\":\"16914231724312\"},{\"title\":\"到账时间：\",\"value\":\"2018-11-2808:14\"},{\"title\":\"工程地址：\",\"value\":\"北京市朝阳区首都师范大学\"}],[{\"title\":\"奖励金额：\",\"value\":\"10.00元\"},{\"title\":\"订单编号：\",\"value\":\"16882717266461\"},{\"title\":\"交易单号：\",\"value\":\"16914231724312\"},{\"title\":\"到账时间：\",\"value\":\"2018-11-2808:14\"},{\"title\":\"工程地址：\",\"value\":\"北京市朝阳区首都师范大学\"}]]}}";
  /**
   * Parsed once per instance with the shared Gson, before onCreate, so initView has data even
   * without a request.
   */
  private GetPublishOrderListBean orderListBean = MyApplication.gson.fromJson(mockResponseJson, GetPublishOrderListBean.class);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_complete_order_list);
    ButterKnife.bind(this);

    showBackButton();

    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    rlRecyclerview.setLayoutManager(layoutManager);

    // The activity itself serves as both the refresh and the load-more listener.
    swipeRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
    swipeRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);

    orderType = getIntent().getStringExtra("order_type");
    activityId = getIntent().getStringExtra("activity_id");

    // The null check comes first so a missing extra does not throw; with no extra at all, the last
    // branch runs.
    if (orderType != null && orderType.equals("1")) {
      setTitle("发单完成记录");
      requestPublishOrderList();
    } else if (orderType != null && orderType.equals("2")) {
      setTitle("抢单完成记录");
      requestTakeOrderList();
    } else {
      setTitle("测试数据完成记录");
      initView();
    }
  }

  @Override public void initView() {
    super.initView();
    // Returns without touching the views when the bean, its data or its list is missing, for
    // example when the server sends no list.
    if (orderListBean == null || orderListBean.data == null || orderListBean.data.list == null) return;

    mCompleteCount.setText(orderListBean.data.summary.total_desc);

    // An empty list gets a placeholder adapter with a "no records" message instead of the order
    // adapter.
    if (orderListBean.data.list.size() == 0) {
      EmptyAdapter emptyAdapter = new EmptyAdapter(mContext, "暂无记录");
      rlRecyclerview.setAdapter(emptyAdapter);
    } else {
      orderAdapter = new OrderCompleteListAdapter(mContext, orderListBean);
      rlRecyclerview.setAdapter(orderAdapter);
    }
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Only ends the load-more indicator; no further page is requested.
    swipeRefreshLayout.finishLoadMore();
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Only ends the refresh indicator; the list is not reloaded.
    swipeRefreshLayout.finishRefresh();
  }

  //获取 发单完成记录
  private void requestPublishOrderList() {
    // A null id stops here with a toast and no request, and initView is not called, so the list
    // stays blank.
    if (activityId == null) {
      ToastUtils.showShort("活动ID 不能为空");
      return;
    }

    RequestParams params = new RequestParams();
    params.put("token", PreferenceUtil.getString("token", ""));
    params.put("activity_id", activityId);
    // The call runs on the io scheduler with the loading animation around it, and the result
    // arrives on the main thread.
    ApiManager.apiService(WebApiService.class).getPublishOrderList(params.toString()).subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showAnimation()).doFinally(() -> dismissAnimation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscribe<GetPublishOrderListBean>() {
              @Override
              public void onSuccess(GetPublishOrderListBean getPublishOrderListBean) {
                handleOrderList(getPublishOrderListBean);
              }

              void handleOrderList(GetPublishOrderListBean bean) {
                // The new bean replaces the embedded one, and initView rebuilds the adapter from
                // scratch each time.
                orderListBean = bean;
                initView();
              }
            });
  }

  //获取 抢单完成记录
  private void requestTakeOrderList() {
    // A null or empty id both stop here with a toast.
    if (TextUtils.isEmpty(activityId)) {
      ToastUtils.showShort("活动ID 不能为空");
      return;
    }

    RequestParams params = new RequestParams();
    params.put("token", PreferenceUtil.getString("token", ""));
    params.put("activity_id", activityId);
    // Handled the same way as the published list; only the endpoint differs.
    ApiManager.apiService(WebApiService.class).getTakeOrderList(params.toString()).subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showAnimation()).doFinally(() -> dismissAnimation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscribe<GetPublishOrderListBean>() {
              @Override
              public void onSuccess(GetPublishOrderListBean getPublishOrderListBean) {
                handleOrderList(getPublishOrderListBean);
              }

              void handleOrderList(GetPublishOrderListBean bean) {
                orderListBean = bean;
                initView();
              }
            });
  }
}
