/*
 * A title bar for web pages built from an inflated layout. The constructor looks up the back,
 * close, share and title views, and it listens for clicks only on close and share, so the back
 * view's click is left to the hosting screen. The hosting screen sets the title and each button's
 * visibility through the setters. A close tap finishes the activity. A share tap opens a
 * ShareDialog filled from ShareInfo's static fields, so those fields must hold the current page's
 * values before the tap.
 */
package com.meltabex.zaiyi.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.dialog.ShareDialog;
import com.meltabex.zaiyi.util.ShareInfo;

/**
 * 网页页面的标题栏：左边返回(点击由页面自己处理)、关闭、标题、右边分享。
 * 关闭结束页面；分享按 ShareInfo 里当前网页的分享信息弹出分享框。
 */
public class WebViewTitleBarView extends RelativeLayout implements View.OnClickListener {
    private View backView;
    private View closeView;
    private View rightView;
    private TextView titleView;
    private Activity activity;

    public WebViewTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_webview_title_bar, this);
        backView = findViewById(R.id.back_image);
        closeView = findViewById(R.id.iv_web_title_close);
        rightView = findViewById(R.id.iv_web_title_right);
        titleView = (TextView) findViewById(R.id.tv_web_title);
        closeView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    public void setContexs(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setLeftVisibility(int visibility) {
        backView.setVisibility(visibility);
    }

    public void setCloseVisibility(int visibility) {
        closeView.setVisibility(visibility);
    }

    public void setRightVisibility(int visibility) {
        rightView.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // Uses the activity given to setContexs, and otherwise casts the view's own context, which
        // must then be an Activity or the cast throws.
        Activity target = activity != null ? activity : (Activity) getContext();
        if (v == closeView) {
            target.finish();
        } else if (v == rightView) {
            ShareDialog dialog = new ShareDialog(target);
            dialog.setShareInfo(ShareInfo.shareUrl, ShareInfo.shareTitle, ShareInfo.shareContent, ShareInfo.shareImageUrl);
            dialog.show();
        }
    }
}
