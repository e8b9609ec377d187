/*
 * Spaces grid items and paints the gaps. getItemOffsets splits horizontalSpace among the columns
 * and adds verticalSpace under each row. onDraw fills those offset areas beside and below every
 * visible child with the builder's color. Sizes and color are resolved from resources when the
 * Builder setters run.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间隔：列之间留 horizontalSpace，行之间留 verticalSpace，间隔用 color 填充。
 * showLastLine 为 false 时最后一行下面不留间隔。
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridSpaceDecoration(Builder builder) {
        horizontalSpace = builder.horizontalSpace;
        verticalSpace = builder.verticalSpace;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any layout manager other than GridLayoutManager is treated as a single column.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int column = position % spanCount;
        // Every item's left plus right equals horizontalSpace * (spanCount - 1) / spanCount, so
        // columns stay equal width while neighbours sit horizontalSpace apart. With 3 columns and
        // 30px, column 0 gets 0/20, column 1 gets 10/10 and column 2 gets 20/0.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        // Rows are position / spanCount. With 7 items in 3 columns, (7 - 1) / 3 = 2, so position 6
        // is the only item in the last row.
        boolean lastLine = position / spanCount == (count - 1) / spanCount;
        // showLastLine false removes the space under that row only.
        outRect.bottom = lastLine && !showLastLine ? 0 : verticalSpace;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // The bounds include the offsets, so the three rectangles cover the bottom strip
            // across the full width and the left and right strips beside the child.
            parent.getDecoratedBoundsWithMargins(child, offsets);
            c.drawRect(offsets.left, child.getBottom(), offsets.right, offsets.bottom, paint);
            c.drawRect(offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), offsets.right, child.getBottom(), paint);
        }
    }

    /**
     * 间隔和颜色都传资源 id
     */
    public static class Builder {
        private Context context;
        private int horizontalSpace;
        private int verticalSpace;
        private int color;
        /**
         * Fields left unset stay 0, which means no spacing and a color value of 0, which is fully
         * transparent.
         */
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpace(int dimenRes) {
            // Takes a dimension resource id and stores its size in pixels.
            horizontalSpace = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setVerticalSpace(int dimenRes) {
            verticalSpace = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            showLastLine = show;
            return this;
        }

        public GridSpaceDecoration build() {
            return new GridSpaceDecoration(this);
        }
    }
}
