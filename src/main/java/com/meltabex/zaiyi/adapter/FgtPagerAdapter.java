/*
 * A FragmentPagerAdapter that shows a list of fragments supplied by the caller. refreshData swaps
 * in a new list. It first removes every old fragment from the FragmentManager in one committed
 * transaction and runs that transaction immediately. getItemPosition always returns POSITION_NONE,
 * so notifyDataSetChanged makes the ViewPager rebuild every page. getItemId uses the fragment's
 * hashCode instead of its position, so a new fragment at an old position is not matched to the
 * fragment that was there before.
 */
package com.meltabex.zaiyi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import java.util.List;

public class FgtPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private String logTag = "--CatalogAdapter--";

    public FgtPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    public void refreshData(List<Fragment> fragments) {
        //清除原有fragment
        if (this.fragments != null) {
            FragmentTransaction mCurTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : this.fragments) {
                mCurTransaction.remove(fragment);
            }
            mCurTransaction.commit();
            // The removal runs now, before notifyDataSetChanged, so the old fragments are already
            // gone when the pager asks for new items.
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
        Log.d(logTag, " adapter刷新数据");
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        //这里不要返回POSITION_UNCHANGED，否则fragment数据不会更新
        return POSITION_NONE;
    }
}
