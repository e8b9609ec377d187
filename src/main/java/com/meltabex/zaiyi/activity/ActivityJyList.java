package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.adapter.QbjyListAdapterOne;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribe;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.bean.JyListBean;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a paged list of records, grouped by date, with an empty-state view when nothing has
 * loaded.
 */
public class ActivityJyList extends BaseActionBarActivity implements OnLoadMoreListener, OnRefreshListener {

	@BindView(R.id.rl_recyclerview)
	RecyclerView rlRecyclerview;

	@BindView(R.id.swipe_refresh_layout)
	SmartRefreshLayout swipeRefreshLayout;

	@BindView(R.id.rl_no_jy)
	RelativeLayout mNoJy;

	QbjyListAdapterOne adapter;

	List<JyListBean.DataListBean> records = new ArrayList<>();
	/**
	 * Starts at 1. It goes up only after a page is added, so a failed or empty load retries the
	 * same page.
	 */
	private int pageNumber = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jy_list_layout);
		ButterKnife.bind(this);
		showBackButton();
		setTitle("明细查询");
		LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		rlRecyclerview.setLayoutManager(manager);
		swipeRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
		swipeRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
		loadRecords();
		mNoJy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// records is not cleared here. That is fine, because this view is shown only while
				// records is empty.
				pageNumber = 1;
				loadRecords();
			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Sent after super.onBackPressed, so the broadcast goes out as the screen finishes.
		sendBroadcast(new Intent("UPDATE_MINE_PAGE"));
	}

	private void loadRecords() {
		RequestParams params = new RequestParams();
		params.put("token", PreferenceUtil.getString("token", ""));
		params.put("page", pageNumber);
		ApiManager.apiService(WebApiService.class)
				.getUserRecordListInfo(params.toString())
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(this::showLoading)
				.doFinally(this::hideLoading)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscribe() {
					@Override
					public void onSuccess(Object object) {
						JyListBean jyListBean = (JyListBean) object;
						handleRecords(jyListBean);
					}


					// The first response always builds the adapter and advances the page, even
					// when empty. Later empty responses only show a toast.
					public void handleRecords(JyListBean jyListBean) {
						if (adapter == null) {
							pageNumber++;
							for (int i = 0; i < jyListBean.data.size(); i++) {
								// An entry holding only the date goes ahead of that date's items.
								// For example, 2 dates with 3 and 1 items add 6 entries.
								JyListBean.DataListBean dataListBean = new JyListBean.DataListBean();
								dataListBean.date = jyListBean.data.get(i).date;
								records.add(dataListBean);
								records.addAll(jyListBean.data.get(i).dataList);
							}
							adapter = new QbjyListAdapterOne(mContext, records);
							rlRecyclerview.setAdapter(adapter);
						} else {
							// Returns before pageNumber++, so the next load asks for the same page
							// again.
							if (jyListBean.data.size() <= 0) {
								ToastUtils.showShort("没有数据了");
								if (records.size() == 0) {
									mNoJy.setVisibility(View.VISIBLE);
									swipeRefreshLayout.setVisibility(View.GONE);
								}
								return;
							}
							for (int i = 0; i < jyListBean.data.size(); i++) {
								JyListBean.DataListBean dataListBean = new JyListBean.DataListBean();
								dataListBean.date = jyListBean.data.get(i).date;
								records.add(dataListBean);
								records.addAll(jyListBean.data.get(i).dataList);
							}
							pageNumber++;
						}
						if (records.size() == 0) {
							mNoJy.setVisibility(View.VISIBLE);
							swipeRefreshLayout.setVisibility(View.GONE);
						} else {
							mNoJy.setVisibility(View.GONE);
							swipeRefreshLayout.setVisibility(View.VISIBLE);
							adapter.notifyDataSetChanged();
						}
					}
				});
	}

	/**
	 * The argument is unused. The method only starts the loading animation.
	 */
	private void showLoading(Disposable disposable) throws Exception {
		showAnimation();
	}

	/**
	 * Runs through doFinally, so the animation stops after success, error or disposal.
	 */
	final void hideLoading() throws Exception {
		dismissAnimation();
	}

	// Loads the next page
	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		loadRecords();
		swipeRefreshLayout.finishLoadMore();
	}

	// Reloads the list from the first page
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// When offline, this returns before the reset, so the current records and page stay as
		// they are.
		if (!NetWorkUtil.isNetworkConnected(mContext)) {
			ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
			return;
		}
		pageNumber = 1;
		// Cleared before reloading, so the first page replaces the old entries instead of being
		// appended to them.
		records.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		loadRecords();
		swipeRefreshLayout.finishRefresh();
	}
}
