// Stand-in for XLHRatingBar: a row of five stars showing a count, from the layout's countSelected at first; when the layout sets canEdit="true" a tap sets the count and reports it.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five ImageViews drawn with the platform's btn_star_big drawables. canEdit and countSelected are
 * matched by plain attribute name, not through a styleable. Counts are clamped to 0..5, and when
 * editable, tapping star n sets n and reports it.
 */
public class XLHRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private int countSelected;
    private OnRatingChangeListener listener;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        boolean canEdit = false;
        int selected = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("canEdit".equals(attrs.getAttributeName(i))) {
                canEdit = attrs.getAttributeBooleanValue(i, false);
            } else if ("countSelected".equals(attrs.getAttributeName(i))) {
                selected = attrs.getAttributeIntValue(i, 0);
            }
        }
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            final int count = i + 1;
            if (canEdit) {
                star.setOnClickListener(v -> {
                    setCountSelected(count);
                    if (listener != null) {
                        listener.onChange(count);
                    }
                });
            }
            addView(star);
        }
        setCountSelected(selected);
    }

    public int getCountSelected() {
        return countSelected;
    }

    public void setCountSelected(int countSelected) {
        this.countSelected = Math.max(0, Math.min(STAR_COUNT, countSelected));
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < this.countSelected
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public interface OnRatingChangeListener {
        void onChange(int countSelected);
    }
}
