/*
 * Shows an order list for the "identity" preference: "27" loads GrMyOrderListFragment(2), "26"
 * loads GzMyOrderListFragment(4), and any other value leaves the container empty.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;
import com.meltabex.zaiyi.fragment.GrMyOrderListFragment;
import com.meltabex.zaiyi.fragment.GzMyOrderListFragment;
import com.meltabex.zaiyi.util.PreferenceUtil;

public class CompleteOrderNumActivity extends BaseActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_num);

        showBackButton();
        setTitle("订单");

        if (PreferenceUtil.getString("identity", "").equals("27")) {
            GrMyOrderListFragment grMyOrderListFragment = new GrMyOrderListFragment(2);
            // commitAllowingStateLoss lets the replace go through even after state was saved, at
            // the risk of losing it on restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, grMyOrderListFragment).commitAllowingStateLoss();
        } else if (PreferenceUtil.getString("identity", "").equals("26")) {
            GzMyOrderListFragment gzMyOrderListFragment = new GzMyOrderListFragment(4);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, gzMyOrderListFragment).commitAllowingStateLoss();
        }
    }

}
