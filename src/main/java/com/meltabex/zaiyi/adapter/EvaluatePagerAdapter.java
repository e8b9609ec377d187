/*
 * Supplies two EvaluateMeFragment pages to a ViewPager, both the same fragment class set up by
 * arguments: type "1" for page 0 and "2" for page 1, each with the same qId.
 */
package com.meltabex.zaiyi.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meltabex.zaiyi.fragment.EvaluateMeFragment;

public class EvaluatePagerAdapter extends FragmentPagerAdapter {

    private String qid;

    /**
     * Its length sets the page count to two, and its entries are the tab titles by position.
     */
    private final String[] titles = {"我评价的", "评价我的"};

    public EvaluatePagerAdapter(FragmentManager fm, String qId) {
        super(fm);
        this.qid = qId;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("qId", qid);
                Fragment myEvaluate = new EvaluateMeFragment();
                myEvaluate.setArguments(bundle);
                return myEvaluate;
            case 1:
                Bundle evaluateMeBundle = new Bundle();
                evaluateMeBundle.putString("type", "2");
                evaluateMeBundle.putString("qId", qid);
                Fragment evaluateMe = new EvaluateMeFragment();
                evaluateMe.setArguments(evaluateMeBundle);
                return evaluateMe;
            default:
                // Not reached while getCount returns two, since the pager asks only for positions
                // 0 and 1.
                return null;
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position beyond 1 would throw ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
