// Stand-in for XRefreshView: shows its list, asks its listener for more when the list is scrolled to the end, and can swap the list for an empty view.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

public class XRefreshView extends LinearLayout {
    private View content;
    private View emptyView;
    private boolean pullLoadEnable = true;
    private boolean loading;
    private SimpleXRefreshListener listener;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private void loadMore() {
        if (!pullLoadEnable || loading || listener == null) {
            return;
        }
        loading = true;
        showFooter(true);
        listener.onLoadMore(false);
    }

    public void stopLoadMore() {
        loading = false;
        showFooter(false);
    }

    private void showFooter(boolean show) {
        if (content instanceof RecyclerView && ((RecyclerView) content).getAdapter() instanceof BaseRecyclerAdapter) {
            View footer = ((BaseRecyclerAdapter) ((RecyclerView) content).getAdapter()).getCustomLoadMoreView();
            if (footer != null) {
                footer.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (!enable) {
            stopLoadMore();
        }
    }

    /** This stand-in has no pull-down refresh header (the one caller turns it off), so there is nothing to switch. */
    public void setPullRefreshEnable(boolean enable) {
    }

    /** How long the refresh header stays after a refresh; there is no such header here. */
    public void setPinnedTime(int pinnedTime) {
    }

    public void setEmptyView(int layoutId) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Shows the empty view in place of the list, or the list again. */
    public void enableEmptyView(boolean enable) {
        if (emptyView == null) {
            return;
        }
        emptyView.setVisibility(enable ? VISIBLE : GONE);
        if (content != null) {
            content.setVisibility(enable ? GONE : VISIBLE);
        }
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    public static class SimpleXRefreshListener {
        public void onLoadMore(boolean isSilence) {
        }
    }
}
