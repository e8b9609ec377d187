/*
 * Edit text whose two constructors both pass the view and a stroke width of 0.65 to
 * CommonUtils.setStrokeWidth, so it is styled the same however it is created.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.meltabex.zaiyi.util.CommonUtils;

public class BoldEditView extends AppCompatEditText {
    public BoldEditView(Context context) {
        super(context);
        CommonUtils.setStrokeWidth(this, 0.65F);
    }

    public BoldEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonUtils.setStrokeWidth(this, 0.65F);
    }
}
