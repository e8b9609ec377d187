/*
 * Text view whose two constructors both pass itself and a stroke width of 0.5, lower than the 0.65
 * of its sibling views, to CommonUtils.setStrokeWidth.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meltabex.zaiyi.util.CommonUtils;

public class BoldSmallXTextView extends AppCompatTextView {
    public BoldSmallXTextView(Context context) {
        super(context);
        CommonUtils.setStrokeWidth(this, 0.5F);
    }

    public BoldSmallXTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonUtils.setStrokeWidth(this, 0.5F);
    }
}
