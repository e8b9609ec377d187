/*
 * Pull-to-refresh layout whose spinner uses main_color. Only the XML-inflation constructor exists,
 * so it cannot be created in code from just a Context.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.hdzs.workzp.R;

public class MyRefreshView extends SwipeRefreshLayout {
    public MyRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int colorId = R.color.main_color;
        int colorInt = ContextCompat.getColor(getContext(), colorId);
        setColorSchemeColors(colorInt, colorInt);
    }
}
