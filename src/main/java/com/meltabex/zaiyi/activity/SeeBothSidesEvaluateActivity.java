/*
 * Shows evaluations for one item as swipeable pages under a tab strip. initView reads the "qId"
 * extra, hands it to EvaluatePagerAdapter and links the strip to the pager; clicks and network
 * replies are left unhandled.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.EvaluatePagerAdapter;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.view.PagerSlidingTabStrip;

public class SeeBothSidesEvaluateActivity extends BaseActivity {


    @BindView(R.id.psts_evaluaate)
    PagerSlidingTabStrip pstsEvaluaate;
    @BindView(R.id.vp_evaluate)
    ViewPager vpEvaluate;
    private String qId;

    @Override
    public void initView() {
        setTitle("评价");
        setLeftIamgeBack();
        // Null when the extra is absent, and passed on without a check.
        qId = getIntent().getStringExtra("qId");
        vpEvaluate.setAdapter(new EvaluatePagerAdapter(getSupportFragmentManager(),qId));
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        vpEvaluate.setOffscreenPageLimit(2);
        // Linked after setAdapter, so the pager already has its pages when the strip is attached.
        pstsEvaluaate.setViewPager(vpEvaluate);

    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void OnViewClick(View v) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_see_both_sides_evaluate;
    }

    @Override
    public void onResponsed(Request request) {

    }
}
