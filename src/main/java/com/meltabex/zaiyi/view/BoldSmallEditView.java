/*
 * Edit text whose two constructors both hand the view to CommonUtils.setBoldText, so the styling
 * applies whether it is built in code or inflated from XML.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.meltabex.zaiyi.util.CommonUtils;

public class BoldSmallEditView extends AppCompatEditText {
    public BoldSmallEditView(Context context) {
        super(context);
        CommonUtils.setBoldText(this);
    }

    public BoldSmallEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonUtils.setBoldText(this);
    }
}
