/*
 * Shows one menu module as an optional title above a three-column grid of items, and opens an
 * item's destination when it is tapped. The module comes either from the constructor or from
 * setModule. OnActCreate binds the views and draws whatever module is present, and setModule
 * redraws with a new module. A tap goes from the adapter through eventBinder to openItem, which
 * filters rapid repeat taps and checks the network before routing.
 */
package com.meltabex.zaiyi.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.adapter.MineContentAdapter;
import com.meltabex.zaiyi.bean.GetAppMenuItemListBean;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.NavigationRouter;
import com.meltabex.zaiyi.util.ToastUtils;

import com.meltabex.zaiyi.adapter.AwardItemListener;

/**
 * Lint's ValidFragment check is suppressed because of the constructor that takes a module. A
 * fragment that is rebuilt through the empty constructor has no module until setModule is called.
 */
@SuppressLint("ValidFragment")
public class MineContentFragment extends BaseFragment {
    GetAppMenuItemListBean.MineModuleListBean module;

    /**
     * Holds the binding created in OnActCreate.
     */
    Unbinder unbinder;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTitle;

    private MineContentAdapter adapter;

    public MineContentFragment() {
    }

    public MineContentFragment(GetAppMenuItemListBean.MineModuleListBean module) {
        this.module = module;
    }

    /**
     * A null module is ignored and the current one is kept. A non-null module is drawn at once, so
     * the views must already be bound when this is called.
     */
    public void setModule(GetAppMenuItemListBean.MineModuleListBean module) {
        if (null == module) return;
        this.module = module;
        refreshViews();
    }

    @Override
    public void onResponsed(Request request) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before refreshViews, because both refresh steps write to the bound
        // views.
        unbinder = ButterKnife.bind(this, mView);
        refreshViews();
    }

    private void refreshViews() {
        refreshTitle();
        refreshAdapter();
    }

    private void refreshAdapter() {
        // With no module there is nothing to show; the adapter stays unset, and the next non-null
        // module creates it.
        if (null == module) return;
        // The first call builds the grid layout manager and the adapter. Later calls only replace
        // the item list and keep the same adapter.
        if (adapter == null) {
            GridLayoutManager mgr = new GridLayoutManager(mContext, 3);
            mRecyclerView.setLayoutManager(mgr);

            adapter = new MineContentAdapter(getContext(), module.subItems, eventBinder);
            mRecyclerView.setAdapter(adapter);


        } else {
            adapter.setItems(module.subItems);
        }
    }

    private void refreshTitle() {
        if (null == module) return;
        // A null or empty title hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(module.module_title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(module.module_title);
        }
    }

    // 点击菜单项时打开对应的页面
    AwardItemListener eventBinder = position -> openItem(position);

    /**
     * position is an index into module.subItems, the same list the adapter was given.
     */
    void openItem(int position) {
        // Rapid repeat taps are dropped before any other check.
        if (AppUtils.isFastClick()) {
            return;
        }

        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
            return;
        }
        // The route is chosen from the tapped item's to_type, to_address and is_need_login.
        NavigationRouter.handleMenuAction(
                module.subItems.get(position).to_type,
                module.subItems.get(position).to_address,
                module.subItems.get(position).is_need_login);

    }


    @Override
    public int getLayout() {
        return R.layout.fragment_mine_content;
    }

    @Override
    public void OnViewClick(View view) {

    }
}
