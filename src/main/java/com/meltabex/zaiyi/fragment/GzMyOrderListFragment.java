package com.meltabex.zaiyi.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.Constants;
import com.meltabex.zaiyi.activity.ActivityClearOrderReason;
import com.meltabex.zaiyi.activity.ActivityCxFbBaogong;
import com.meltabex.zaiyi.activity.ActivityCxFbDianGong;
import com.meltabex.zaiyi.activity.GzOrderInfoBgActivity;
import com.meltabex.zaiyi.activity.GzOrderInfoDgActivity;
import com.meltabex.zaiyi.activity.gr.ActJobCommonOrderDetail;
import com.meltabex.zaiyi.activity.gz.GzOrderInfoBgActivityNew;
import com.meltabex.zaiyi.activity.gz.GzOrderInfoDgActivityNew;
import com.meltabex.zaiyi.adapter.GzMyOrderListAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetUnreadCount;
import com.meltabex.zaiyi.bean.GzMyOrderListBean;
import com.meltabex.zaiyi.bean.OrderEvent;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.adapter.OrderActionListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment has a constructor with arguments. When the platform recreates it, it uses the
 * no-argument constructor, so initialType falls back to 0 and the default tab (with title) is
 * shown.
 */
@SuppressLint("ValidFragment")
public class GzMyOrderListFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.rl_fragment_gz_order_grab)
    RelativeLayout rl_fragment_gz_order_grab;
    @BindView(R.id.iv_fragment_gz_order_first_icon)
    ImageView iv_fragment_gz_order_first_icon;
    @BindView(R.id.tv_fragment_gz_order_first_text)
    TextView tv_fragment_gz_order_first_text;
    @BindView(R.id.tv_gz_order_first_text_number)
    TextView tvGzOrderFirstTextNumber;

    @BindView(R.id.rl_fragment_gz_order_construction)
    RelativeLayout rl_fragment_gz_order_construction;
    @BindView(R.id.iv_fragment_gz_order_construction)
    ImageView iv_fragment_gz_order_construction;
    @BindView(R.id.iv_fragment_gz_order_second_icon)
    ImageView iv_fragment_gz_order_second_icon;
    @BindView(R.id.tv_fragment_gz_order_second_text)
    TextView tv_fragment_gz_order_second_text;
    @BindView(R.id.tv_gz_order_second_text_number)
    TextView tvGzOrderSecondTextNumber;


    @BindView(R.id.rl_fragment_gz_order_completed)
    RelativeLayout rl_fragment_gz_order_completed;
    @BindView(R.id.tv_fragment_gz_order_completed)
    ImageView tv_fragment_gz_order_completed;
    @BindView(R.id.iv_fragment_gz_order_fourth_icon)
    ImageView iv_fragment_gz_order_fourth_icon;
    @BindView(R.id.tv_fragment_gz_order_fourth_text)
    TextView tv_fragment_gz_order_fourth_text;
    @BindView(R.id.tv_gz_order_fourth_text_number)
    TextView tvGzOrderFourthTextNumber;

    @BindView(R.id.rl_fragment_gz_order_invalid)
    RelativeLayout rl_fragment_gz_order_invalid;
    @BindView(R.id.iv_fragment_gz_order_invalid)
    ImageView iv_fragment_gz_order_invalid;
    @BindView(R.id.iv_fragment_gz_order_five_icon)
    ImageView iv_fragment_gz_order_five_icon;
    @BindView(R.id.tv_fragment_gz_order_five_text)
    TextView tv_fragment_gz_order_five_text;
    @BindView(R.id.tv_gz_order_five_text_number)
    TextView tvGzOrderFiveTextNumber;

    @BindView(R.id.ptl_gz_my_order_list)
    ListView listView;
    private PopupWindow popupWindow;
    @BindView(R.id.loading_layout)
    LoadingLayout loading_layout;
    @BindView(R.id.rl_title_layout)
    RelativeLayout mTitleLayout;

    @BindView(R.id.ll_gz_my_no_order)
    LinearLayout ll_gz_my_no_order;
    @BindView(R.id.iv_fragment_gz_order_grab)
    ImageView iv_fragment_gz_order_grab;

    /**
     * Paging state. pageNum starts at 1, requesting blocks a second load while one is in flight,
     * and refreshing decides whether results are appended (true) or replace the list (false).
     */
    private int pageNum = 1;
    private boolean requesting;
    private List<GzMyOrderListBean.DataBean.OrderListBean> orders = new ArrayList<>();
    private GzMyOrderListAdapter adapter;
    /**
     * The status value sent to the server. Tab 1 is 10, tab 2 is 20, tab 4 is 30 and tab 5 is -1.
     * There is no tab 3.
     */
    private int orderListType = 10;
    private int initialType = 0;

    @BindView(R.id.tv_gz_my_order_list_grab_number)
    TextView tv_gz_my_order_list_grab_number;
    @BindView(R.id.tv_gz_my_order_list_construction_number)
    TextView tv_gz_my_order_list_construction_number;
    @BindView(R.id.tv_gz_my_order_list_completed_number)
    TextView tv_gz_my_order_list_completed_number;
    @BindView(R.id.tv_gz_my_order_list_invalid_number)
    TextView tv_gz_my_order_list_invalid_number;
    @BindView(R.id.rl_gz_my_order_refreshview)
    SmartRefreshLayout refreshLayout;

    private View popupView;
    private boolean refreshing;

    private String selectedOrderId;

    @Override
    public int getLayout() {
        return R.layout.fragment_gz_my_order_list;
    }



    public GzMyOrderListFragment(int mInitialType) {
        this.initialType = mInitialType;
    }

    public GzMyOrderListFragment() {
    }
    /**
     * Only takes effect if called before initView, because initView reads initialType once.
     */
    public void setInitialType(int type){
        this.initialType = type;
    }


    /**
     * initView assigns orderListType on every branch, so a value set here before initView is
     * overwritten.
     */
    public void setOrderListType(int  orderListType) {
        this.orderListType = orderListType ;

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        setTitle("订单");
        setBoldTexts();
        setViewClick(R.id.rl_fragment_gz_order_grab);
        setViewClick(R.id.rl_fragment_gz_order_construction);
        setViewClick(R.id.rl_fragment_gz_order_completed);
        setViewClick(R.id.rl_fragment_gz_order_invalid);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ShowToast(R.string.no_internet);
                    return;
                }

                if (CommonUtils.isEmpty(orders)) {
                    return;
                }

                if (AppUtils.isFastClick()) {
                    return;
                }

                // The footer added in handleOrderList sits at position orders.size(). Tapping it
                // would pass that index, so it is ignored here rather than throwing from
                // orders.get.
                if (position > orders.size() - 1) {
                    return;
                }
                Intent intent = new Intent();
                Class targetClass = null;
                GzMyOrderListBean.DataBean.OrderListBean orderListBean = orders.get(position);

                // Only types 1 to 3 choose a target. For types 1 and 2, Constants.enabled picks
                // between the two detail screens.
                switch (orderListBean.getType()) {
                    case 1:
                        targetClass = Constants.enabled ? GzOrderInfoDgActivity.class : GzOrderInfoDgActivityNew.class;
                        intent.putExtra("orderId", orderListBean.getId());
                        // The current tab's status goes to the detail screen, so it shows the
                        // order in the same state as the list.
                        intent.putExtra("status", orderListType);
                        break;
                    case 2:
                        targetClass = Constants.enabled ? GzOrderInfoBgActivity.class : GzOrderInfoBgActivityNew.class;
                        intent.putExtra("orderId", orderListBean.getId());
                        intent.putExtra("status", orderListType);
                        break;
                    case 3:
                        targetClass = ActJobCommonOrderDetail.class;
                        intent.putExtra("orderId", orderListBean.getId());
                        intent.putExtra("status", orderListType);
                        intent.putExtra("isEmployer", true);
                        break;
                }
                intent.setClass(mContext, targetClass);
                CommonUtils.startFragmentActivity(getFragment(), intent, new int[]{5,6});
            }
        });

        // Maps the starting tab to its status. -1 opens the construction tab like 2 but leaves the
        // title bar's visibility as the layout sets it. The other embedded tabs hide it, and the
        // default shows it.
        if (initialType == 1) {
            updateTabs(1);
            orderListType = 10;
            mTitleLayout.setVisibility(View.GONE);
        } else if (initialType == 2) {
            updateTabs(2);
            orderListType = 20;
            mTitleLayout.setVisibility(View.GONE);
        } else if (initialType == 4) {
            updateTabs(4);
            orderListType = 30;
            mTitleLayout.setVisibility(View.GONE);
        } else if (initialType == 5) {
            updateTabs(5);
            orderListType = -1;
            mTitleLayout.setVisibility(View.GONE);
        } else if (initialType == -1) {
            updateTabs(2);
            orderListType = 20;
        } else {
            updateTabs(1);
            orderListType = 10;
            mTitleLayout.setVisibility(View.VISIBLE);
        }

        // pull to refresh
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshList();
            }
        });

        // load the next page
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                    // pageNum is not advanced when offline, so the next pull asks for the same
                    // page again.
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page is advanced before the request. refreshing = true makes handleOrderList
                // append this page instead of replacing the list.
                pageNum = pageNum + 1;
                refreshing = true;
                loadOrders();
            }
        });

        setupRefreshLayout();
    }

    /**
     * Switches tab from outside. Position -1 selects construction (20), and any other value
     * selects publishing (10).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(OrderEvent orderEvent) {
        if (orderEvent == null) {
            return;
        }
        log("切换到对应的订单类型:" + orderEvent);
        int switchType = orderEvent.getPosition();

        if (switchType == -1) {
            orderListType = 20;
            updateTabs(2);
        } else {
            orderListType = 10;
            updateTabs(1);
        }

        // Clear and redraw first, so rows from the previous tab are not shown while the new list
        // loads.
        if (orders != null) {
            orders.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // Reset so the requesting guard in loadOrders does not drop this reload.
        requesting = false;
        refreshList();
    }

    private void setBoldTexts() {
        CommonUtils.setBoldText(tv_fragment_gz_order_first_text);
        CommonUtils.setBoldText(tv_fragment_gz_order_second_text);
        CommonUtils.setBoldText(tv_fragment_gz_order_fourth_text);
        CommonUtils.setBoldText(tv_fragment_gz_order_five_text);

        CommonUtils.setBoldText(tvGzOrderFirstTextNumber);
        CommonUtils.setBoldText(tvGzOrderSecondTextNumber);
        CommonUtils.setBoldText(tvGzOrderFourthTextNumber);
        CommonUtils.setBoldText(tvGzOrderFiveTextNumber);

    }

    private void refreshList() {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
            refreshLayout.finishRefresh();
            return;
        }

        // Page 1 with refreshing false makes the result replace the whole list.
        refrushByHand = true;
        pageNum = 1;
        refreshing = false;
        loadOrders();
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no token there is nothing to fetch. Otherwise the first page reloads on every
        // resume, for example after returning from a detail screen.
        if (!TextUtils.isEmpty(getToken())) {
            pageNum = 1;
            refreshing = false;
            loadOrders();
        }

    }

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, mView);
    }

    @Override
    public void OnViewClick(View view) {
        // Every tab switch restarts at page 1 and replaces the list.
        pageNum = 1;
        refreshing = false;
        switch (view.getId()) {
            case R.id.rl_fragment_gz_order_grab:
                updateTabs(1);
                orderListType = 10;
                loadOrders();
                break;
            case R.id.rl_fragment_gz_order_construction:
                updateTabs(2);
                orderListType = 20;
                loadOrders();
                break;
            case R.id.rl_fragment_gz_order_completed:
                updateTabs(4);
                orderListType = 30;
                loadOrders();
                break;
            case R.id.rl_fragment_gz_order_invalid:
                updateTabs(5);
                orderListType = -1;
                loadOrders();
                break;
        }
    }

    @Override
    public void onResponsed(Request rspn) {
        disMissDialog();
        if (listView == null) return;

    }

    /**
     * Every tab is first reset to grey text with its marker hidden, then only the given position
     * is highlighted. Positions other than 1, 2, 4 and 5 leave all tabs unselected.
     */
    private void updateTabs(int position) {
        tv_fragment_gz_order_first_text.setTextColor(Color.parseColor("#666666"));
        tvGzOrderFirstTextNumber.setTextColor(Color.parseColor("#666666"));
        iv_fragment_gz_order_first_icon.setVisibility(View.INVISIBLE);

        tv_fragment_gz_order_second_text.setTextColor(Color.parseColor("#666666"));
        tvGzOrderSecondTextNumber.setTextColor(Color.parseColor("#666666"));
        iv_fragment_gz_order_second_icon.setVisibility(View.INVISIBLE);

        tv_fragment_gz_order_fourth_text.setTextColor(Color.parseColor("#666666"));
        tvGzOrderFourthTextNumber.setTextColor(Color.parseColor("#666666"));
        iv_fragment_gz_order_fourth_icon.setVisibility(View.INVISIBLE);

        tv_fragment_gz_order_five_text.setTextColor(Color.parseColor("#666666"));
        tvGzOrderFiveTextNumber.setTextColor(Color.parseColor("#666666"));
        iv_fragment_gz_order_five_icon.setVisibility(View.INVISIBLE);

        switch (position) {
            case 1:
                iv_fragment_gz_order_grab.setImageResource(R.mipmap.fabuzhong_bai);
                iv_fragment_gz_order_first_icon.setVisibility(View.VISIBLE);
                setTextColorByState(tv_fragment_gz_order_first_text, true);
                setTextColorByState(tvGzOrderFirstTextNumber, true);
                break;
            case 2:
                iv_fragment_gz_order_construction.setImageResource(R.mipmap.shigongzhong_bai);
                iv_fragment_gz_order_second_icon.setVisibility(View.VISIBLE);
                setTextColorByState(tv_fragment_gz_order_second_text, true);
                setTextColorByState(tvGzOrderSecondTextNumber, true);
                break;
            case 4:
                tv_fragment_gz_order_completed.setImageResource(R.mipmap.yijungong_bai);
                iv_fragment_gz_order_fourth_icon.setVisibility(View.VISIBLE);
                setTextColorByState(tv_fragment_gz_order_fourth_text, true);
                setTextColorByState(tvGzOrderFourthTextNumber, true);
                break;
            case 5:
                iv_fragment_gz_order_invalid.setImageResource(R.mipmap.yishixiao_bai);
                iv_fragment_gz_order_five_icon.setVisibility(View.VISIBLE);
                setTextColorByState(tv_fragment_gz_order_five_text, true);
                setTextColorByState(tvGzOrderFiveTextNumber, true);
                break;
        }
    }

    private void setTextColorByState(TextView textView, boolean booleanState) {
        if (textView == null) {
            return;
        }
        // Needs the fragment to be attached, because the color is resolved through getActivity().
        textView.setTextColor(ContextCompat.getColor(getActivity(), booleanState ? R.color.main_color : R.color.color_666666));
    }

    /**
     * Row button handler for the adapter. The order is read from orders.get(position), not from
     * the orderId argument, so position must still index the current list or get throws. The
     * action meaning depends on state: action 2 asks to delete for states 0, 6, 8011 and 67, and
     * opens the cancel-reason screen for 12.
     */
    OrderActionListener orderActionListener = new OrderActionListener() {
        @Override
        public void onAction(int state, int action, final String orderId, final int position) {
            Intent intent = new Intent();
            GzMyOrderListBean.DataBean.OrderListBean orderListBean = orders.get(position);
            int orderType = orderListBean.getType();
            String orderId2 = orderListBean.getId();
            log("id=" + orderId2 + " orderType = " + orderType + " orderListType=" + orderListType);
            log("status=" + state);
            switch (state) {
                case 0:
                case 6:
                case 8011:
                    if (action == 2) {
                        // Kept in a field because the dialog callback runs later. Opening another
                        // delete dialog before confirming replaces the id that will be sent.
                        selectedOrderId = orderId2;
                        AlertView dialog = new AlertView(null, getString(R.string.gz_delete_order_msg), "确认", new String[]{"取消"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object dialog, int which) {
                                // Only the positive button sends the update. Cancel or dismiss
                                // leaves the order unchanged.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    updateOrderStatus("29", selectedOrderId);
                                }
                            }
                        });
                        dialog.show();
                    }
                    break;
                case 4:
                case 5:
                case 8010:
                    openOrderDetail(orderType, orderId2);
                    break;
                // For state 13, action 1 opens the detail screen. Any other action opens the
                // cancel-reason screen.
                case 13:
                    if (action == 1) {
                        openOrderDetail(orderType, orderId2);
                    } else {
                        intent.setClass(mContext, ActivityClearOrderReason.class);
                        intent.putExtra("orderId", orderId2);
                        startActivity(intent);
                    }
                    break;
                case 67:
                    if (action == 2) {
                        selectedOrderId = orderId2;
                        AlertView dialog = new AlertView(null, getString(R.string.gz_delete_order_msg), "确认", new String[]{"取消"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    updateOrderStatus("29", selectedOrderId);
                                }
                            }
                        });

                        dialog.show();
                    } else {
                        if (orderType == 2) {
                            intent.setClass(mContext, ActivityCxFbBaogong.class);
                            intent.putExtra("orderId", orderId2);
                            startActivity(intent);
                        } else {
                            intent.setClass(mContext, ActivityCxFbDianGong.class);
                            intent.putExtra("orderId", orderId2);
                            startActivity(intent);
                        }
                    }
                    break;
                case 12:
                    if (action == 2) {
                        intent.setClass(mContext, ActivityClearOrderReason.class);
                        intent.putExtra("orderId", orderId2);
                        startActivity(intent);
                    } else {
                        openOrderDetail(orderType, orderId2);
                    }
                    break;
            }
        }
    };

    /**
     * Unlike the list item click, this does not consult Constants.enabled. Type 1 always opens the
     * New detail screen and type 2 the older one. Only type 3 receives the status and employer
     * flag.
     */
    private void openOrderDetail(int orderType, String orderId) {
        Intent intent = new Intent();
        switch (orderType) {
            case 1:
                intent.setClass(mContext, GzOrderInfoDgActivityNew.class);
                intent.putExtra("orderId", orderId);
                break;
            case 2:
                intent.setClass(mContext, GzOrderInfoBgActivity.class);
                intent.putExtra("orderId", orderId);
                break;
            case 3:
                intent.setClass(mContext, ActJobCommonOrderDetail.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("status", orderListType);
                intent.putExtra("isEmployer", true);
                break;
        }
        CommonUtils.startActivityGuarded(getActivity(), intent, new int[]{5});
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so any view access from a late callback would fail.
        unbinder.unbind();
    }

    private void loadOrders() {
        // One list request at a time. The flag is set just before subscribing and cleared in
        // onFinish.
        if (requesting) {
            return;
        }
        log("page", "当前页面：" + this.getClass().getSimpleName());

        // Unread badges are refreshed with every list load that passes the guard.
        loadUnreadCount();

        RequestParams params = new RequestParams();
        params.put("token", getToken());
        // Values are sent as strings. The server receives the 1-based page and the current tab's
        // status.
        params.put("page", "" + pageNum);
        params.put("status", "" + orderListType);

        requesting = true;
        ApiManager.apiService(WebApiService.class).getEmployerorderListInfo(params.toString()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object result) {
                        handleOrderList((GzMyOrderListBean) result);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        requesting = false;
                    }

                    public void handleOrderList(GzMyOrderListBean data) {
                        // The refresh indicators are stopped at the start as well as the end, so
                        // they stop even on the early return for missing data.
                        finishRefresh();
                        if (data.getData() == null) {
                            ToastUtils.showShort("获取订单列表异常");
                            return;
                        }


                        // Whether a badge shows depends on the per-tab isreadcount flag, while its
                        // text comes from order_count's unread value. The total count is always
                        // written to the tab label.
                        if (data.getData().getOrder_fbzisreadcount() != 0) {
                            tv_gz_my_order_list_grab_number.setVisibility(View.VISIBLE);
                            tv_gz_my_order_list_grab_number.setText("" + data.getData().getOrder_count().getPublishing().getUnread());
                        } else {
                            tv_gz_my_order_list_grab_number.setVisibility(View.GONE);
                            tv_gz_my_order_list_grab_number.setText("");
                        }

                        tvGzOrderFirstTextNumber.setText(data.getData().getOrder_count().getPublishing().getAll());


                        if (data.getData().getOrder_sgzisreadcount() != 0) {
                            tv_gz_my_order_list_construction_number.setVisibility(View.VISIBLE);
                            tv_gz_my_order_list_construction_number.setText("" + data.getData().getOrder_count().getWorking().getUnread());
                        } else {
                            tv_gz_my_order_list_construction_number.setVisibility(View.GONE);
                            tv_gz_my_order_list_construction_number.setText("");
                        }

                        tvGzOrderSecondTextNumber.setText(data.getData().getOrder_count().getWorking().getAll());


                        if (data.getData().getOrder_yjgisreadcount() != 0) {
                            tv_gz_my_order_list_completed_number.setVisibility(View.VISIBLE);
                            tv_gz_my_order_list_completed_number.setText(data.getData().getOrder_count().getFinished().getUnread());
                        } else {
                            tv_gz_my_order_list_completed_number.setVisibility(View.GONE);
                            tv_gz_my_order_list_completed_number.setText("");
                        }

                        tvGzOrderFourthTextNumber.setText(data.getData().getOrder_count().getFinished().getAll());

                        if (data.getData().getOrder_ysxisreadcount() != 0) {
                            tv_gz_my_order_list_invalid_number.setVisibility(View.VISIBLE);
                            tv_gz_my_order_list_invalid_number.setText("" + data.getData().getOrder_count().getDisable().getUnread());
                        } else {
                            tv_gz_my_order_list_invalid_number.setVisibility(View.GONE);
                            tv_gz_my_order_list_invalid_number.setText("");
                        }

                        tvGzOrderFiveTextNumber.setText(data.getData().getOrder_count().getDisable().getAll());

                        if ((data.getData().getOrderList() != null) && data.getData().getOrderList().size() > 0) {
                            listView.setVisibility(View.VISIBLE);
                            ll_gz_my_no_order.setVisibility(View.GONE);
                            // A load-more result is appended. A first-page result replaces
                            // everything. An empty page never reaches this branch, so the current
                            // rows stay.
                            if (refreshing) {
                                orders.addAll(data.getData().getOrderList());
                            } else {
                                orders.clear();
                                orders.addAll(data.getData().getOrderList());
                            }

                            if (adapter != null) {

                                adapter.setOrders(orders);
                                adapter.setMode(orderListType);
                                adapter.notifyDataSetChanged();

                            } else {
                                // The adapter is created once. The footer is added only here, so
                                // repeated loads do not stack extra footers. It is added before
                                // setAdapter.
                                adapter = new GzMyOrderListAdapter(getActivity());
                                adapter.setListener(orderActionListener);
                                adapter.setOrders(orders);
                                adapter.setMode(orderListType);

                                if (listView != null) {
                                    listView.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.diveder_10, listView, false));
                                    listView.setAdapter(adapter);
                                }

                            }
                            loading_layout.showContent();
                        } else {
                            // For an empty page during load-more, keep the current rows and only
                            // report that there is nothing more.
                            if (refreshing) {
                                ShowToast("没有更多了");
                            } else {
                                loading_layout.showEmpty();
                            }
                        }

                        finishRefresh();
                    }

                });
    }

    private void setupRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        loading_layout.setEmpty(R.layout.layout_no_order);
        loading_layout.setLoading(R.layout.view_empty);


    }

    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            if (refreshing) {

            } else {

            }

        }
    }




    /**
     * Reuses one PopupWindow. The first call builds it through PopupUtil, and later calls show it
     * again centred on a freshly inflated parent. Dismissing it restores the screen brightness
     * dimmed by showScreenDark. actionType is sent as the new status for selectedOrderId.
     */
    private void showDeleteDialog(String actionType) {

        showScreenDark();
        popupView = View.inflate(mContext, R.layout.pop_earnest_prompt_layout, null);

        TextView tv_earnest_yes = (TextView) popupView.findViewById(R.id.tv_earnest_yes);
        TextView tv_earnest_no = (TextView) popupView.findViewById(R.id.tv_earnest_no);
        TextView tv_prompt_content = (TextView) popupView.findViewById(R.id.tv_prompt_content);

        tv_prompt_content.setText("是否删除该订单");
        tv_earnest_no.setText("取消");
        tv_earnest_yes.setText("确认");
        tv_earnest_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        tv_earnest_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateOrderStatus(actionType, selectedOrderId);
                popupWindow.dismiss();
            }
        });
        if (popupWindow == null) {
            popupWindow = PopupUtil.showPopupWindow(popupView, R.layout.fragment_billing_contractor_layout,
                    mContext, getActivity(), true);
        } else {
            final View parent = LayoutInflater.from(mContext).inflate(R.layout.fragment_billing_contractor_layout, null);
            popupWindow.setContentView(popupView);
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    /**
     * Sends the new status for a single order. Any success shows the delete toast and reloads page
     * 1, replacing the list.
     */
    private void updateOrderStatus(String status, String orderId) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("id", orderId);
        params.put("status", status);
        ApiManager.apiService(WebApiService.class).updateEmployerOrderOneCancelOrDeleteInfo(params.toString()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAnimation())
                .doFinally(() -> dismissAnimation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object result) {
                        handleDeleteResult((ResponseResult) result);
                    }

                    public void handleDeleteResult(ResponseResult result) {
                        ShowToast("删除成功");
                        pageNum = 1;
                        refreshing = false;
                        loadOrders();
                    }
                });
    }

    /**
     * Runs without the loading animation. The result decides which home badge event is posted.
     */
    private void loadUnreadCount() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("role_id", getIdentity());
        ApiManager.apiService(WebApiService.class).getUnreadCount(params.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribe() {
                    @Override
                    public void onSuccess(Object result) {
                        handleUnreadCount((GetUnreadCount) result);
                    }

                    public void handleUnreadCount(GetUnreadCount data) {

                        // Both counts are compared as strings against "0". A null or any other
                        // text counts as unread. Both unread, order only, "my" only, or neither
                        // map to the four home events.
                        if (!TextUtils.equals("0", data.getData().getOrderUnreadCount()) && !TextUtils.equals("0", data.getData().getMyUnreadCount())) {
                            EventBus.getDefault().post(ActionKeys.HOME_SHOW_GZ_ALL);
                        } else if (!TextUtils.equals("0", data.getData().getOrderUnreadCount())) {
                            EventBus.getDefault().post(ActionKeys.HOME_SHOW_GZ_ORDER);
                        } else if (!TextUtils.equals("0", data.getData().getMyUnreadCount())) {
                            EventBus.getDefault().post(ActionKeys.HOME_SHOW_GZ_MY);
                        } else {
                            EventBus.getDefault().post(ActionKeys.GONE_GZ_ALL);
                        }

                    }
                });
    }
}
