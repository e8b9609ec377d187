/*
 * Shows the "my team" screen. A launcher puts a serialized RetailHomeBean.DataBean and a position
 * into the intent. initView copies three counts from the bean onto the tab items held by
 * BaseShareRecord, then initTabs builds one ShareMyTeamFragment per tab and wires each tab to the
 * view pager. The labels are set before initTabs runs, and both steps need tabItems to be filled
 * by super.initView().
 */
package com.meltabex.zaiyi.activity.retailstore;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.BaseShareRecord;
import com.meltabex.zaiyi.bean.RetailHomeBean;
import com.meltabex.zaiyi.fragment.ShareMyTeamFragment;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.view.ShareTabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的团队
 */

public class ShareMyTeamActivity extends BaseShareRecord {


    /**
     * Launches this screen with the bean and position as extras; initView reads the bean back with
     * getSerializableExtra under the key "bean".
     */
    public static void start(Activity context, RetailHomeBean.DataBean dataBean, int position) {
        CommonUtils.startActivityGuarded(context, new Intent(context, ShareMyTeamActivity.class)
                .putExtra("bean", dataBean)
                .putExtra("position", position), new int[0]);
    }

    @Override
    public void initView() {
        super.initView();
        setLeftIamgeBack();
        setTitle("我的团队");


        Intent intent = getIntent();
        if (null != intent && CommonUtils.isNotEmpty(tabItems)) {
            RetailHomeBean.DataBean dataBean = (RetailHomeBean.DataBean) intent.getSerializableExtra("bean");
            if (null != dataBean) {
                // Counts map to tabs by index: for share 5, relation 3 and order 7, the first
                // three tabs get "5人", "3人" and "7单". Tabs past the third keep their label, and
                // surplus strings are ignored when there are fewer tabs.
                List<String> strings = Arrays.asList(dataBean.user_agent_share_number + "人", dataBean.user_agent_relation_number + "人", dataBean.user_agent_order_number + "单");
                for (int i = 0; i < tabItems.size(); i++) {
                    if (i < strings.size()) {
                        tabItems.get(i)
                                .setSmall(strings.get(i));
                    }
                }
            }
        }

        initTabs();
    }

    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        if (CommonUtils.isEmpty(tabItems)) {
            return;
        }
        for (int i = 0; i < tabItems.size(); i++) {
            ShareTabItem tabItem = tabItems.get(i);
            int myTag = tabItem.getMyTag();
            // Only the fragment whose tag equals currentPosition + 1 gets true, so with
            // currentPosition 0 the tab tagged 1 is flagged and every other tab gets false.
            fragments.add(ShareMyTeamFragment.newInstance(myTag, myTag == this.currentPosition + 1));

            // Copies the loop index into a final local so each listener keeps its own tab index.
            final int index = i;
            tabItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPosition = index;
                    viewPager.setCurrentItem(index);
                    selectTab(index);
                }
            });
        }
        setFragments(fragments);
        // Guards the initial selection, so a currentPosition beyond the fragment count leaves the
        // pager on its default page.
        if (this.currentPosition < fragments.size()) {
            viewPager.setCurrentItem(this.currentPosition);
            selectTab(this.currentPosition);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_share_my_team;
    }
}
