/*
 * Inflates share_tab_item into itself, fills its main and small TextViews once from XML attributes
 * in the constructor, then lets callers replace the texts, recolor the small one and read back its
 * text and an integer tag.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.util.CommonUtils;

public class ShareTabItem extends LinearLayout {
    private int myTag;
    private TextView mainTextView;
    private TextView smallTextView;

    public ShareTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.share_tab_item, this);
        // raw numbers are attribute indices within R.styleable.ShareTabItem
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShareTabItem);
        String main = a.getString(5);
        mainTextView = (TextView) findViewById(R.id.cell_main);
        if (!TextUtils.isEmpty(main)) {
            mainTextView.setText(main);
        }
        // The resource id is used only as a default marker, so the color is applied only when the
        // attribute yields a different value.
        int mainColor = a.getInt(6,R.color.color_333333);
        if(mainColor!=R.color.color_333333){
            mainTextView.setTextColor(mainColor);
        }

        int smallType = a.getInt(3, 0);
        smallTextView = (TextView) findViewById(R.id.cell_small);
        if (smallType != 0) {
            smallTextView.setInputType(smallType);
        }
        // The default of -1 means no length filter is set, while 0 installs a filter that rejects
        // every character.
        int maxLen = a.getInt(1, -1);
        if (maxLen >= 0) {
            smallTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        }
        // An attribute value equal to 0x7b is treated as absent, so the layout's own color stays.
        int smallColor = a.getColor(8, 0x7b);
        if (smallColor != 0x7b) {
            smallTextView.setTextColor(smallColor);
        }
        String smallText = a.getString(7);
        // Unlike the main text, an empty string still replaces the layout text here, and only a
        // missing attribute keeps it.
        if (smallText != null) {
            smallTextView.setText(smallText);
        }

        // Reads 0 when the attribute is absent.
        myTag = a.getInteger(9, 0);
    }

    /**
     * @return the myTag
     */
    public int getMyTag() {
        return myTag;
    }

    /**
     * @param main the main to set
     */
    public void setMain(String main) {
        // A null or empty argument leaves the current text in place.
        if (!TextUtils.isEmpty(main)) {
            mainTextView.setText(main);
        }
    }

    /**
     * @param small the small to set
     */
    public void setSmall(String small) {
        CommonUtils.setTextIfNotNull(smallTextView, small);
    }

    public void setSmallColor(int colorId){
        // colorId is a color resource id, resolved through this view's context.
        CommonUtils.setTextColorRes(getContext(),smallTextView,colorId);
    }

    /**
     * get small text
     *
     * @return the small text
     */
    public String getSmall() {
        return smallTextView.getText().toString();
    }


}
