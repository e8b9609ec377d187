/*
 * Compound title bar that inflates class_title_lay into itself, styles its class_title text view
 * through CommonUtils.setBoldText and fills the text from an XML attribute when attributes are
 * given.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.util.CommonUtils;

public class ClassTitle extends LinearLayout {

    private TextView titleView;

    public ClassTitle(Context context) {
        super(context);
        bindAttributes(null);
    }

    public ClassTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindAttributes(attrs);
    }

    /**
     * Inflation and styling happen before the attrs check, so the code-only constructor still gets
     * a styled title with no text set.
     */
    private void bindAttributes(AttributeSet attrs) {

        LayoutInflater.from(getContext()).inflate(R.layout.class_title_lay,this);
        titleView = (TextView)findViewById(R.id.class_title);

        CommonUtils.setBoldText(titleView);

        if(attrs == null) return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Cell);
        // Reads index 2 of R.styleable.Cell as the title; null leaves the text
        // unchanged.
        String value_name = typedArray.getString(2);
        // Recycled right after the read, since the String already holds the value.
        typedArray.recycle();
        CommonUtils.setTextIfNotNull(titleView,value_name);
    }
}
