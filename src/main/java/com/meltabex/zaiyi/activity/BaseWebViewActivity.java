/*
 * Hosts a WebView that loads the address passed in the "web_url" intent extra, with a title bar
 * and a progress bar above it. onCreate binds the views, applies the settings and installs both
 * clients before calling loadUrl, so the first load already uses them. Network images are blocked
 * in the settings and unblocked in onPageFinished, and the page title is copied into the title bar
 * there too. The back image and the hardware back key both step back through the web history first
 * and close the activity only when there is no history. The lifecycle methods pause and resume the
 * WebView and its timers as a pair, and onDestroy destroys the WebView and clears the field.
 */
package com.meltabex.zaiyi.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.WebViewTitleBarView;

/**
 * 通用webview
 */
public class BaseWebViewActivity extends Activity {
    @BindView(R.id.title_bar)
    WebViewTitleBarView titleBar;
    @BindView(R.id.web_progressbar)
    ProgressBar webProgressbar;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Starts empty and is replaced by the "web_url" extra, which is null when the extra is absent;
     * the page is loaded only when the value is non-empty.
     */
    String url = "";
    /**
     * Kept as a field so the WebViewClient can lift the image block set in initWebSettings once a
     * page finishes.
     */
    WebSettings webSettings;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must follow setContentView, because the bound views are looked up in the content just
        // set; until then the three view fields are null.
        ButterKnife.bind(this);
        // The window resizes when the soft keyboard opens, and the keyboard stays hidden when the
        // screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("web_url");
        }
        Log.d("life_http", " BaseWebViewActivity  urlPath=" + url);
        initWebSettings();
        initWebClients();
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }

        //  右侧按钮
        if (!TextUtils.isEmpty(intent.getStringExtra("showRight"))) {
            // The right button is shown whenever "showRight" holds any non-empty value; the value
            // itself is not checked.
            titleBar.setContexs(this);
            titleBar.setRightVisibility(View.VISIBLE);
        }
    }


    private void initWebClients() {
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Guards against progress callbacks that arrive after the view fields have been
                // cleared.
                if (webProgressbar == null) {
                    return;
                }
                webProgressbar.setProgress(newProgress);
                // The bar is visible for every value below 100, for example at 45 it shows 45%,
                // and it is hidden at 100.
                if (newProgress != 100) {
                    webProgressbar.setVisibility(View.VISIBLE);
                } else {
                    webProgressbar.setVisibility(View.GONE);
                }
            }

        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Images were blocked in initWebSettings, so they are fetched only after the page
                // has finished loading.
                if (webSettings != null) {
                    webSettings.setBlockNetworkImage(false);
                }
                if (titleBar != null && !TextUtils.isEmpty(view.getTitle())) {
                    titleBar.setTitleText(view.getTitle());
                }
                // Once the WebView has history the close button is hidden; nothing here makes it
                // visible again.
                if (titleBar != null && webview != null && webview.canGoBack()) {
                    titleBar.setCloseVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    /**
     * Configures the shared WebSettings once, before the clients are set and before the first
     * load.
     */
    @JavascriptInterface
    private void initWebSettings() {
        webSettings = webview.getSettings();
        webview.setBackgroundColor(Color.parseColor("#f3f3f3"));
        // A text zoom of 100 keeps page text at 100% regardless of the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 图片不加载
        webSettings.setBlockNetworkImage(true);
        //由于5.0以上默认不允许混合模式
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 on, mixed content is blocked by default; compatibility mode lets a
            // secure page load some insecure resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Low density maps to CLOSE, medium to MEDIUM and high to FAR; any other density, for
        // example 320 dpi, keeps the MEDIUM default.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        webSettings.setDefaultZoom(zoomDensity);
        //设置LayoutAlgorithm.SINGLE_COLUMN，将文字改成单列显示，就不存在缩小超过屏幕的问题了.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The wide viewport together with overview mode makes the page start zoomed out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @OnClick(R.id.back_image)
    public void onClick(View v) {
        if (v.getId() == R.id.back_image) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        }

    }

    /**
     * 监听物理按键
     *
     * @param keyCode 按键code
     * @param event   keyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while web history exists; otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
        // pauseTimers pauses JavaScript timers, layout and parsing for all WebViews in the
        // process, not just this one, so it must be matched by resumeTimers in onResume.
        webview.pauseTimers();//小心这个！！！暂停整个
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
        webview.resumeTimers();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity teardown and the field is nulled, which the
        // webview null check in onPageFinished relies on.
        webview.destroy();
        webview = null;
    }
}
