/*
 * Worker "my orders" screen: a ViewPager with five tabs, the first four showing order lists
 * filtered by status and the last showing published job posts. initView builds the pages, gives
 * each tab a custom view and selects the starting tab. Child pages send their loaded counts back
 * through updateWorkerOrderCounts or updateJobCounts, which rewrite tab titles and red dots by
 * fixed index. The order of ORDER_TYPES, TITLES and the indexes in updateCounts must stay in step.
 */
package com.meltabex.zaiyi.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.adapter.FgtPagerAdapter;
import com.meltabex.zaiyi.bean.GetWorkerOrderListInfo;
import com.meltabex.zaiyi.bean.GrOrderJobResponse;
import com.meltabex.zaiyi.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工人端我的订单：按状态分页签的订单列表(FgtGrOrderChild)，最后一页是发布的求职(FgtGrOrderPublic)。
 * 子页面和本页面放在同一个 FragmentManager 里，子页面加载后通过 updateWorkerOrderCounts / updateJobCounts
 * 把各状态的数量和未读标记传回来显示在页签上。
 */
@SuppressLint("ValidFragment")
public class GrMyOrderListFragment extends BaseFragment {
    /**
     * 前四个页签对应的订单状态
     */
    private static final int[] ORDER_TYPES = {10, 20, 30, -1};
    /**
     * Five titles: one for each of the four ORDER_TYPES pages, in the same order, then the
     * published tab; setTabCount indexes into this array.
     */
    private static final String[] TITLES = {"已抢单", "施工中", "已竣工", "已失效", "已发布"};

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pages in tab order; onAutoRefresh casts each one to BaseFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Needed when the system recreates the fragment; getArguments is then null and the first tab
     * opens with the title bar shown.
     */
    public GrMyOrderListFragment() {
    }

    /**
     * @param tab 打开时显示的页签，-1 为施工中
     */
    public GrMyOrderListFragment(int tab) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        setArguments(bundle);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gr_my_order_list;
    }

    @Override
    public void initView() {
        setTitle("订单");
        // Example: tab 3 hides the title bar and opens the expired tab, while tab -1 keeps the
        // title bar visible and opens the in-progress tab.
        int tab = getArguments() == null ? 0 : getArguments().getInt("tab");
        // 指定了页签时嵌在别的页面里，用那个页面的标题
        if (tab > 0) {
            mView.findViewById(R.id.rl_title_layout).setVisibility(View.GONE);
        }
        tabLayout = (TabLayout) mView.findViewById(R.id.tl_gr_my_order);
        viewPager = (ViewPager) mView.findViewById(R.id.vp_gr_my_order);

        for (int type : ORDER_TYPES) {
            fragments.add(FgtGrOrderChild.newInstance(type));
        }
        fragments.add(new FgtGrOrderPublic());
        // The limit equals the page count, so every page stays alive and can keep reporting counts
        // while off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FgtPagerAdapter(getFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < TITLES.length; i++) {
            // The custom view has to be set before setTabCount, which reads the tab through
            // getCustomView; with null counts, titles start without numbers.
            tabLayout.getTabAt(i).setCustomView(R.layout.item_gr_order_tab);
            setTabCount(i, null, null);
        }
        // A negative tab maps to index 1; any other value is used as the index as is.
        viewPager.setCurrentItem(tab < 0 ? 1 : tab);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        // viewPager is null until initView runs; only the visible page is refreshed.
        if (viewPager != null) {
            ((BaseFragment) fragments.get(viewPager.getCurrentItem())).onAutoRefresh();
        }
    }

    public void updateWorkerOrderCounts(GetWorkerOrderListInfo orderInfo) {
        if (orderInfo != null && orderInfo.getData() != null) {
            updateCounts(orderInfo.getData().getOrder_count());
        }
    }

    public void updateJobCounts(GrOrderJobResponse jobResponse) {
        if (jobResponse != null) {
            updateCounts(jobResponse.getOrder_count());
        }
    }

    /**
     * Each group that is present rewrites its own tab (waiting 0, working 1, finished 2, disable
     * 3, release 4); a missing group keeps its tab's previous text and dot.
     */
    private void updateCounts(GetWorkerOrderListInfo.DataBean.orderCount count) {
        if (count == null) {
            return;
        }
        if (count.getWaitting() != null) {
            setTabCount(0, count.getWaitting().getAll(), count.getWaitting().getUnread());
        }
        if (count.getWorking() != null) {
            setTabCount(1, count.getWorking().getAll(), count.getWorking().getUnread());
        }
        if (count.getFinished() != null) {
            setTabCount(2, count.getFinished().getAll(), count.getFinished().getUnread());
        }
        if (count.getDisable() != null) {
            setTabCount(3, count.getDisable().getAll(), count.getDisable().getUnread());
        }
        if (count.getRelease() != null) {
            setTabCount(4, count.getRelease().getAll(), count.getRelease().getUnread());
        }
    }

    /**
     * 页签显示 "标题(总数)"，有未读时显示红点
     */
    private void setTabCount(int index, String all, String unread) {
        View tab = tabLayout.getTabAt(index).getCustomView();
        TextView title = (TextView) tab.findViewById(R.id.tv_gr_order_tab_title);
        // Example: all "5" on tab 0 shows "已抢单(5)"; a null all shows the bare title.
        title.setText(all == null ? TITLES[index] : TITLES[index] + "(" + all + ")");
        // The red dot shows only when unread parses to a number above 0.
        tab.findViewById(R.id.tv_gr_order_tab_point).setVisibility(CommonUtils.parseIntSafe(unread) > 0 ? View.VISIBLE : View.GONE);
    }
}
