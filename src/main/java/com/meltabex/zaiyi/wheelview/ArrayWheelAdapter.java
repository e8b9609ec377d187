/*
 * Holds a wheel's item strings together with their text color and size, which WheelView reads when
 * it measures and draws.
 */
package com.meltabex.zaiyi.wheelview;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮的文字数据，持有传入的列表本身
 */
public class ArrayWheelAdapter {
    private Context context;
    private List<String> items = new ArrayList<>();
    private int textColor = Color.BLACK;
    private int textSize = 18;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the passed list itself, so later changes to it reach the wheel; a null list counts as
     * zero items.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * @param textSize 文字大小，单位 sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public String getItemText(int index) {
        return items.get(index);
    }

    int getTextColor() {
        return textColor;
    }

    float getTextSizePx() {
        // Converts sp to pixels with the scaled density; for example, 18 sp at a scaled density of
        // 3 gives 54 px.
        return textSize * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
