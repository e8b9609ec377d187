/*
 * Shows a three-page swipeable introduction and then hands the user on to identity selection.
 * initView sets the window parameters and builds the pages. A ViewPager adapter serves the same
 * three inflated views from bootPages. A page listener records in sp that the introduction has
 * been seen once the last page is selected. onDestroy writes the same flag, so leaving the screen
 * by any path also marks it as shown.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动引导页
 */
public class BootPageActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Holds the three inflated page views in display order. The adapter reads positions straight
     * from this list, so index 2 is the last page.
     */
    private List<View> bootPages;

    @Override
    public void initView() {
        setWindowParams(getActivity(),true);
        // initPages uses viewpager, so the ButterKnife binding in OnActCreate must already have
        // run by this point.
        initPages();
    }

    private void initPages() {
        bootPages = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        bootPages.add(inflater.inflate(R.layout.boot_one, null));
        bootPages.add(inflater.inflate(R.layout.boot_two, null));
        View view = inflater.inflate(R.layout.boot_three, null);
        bootPages.add(view);
        // Only the third page reacts to taps. It opens SelectIdentityActivity and finishes this
        // screen, so pressing back does not return to the introduction.
        bootPages.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, SelectIdentityActivity.class);
                startActivity(intent);
                finish();
            }
        });
        PagerAdapter adapter = new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as the item object, so a plain
                // identity comparison is enough here.
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return bootPages.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position,Object object) {
                // Pages are kept in bootPages after removal, so a page scrolled back into range is
                // re-added as the same view rather than inflated again.
                container.removeView(bootPages.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                container.addView(bootPages.get(position));
                return bootPages.get(position);
            }
        };
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Index 2 is the last of the three pages, so reaching it counts as having seen the
                // whole introduction.
                if (arg0 == 2) {
                    // 标记显示过引导页
                    sp.putString("ifFirstLogin", "true");
                }
            }
        });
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
        return R.layout.activity_boot_page;
    }

    @Override
    public void onResponsed(Request request) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();


        // This runs on every teardown, not only after the last page was reached, so a user who
        // leaves early is marked as well.
        sp.putString("ifFirstLogin", "true");
    }
}
