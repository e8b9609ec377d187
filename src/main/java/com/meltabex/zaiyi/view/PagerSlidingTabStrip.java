/*
 * Builds one equal-width TextView tab per ViewPager page and listens to the pager. Scroll
 * callbacks move a 2dp indicator bar drawn under the tabs, page selection recolors the titles, and
 * tapping a tab sets the pager's current item. setViewPager must be called once the pager has an
 * adapter, and again if the page count changes, since tabs are created only there.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 上方的标签栏：每页一个等宽标签，选中的标签变色，底部指示条跟随页面滑动，点击标签切换页面
 */
public class PagerSlidingTabStrip extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_COLOR = Color.parseColor("#c90b00");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private ViewPager pager;
    private int currentPosition;
    private float currentOffset;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, but the indicator needs it.
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // Copied into a final local so each click listener keeps its own page index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the strip equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Starts the indicator on the pager's current page before any scroll event arrives.
        currentPosition = pager.getCurrentItem();
        updateTabColors();
    }

    private void updateTabColors() {
        // Reads the pager's current item rather than currentPosition, which follows scrolling and
        // may still point at the page being left.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == pager.getCurrentItem() ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        View tab = getChildAt(currentPosition);
        // The bar slides by the scroll fraction of one tab width. For tab 1, 100px wide, with
        // offset 0.5, the bar starts at 150 and spans 150 to 250.
        float left = tab.getLeft() + currentOffset * tab.getWidth();
        canvas.drawRect(left, getHeight() - indicatorHeight, left + tab.getWidth(), getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the visible area and offset is the fraction scrolled
        // past it, which is exactly what onDraw needs.
        currentPosition = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabColors();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
