/*
 * Text view whose two constructors both hand it to CommonUtils.setBoldText, so code-built and
 * XML-inflated instances get the same styling.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.meltabex.zaiyi.util.CommonUtils;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        super(context);
        CommonUtils.setBoldText(this);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonUtils.setBoldText(this);
    }
}
