/*
 * Shows one paged list of records, picked by the constructor's list type: 0 loads income records,
 * and any other value loads turn-out records. OnActCreate binds the views, registers this fragment
 * as the refresh control's listener and fetches the first page. Pull-to-load-more fetches the
 * current page, and pull-to-refresh resets to page 1, clears the held data and asks the host
 * activity to reload its reward info. Each response arrives on the main thread, advances the
 * shared page counter when non-empty, creates the adapter the first time and appends to its list
 * after that, and swaps in an empty-state adapter when nothing is held.
 */
package com.meltabex.zaiyi.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.activity.FundsToAccountDetailActivity;
import com.meltabex.zaiyi.activity.MyBonusRecordActivity;
import com.meltabex.zaiyi.adapter.AwardListAdapter;
import com.meltabex.zaiyi.adapter.EmptyAdapter;
import com.meltabex.zaiyi.adapter.TurnOutListAdapter;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.GetIncomeListModel;
import com.meltabex.zaiyi.bean.GetTurnOutListModel;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.adapter.AwardItemListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


@SuppressLint("ValidFragment")
public class AwardListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rl_recyclerview)
    RecyclerView rlRecyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Next page to request: starts at 1, rises by 1 after each non-empty response and is reset to
     * 1 on refresh.
     */
    private int page = 1;
    private int listType;                           //列表类型
    /**
     * Backs awardAdapter; later pages are appended into this same list object, so the adapter sees
     * them without being rebuilt.
     */
    private GetIncomeListModel incomeList;
    private GetTurnOutListModel turnOutList;
    private AwardListAdapter awardAdapter;
    private TurnOutListAdapter turnOutAdapter;

    @SuppressLint("ValidFragment")
    public AwardListFragment(int listType) {
        this.listType = listType;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // 刷新控件回调，加载当前页
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the load-more animation at once, before the request returns, so the indicator never
        // waits on the network.
        swipeRefreshLayout.finishLoadMore();
        if (this.listType == 0) {
            // page already points at the next unloaded page; for example, after page 1 returned 10
            // rows, page is 2.
            loadIncomeList(page);
        } else {
            loadTurnOutList(page);
        }
    }

    // 刷新控件回调，从第一页重新加载
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        swipeRefreshLayout.finishRefresh();
        // When offline, the page counter and held rows are left untouched.
        if (!NetWorkUtil.isNetworkConnected(getActivity())) {
            ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
            return;
        }
        page = 1;
        if (this.listType == 0) {
            // Clearing in place empties what awardAdapter shows, so the page-1 rows appended next
            // replace the old rows instead of following them.
            if (incomeList != null && incomeList.data != null) {
                incomeList.data.clear();
            }
            loadIncomeList(page);
            // This cast requires the host to be MyBonusRecordActivity; any other host throws
            // ClassCastException here.
            MyBonusRecordActivity activity = (MyBonusRecordActivity) getActivity();
            activity.loadRewardInfo();
        } else {
            if (turnOutList != null && turnOutList.data != null)
                turnOutList.data.clear();
            loadTurnOutList(page);
            MyBonusRecordActivity activity = (MyBonusRecordActivity) getActivity();
            activity.loadRewardInfo();
        }
    }

    AwardItemListener itemClickListener = new AwardItemListener() {
        @Override
        public void onItemClick(int position) {
            LogUtils.log("---->>" + position);
            if (!NetWorkUtil.isNetworkConnected(getContext())) {
                ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                return;
            }
            // Only income rows open a detail screen; turn-out row clicks are logged and otherwise
            // ignored.
            if (listType == 0) {
                // 跳转到到账详情
                Intent intent = new Intent(getActivity(), FundsToAccountDetailActivity.class);
                // position indexes incomeList.data, the same list the adapter renders.
                intent.putExtra("id", incomeList.data.get(position).id);
                startActivity(intent);
            }

        }
    };


    /**
     * 获取奖金记录
     */
    private void loadIncomeList(int page) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", PreferenceUtil.getString("token", ""));
        requestParams.put("page", page);
        ApiManager.apiService(WebApiService.class).getIncomeList(requestParams.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribe() {
            @Override
            public void onSuccess(Object data) {
                handleIncomeList((GetIncomeListModel) data);
            }

            public void handleIncomeList(GetIncomeListModel obj) {
                // An empty page leaves the counter unchanged, so the next load-more asks for that
                // page again.
                if (obj.data.size() > 0) {
                    AwardListFragment.this.page += 1;
                }
                // On the first response its list becomes incomeList and backs the new adapter; on
                // later responses the new rows are appended into that list.
                if (awardAdapter == null) {
                    incomeList = obj;
                    awardAdapter = new AwardListAdapter(getActivity(), incomeList.data, itemClickListener);
                    rlRecyclerview.setAdapter(awardAdapter);
                } else {
                    incomeList.data.addAll(obj.data);
                }
                awardAdapter.notifyDataSetChanged();

                // An empty combined list replaces the adapter with an EmptyAdapter message; a
                // later non-empty load puts awardAdapter back in the else branch.
                if (incomeList.data.size() == 0) {
                    EmptyAdapter emptyAdapter = new EmptyAdapter(getActivity(), "暂无奖金记录");
                    rlRecyclerview.setAdapter(emptyAdapter);
                } else if (rlRecyclerview.getAdapter() != awardAdapter) {
                    rlRecyclerview.setAdapter(awardAdapter);
                }
            }
        });
    }


    /**
     * 获取转出记录
     */
    public void loadTurnOutList(int page) {
        // Unlike loadIncomeList, this clears the held turn-out rows and resets the counter itself
        // whenever page 1 is requested.
        if (page == 1) {
            if (turnOutList != null && turnOutList.data.size() > 0) {
                turnOutList.data.clear();
            }
        }
        if (page == 1) {
            this.page = 1;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("token", PreferenceUtil.getString("token", ""));
        requestParams.put("page", page);
        ApiManager.apiService(WebApiService.class).getTurnOutList(requestParams.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscribe() {
            @Override
            public void onSuccess(Object data) {
                handleTurnOutList((GetTurnOutListModel) data);
            }

            public void handleTurnOutList(GetTurnOutListModel obj) {
                // Follows the same paging and adapter rules as handleIncomeList, using the
                // turn-out list and adapter.
                if (obj.data.size() > 0) {
                    AwardListFragment.this.page += 1;
                }
                if (turnOutAdapter == null) {
                    turnOutList = obj;
                    // The shared click listener acts only when listType is 0, so taps on these
                    // rows only log.
                    turnOutAdapter = new TurnOutListAdapter(getActivity(), turnOutList.data, itemClickListener);
                    rlRecyclerview.setAdapter(turnOutAdapter);
                } else {
                    turnOutList.data.addAll(obj.data);
                }
                turnOutAdapter.notifyDataSetChanged();
                if (turnOutList.data.size() == 0) {
                    EmptyAdapter emptyAdapter = new EmptyAdapter(getActivity(), "暂无转出记录");
                    rlRecyclerview.setAdapter(emptyAdapter);
                } else if (rlRecyclerview.getAdapter() != turnOutAdapter) {
                    rlRecyclerview.setAdapter(turnOutAdapter);
                }
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_award_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first, because the following lines and every load handler use
        // rlRecyclerview and swipeRefreshLayout.
        ButterKnife.bind(this, mView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rlRecyclerview.setLayoutManager(manager);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnLoadMoreListener(this);
        if (this.listType == 0) {
            loadIncomeList(page);
        } else {
            loadTurnOutList(page);
        }


    }

    @Override
    public void OnViewClick(View v) {
    }

    @Override
    public void onResponsed(Request request) {

    }
}
