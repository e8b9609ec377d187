/*
 * Opens the share-earnings screen: its tabs are labelled with amounts from the retail home data,
 * and there is one list fragment per tab. start puts the data bean and the starting tab index into
 * the intent. initView reads the bean back and writes ￥-prefixed amounts onto the tabs, then
 * setupFragments builds the pages and links tab taps to the pager.
 */
package com.meltabex.zaiyi.activity.retailstore;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.BaseShareRecord;
import com.meltabex.zaiyi.bean.RetailHomeBean;
import com.meltabex.zaiyi.fragment.ShareEarnFragment;
import com.meltabex.zaiyi.fragment.ShareWithdrawFragment;
import com.meltabex.zaiyi.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
* 分享赚钱 - 零售店
* */
public class ShareEarnActivity extends BaseShareRecord {
    /**
     * position is the tab to open on (0 register, 1 deal, 2 withdrawn, 3 pending); a null bean
     * leaves the tabs without amounts.
     */
    public static void start(Activity activity, RetailHomeBean.DataBean dataBean, int position) {
        Intent retialIntent = new Intent(activity, ShareEarnActivity.class);
        retialIntent.putExtra("bean", dataBean);
        retialIntent.putExtra("position", position);
        CommonUtils.startActivityGuarded(activity, retialIntent);
    }

    @Override
    public int getLayout() {
        return R.layout.act_share_earn;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("分享收益");
        setLeftIamgeBack();

        Intent intent = getIntent();
        if (intent != null && CommonUtils.isNotEmpty(tabList)) {
            RetailHomeBean.DataBean dataBean = (RetailHomeBean.DataBean) intent.getSerializableExtra("bean");
            if (dataBean != null) {
                // The amounts follow the tab order, with getAlreadyMoney supplying the third; for
                // example, "35.00" becomes "￥35.00". Any tabs beyond these four get no amount.
                List<String> moneyList = Arrays.asList(dataBean. user_agent_register_price, dataBean. user_agent_deal_price, dataBean.getAlreadyMoney(),dataBean.user_surplus_price);
                for (int i = 0; i < tabList.size(); i++) {
                    if (i < moneyList.size()) {
                        tabList.get(i).setSmall(String.format("￥%s", moneyList.get(i)));
                    }
                }
            }
        }
        setupFragments();
    }


    private void setupFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        if (CommonUtils.isEmpty( tabList)) {
            return;
        }

        // 注册收益, 交易收益, 已提现, 待结算 收益统计记录
        fragmentList.add(ShareEarnFragment.newInstance(1, currentPosition + 1 == 1));
        fragmentList.add(ShareEarnFragment.newInstance(2, currentPosition+ 1 == 2));
        fragmentList.add(ShareWithdrawFragment.newInstance(3, currentPosition + 1 == 3));
        fragmentList.add(ShareEarnFragment.newInstance(4, currentPosition + 1 == 4));

        for (int i = 0; i < tabList.size(); i++) {
            final  int index=i;
            // Each tap records the tab, moves the pager and highlights the tab; index is a final
            // copy so the listener can capture it.
            tabList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPosition = index;
                    viewPager.setCurrentItem(index);
                    selectTab(index);
                }
            });
        }

        setFragments(fragmentList);
        // An out-of-range starting position skips this step, so the pager stays on its default
        // page.
        if (currentPosition < fragmentList.size()) {
            viewPager.setCurrentItem(currentPosition);
            selectTab(currentPosition);
        }
    }

}
