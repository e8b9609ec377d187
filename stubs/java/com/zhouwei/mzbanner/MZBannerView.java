// Stand-in for MZBannerView: a ViewPager of the holders' page views with a dot indicator, paging on by itself once started.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends RelativeLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<View> pages = new ArrayList<>();
    private int delayedTime = 3000;
    private boolean canLoop = true;
    private boolean running;
    private int unSelectRes;
    private int selectRes;
    private BannerPageClickListener clickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running || pages.size() < 2) {
                return;
            }
            int item = pager.getCurrentItem() + 1;
            if (item >= pages.size()) {
                if (!canLoop) {
                    running = false;
                    return;
                }
                // This stub jumps straight back to page 0. The library's looping adapter instead
                // keeps scrolling forward through many repeated copies of the pages.
                item = 0;
            }
            pager.setCurrentItem(item);
            handler.postDelayed(this, delayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setPages(List<T> datas, MZHolderCreator creator) {
        final List<View> views = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(getContext());
            holder.onBind(getContext(), i, datas.get(i));
            final int position = i;
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onPageClick(v, position);
                }
            });
            views.add(view);
        }
        pages = views;
        // The adapter count here is the real page count and no page transformer is set. By default
        // the library shows the neighbouring pages at the sides with its Meizu-style scaling
        // effect.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(6, 0, 6, 0);
            indicator.addView(dot);
        }
        updateIndicator();
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorRes(int unSelectRes, int selectRes) {
        this.unSelectRes = unSelectRes;
        this.selectRes = selectRes;
        updateIndicator();
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    /** Starts paging on by itself every delayedTime milliseconds. */
    public void start() {
        running = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, delayedTime);
    }

    /** Stops the paging that start() began. */
    public void pause() {
        running = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(next);
            handler.postDelayed(next, delayedTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void updateIndicator() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int res = i == pager.getCurrentItem() ? selectRes : unSelectRes;
            if (res != 0) {
                ((ImageView) indicator.getChildAt(i)).setImageResource(res);
            }
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
