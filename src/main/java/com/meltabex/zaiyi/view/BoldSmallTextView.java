/*
 * Text view whose two constructors both pass itself and a stroke width of 0.65 to
 * CommonUtils.setStrokeWidth, the same value the BoldEditView uses.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meltabex.zaiyi.util.CommonUtils;

public class BoldSmallTextView extends AppCompatTextView {
    public BoldSmallTextView(Context context) {
        super(context);
        CommonUtils.setStrokeWidth(this, 0.65F);
    }

    public BoldSmallTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonUtils.setStrokeWidth(this, 0.65F);
    }
}
