/*
 * ViewPager whose swipe handling can be switched off with setDisableScroll.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以关闭左右滑动的 ViewPager，关闭后只能通过 setCurrentItem 切换页面
 */
public class TablayoutViewPager extends ViewPager {
    private boolean disableScroll;

    public TablayoutViewPager(Context context) {
        super(context);
    }

    public TablayoutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the pager neither intercepts nor handles touches, so swipes do nothing
        // while child views still receive their own touch events.
        return !disableScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !disableScroll && super.onTouchEvent(ev);
    }
}
