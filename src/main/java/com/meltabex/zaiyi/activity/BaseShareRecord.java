/*
 * Shares tab and pager logic among record screens. initView reads the starting index, finds the
 * pager and collects every ShareTabItem in the window by walking the view tree. A page listener
 * then keeps currentPosition and the selected tab in step with swipes. Subclasses supply pages
 * through setFragments, which keeps all of them alive.
 */
package com.meltabex.zaiyi.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.FgtPagerAdapter;
import com.meltabex.zaiyi.view.ShareTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享记录页的父类：布局里的 ShareTabItem 作为页签，下面一个 ViewPager 放各页的列表。
 * 起始页取 Intent 的 "position"。
 */
public abstract class BaseShareRecord extends BaseActivity {
    protected int currentPosition;
    protected ViewPager viewPager;
    protected List<ShareTabItem> tabList = new ArrayList<>();
    /**
     * Same list object as tabList, not a copy, so tabs found later show through both names.
     */
    protected List<ShareTabItem> tabItems = tabList;

    @Override
    public void initView() {
        // initView only stores this index. It does not move the pager to it or select a tab.
        currentPosition = getIntent().getIntExtra("position", 0);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The walk starts at the decor view, so tabs anywhere in the window are found, depth first
        // in layout order.
        findTabs(getWindow().getDecorView());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                selectTab(position);
            }
        });
    }

    private void findTabs(View view) {
        if (view instanceof ShareTabItem) {
            // A ShareTabItem's own children are not searched.
            tabList.add((ShareTabItem) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findTabs(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * 只有当前页签是选中状态
     */
    protected void selectTab(int position) {
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setSelected(i == position);
        }
    }

    protected void setFragments(List<Fragment> fragments) {
        // Setting the limit to the page count keeps every page alive. For example, three fragments
        // keep three pages in memory, and none is rebuilt when swiped back to.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FgtPagerAdapter(getSupportFragmentManager(), fragments));
    }
}
