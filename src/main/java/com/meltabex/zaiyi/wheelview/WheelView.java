/*
 * Draws a vertical picker of the adapter's items and turns drags into item changes. Touch moves
 * add to scrollOffset. moveItems turns each half row of offset into a step of currentItem and
 * takes a whole row height back off the offset. onDraw places each row at its slot plus the
 * remaining offset. On release the offset resets to zero, so the wheel rests on the current item.
 * Listeners are called from a copy of the list, so a callback may add listeners.
 */
package com.meltabex.zaiyi.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下拖动选择的滚轮：显示 visibleItems 行，中间两条线之间的是当前项，松手后停在最近的一项上
 */
public class WheelView extends View {
    private ArrayWheelAdapter adapter;
    private int visibleItems = 5;
    private boolean cyclic;
    private int currentItem;
    private float scrollOffset;
    private float lastY;
    /**
     * All three add methods fill this one list, so every listener gets every event, whichever
     * method added it.
     */
    private final List<OnWheelChangedListener> listeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the current item into the new item count; an empty adapter leaves it at 0.
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // A cyclic wheel wraps the index: -1 with 5 items gives (-1 % 5 + 5) % 5 = 4. Otherwise
        // the index is clamped to 0..count-1.
        index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<>(listeners)) {
                listener.onChanged(this);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public void addScrollingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public void addWheelListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float getItemHeight() {
        // Each row is twice the text size in pixels; without an adapter 18 sp is assumed, so
        // measuring works before one is set.
        float textSize = adapter == null ? 18 * getResources().getDisplayMetrics().scaledDensity : adapter.getTextSizePx();
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows plus padding, for example 5 rows of 108 px (54 px text) give
        // 540 px; resolveSize may still override it.
        int height = (int) (getItemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (count == 0) {
            return;
        }
        textPaint.setTextSize(adapter.getTextSizePx());
        textPaint.setColor(adapter.getTextColor());
        // Draws one extra row past each edge: 5 visible items give half = 3 and offsets -3..3, so
        // rows sliding in during a drag are already drawn.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // 离中间越远越淡
            int alpha = (int) (255 * Math.max(0.2f, 1 - Math.abs(y - centerY) / (itemHeight * half)));
            textPaint.setAlpha(alpha);
            // Shifting by half of ascent plus descent centres the text vertically on y.
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps the parent from intercepting the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnWheelChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onScrollingStarted(this);
                    listener.onChangingStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive offset means a downward drag, which moveItems turns into earlier
                // items.
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                moveItems();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the leftover offset snaps onto the item that moveItems already chose
                // during the drag.
                scrollOffset = 0;
                invalidate();
                for (OnWheelChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onScrollingFinished(this);
                    listener.onChangingFinished(this);
                }
                break;
        }
        return true;
    }

    /**
     * 拖过半行就换到上一项或下一项，到头了(不循环时)就停住
     */
    private void moveItems() {
        float itemHeight = getItemHeight();
        int count = getItemsCount();
        // Loops so that a fast move steps once per row: an offset of -130 px with 108 px rows
        // steps to the next item and leaves -22 px.
        while (Math.abs(scrollOffset) > itemHeight / 2) {
            int step = scrollOffset > 0 ? -1 : 1;
            int next = currentItem + step;
            // At either end of a non-cyclic wheel the offset is held at half a row, so the last
            // item can be pulled only halfway.
            if (!cyclic && (next < 0 || next >= count)) {
                scrollOffset = step < 0 ? itemHeight / 2 : -itemHeight / 2;
                return;
            }
            scrollOffset += step * itemHeight;
            currentItem = (next % count + count) % count;
            for (OnWheelChangedListener listener : new ArrayList<>(listeners)) {
                listener.onChanging(this);
                listener.onChanged(this);
            }
        }
    }
}
