/*
 * Wraps an inflated icon-and-label layout inside this LinearLayout and exposes setters that switch
 * the label colour and the icon between two states.
 */
package com.meltabex.zaiyi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;

/**
 * 图片+文字的自定义View，功能是文字有选中与不选中两种，图片也有选中与不选中两种
 */
public class ImageTextView extends LinearLayout {

    private TextView tv;
    private ImageView iv;

    public ImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
    public ImageTextView(Context context) {
        super(context);
        initViews(context);
    }
    /**
     * 初始化方法
     */
    private void initViews(Context context) {

        // The layout is inflated with no parent and then added, so any layout params on its root
        // are dropped and addView's defaults apply.
        View itemView = View.inflate(context, R.layout.view_image_text_layout, null);
        tv = (TextView) itemView.findViewById(R.id.image_text_tv);
        iv = (ImageView) itemView.findViewById(R.id.image_text_iv);
        // 17 is taken in sp, the default unit of TextView.setTextSize(float).
        tv.setTextSize(17);
        addView(itemView);
    }
    /**
     * Only the label colour changes here; the icon is driven separately by setImageIv, so callers
     * set both to keep them in step.
     */
    public void setImageTv(boolean isSelect){
        if (isSelect){
            tv.setTextColor(Color.parseColor("#25c4a6"));
        }else {
            tv.setTextColor(Color.parseColor("#777777"));
        }
    }
    public void setImageIv(boolean isSelect){
        if (isSelect){
            iv.setImageResource(R.drawable.zhaohuo_fenlei_icon_shang);
        }else {
            iv.setImageResource(R.drawable.zhaohuo_fenlei_icon_xia);
        }
    }
    public void setImageTv(String name){
        tv.setText(name);
    }
}
