/*
 * Lays out children in rows like words in a paragraph. onMeasure and onLayout walk the children
 * with the same wrapping rule. Measuring stops at the row limit and sets truncated, and layout
 * hides overflowing children at zero size. onLayout also records where the last visible child
 * ends, which onDraw uses to place the ellipsis. Spacing is 8dp between children and between rows.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行的标签容器：子 View 从左到右排，放不下就换行。
 * setRows 限制最多显示的行数，多出的子 View 不显示；setShowEnding 为 true 时在被截断的最后一行末尾画 "..."。
 */
public class TextAutoLineView extends ViewGroup {
    private final int space;
    private int rows = Integer.MAX_VALUE;
    private boolean showEnding;
    private boolean truncated;
    private int endingX;
    private int endingY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextAutoLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = (int) (8 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // ViewGroup skips onDraw by default, but the ellipsis needs it.
        setWillNotDraw(false);
    }

    public void setRows(int rows) {
        this.rows = rows;
        // Changing the row limit changes which children fit, so a new measure and layout are
        // needed, not just a redraw.
        requestLayout();
    }

    public void setShowEnding(boolean showEnding) {
        this.showEnding = showEnding;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int row = 1;
        truncated = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child wraps only when its row already holds something, so a child wider than the
            // row still gets a row of its own. x includes the trailing gap: with 300px available
            // and 100px children, x goes 108, then 216, and 216 + 100 > 300 wraps the third child.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                row++;
                // The first child that would open a row past the limit ends measuring, so the
                // height below covers only the rows kept.
                if (row > rows) {
                    truncated = true;
                    break;
                }
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Height is the top of the last row plus its tallest child.
        int height = getChildCount() == 0 ? 0 : y + lineHeight;
        // Width always takes the full spec size; height is fitted within the spec by resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int row = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                row++;
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            if (row > rows) {
                // Children past the row limit get empty bounds, so they draw nothing.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // endingX already includes the gap after the child, so the ellipsis starts one gap to
            // its right, and endingY is the middle of that row.
            endingX = getPaddingLeft() + x;
            endingY = getPaddingTop() + y + lineHeight / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // truncated comes from the latest measure pass, so it matches the current row limit.
        if (showEnding && truncated) {
            // Paint aligns left by default, so the text begins at endingX; the ascent and descent
            // term centers it vertically on endingY.
            canvas.drawText("...", endingX, endingY - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
