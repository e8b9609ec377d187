/*
 * Shows a web page inside a WebView, taking its address from the "web_url" intent extra, with a
 * progress bar and a title bar that follow the page load. initView sets up the WebView settings
 * first, then the clients, and then loads the page. Each finished page load unblocks network
 * images, copies the page title into the title bar and asks the server for share data about the
 * current URL. That answer arrives in onResponsed and is written into the static ShareInfo fields.
 * The back key and the back image both step back through the WebView history before leaving, and
 * the lifecycle methods pause, resume and destroy the WebView along with the activity.
 */
package com.meltabex.zaiyi.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.InfoShareAnalysisBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ShareInfo;
import com.meltabex.zaiyi.view.WebViewTitleBarView;

public class ConsultationWebViewActivity  extends BaseActivity{

    @BindView(R.id.title_bar)
    WebViewTitleBarView titleBar;
    @BindView(R.id.web_progressbar)
    ProgressBar webProgressbar;
    @BindView(R.id.webview)
    WebView webview;


    /**
     * Kept as a field so that onPageFinished can lift the network-image block that initWebSettings
     * turns on.
     */
    WebSettings webSettings;
    /**
     * Starts empty, and initView overwrites it from the intent. A missing extra makes it null, and
     * TextUtils.isEmpty then skips loading.
     */
    String url = "";

    /**
     * Holds the last share-analysis response after its fields have been copied into ShareInfo.
     */
    private InfoShareAnalysisBean shareInfo;

    /**
     * Must run after initWebSettings, because onPageFinished reads webSettings to release the
     * image block.
     */
    private void initWebClients() {
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The field can be null, for example after the binding's unbind clears it, so a
                // late progress callback returns early.
                if (webProgressbar == null) {
                    return;
                }
                webProgressbar.setProgress(newProgress);
                // Only exactly 100 hides the bar. At 40, for example, the bar shows 40 and stays
                // visible.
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

                //加载完毕后放开图片显示
                if (webSettings != null) {
                    webSettings.setBlockNetworkImage(false);
                }

                // The page's own title replaces the title bar text. An empty title keeps whatever
                // text was there.
                if (titleBar != null && !TextUtils.isEmpty(view.getTitle())) {
                    titleBar.setTitleText(view.getTitle());
                }
                // Once the WebView has history to go back to, the title bar's left item is hidden.
                if (titleBar != null && webview != null && webview.canGoBack()) {
                    titleBar.setLeftVisibility(View.GONE);
                }

                // Runs on every finished load, including later navigations, so each new page sends
                // a fresh request and its answer overwrites ShareInfo.
                requestShareInfo();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only delegates to the default handling, and no error is shown to the user.
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The keyboard starts hidden, and the window resizes when it opens, so inputs inside the
        // page stay on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onResponsed(Request data) {
        // Only share-analysis responses are handled. Every other API type falls through without
        // effect.
        switch (data.getApi()) {

            case INFOSHAREANALYSIS:
                shareInfo = (InfoShareAnalysisBean) data.getData();
                // These are static fields, so they outlive this activity, and any later share uses
                // the values from whichever page finished last.
                ShareInfo.shareUrl=shareInfo.getData().getShare_page_url();
                ShareInfo.shareTitle=shareInfo.getData().getShare_title();
                ShareInfo.shareContent=shareInfo.getData().getShare_content();
                ShareInfo.shareImageUrl=shareInfo.getData().getShare_img_url();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This is checked for the back key only. While there is history, it goes back in the
        // page instead of reaching the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The field is nulled after destroy so that the webview != null check in onPageFinished
        // stops late callbacks from touching it.
        super.onDestroy();
        webview.destroy();
        webview = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one. The matching resumeTimers call is in onResume.
        webview.onPause();
        webview.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
        webview.resumeTimers();
    }

    /**
     * Called from initView before any URL is loaded, so images are already blocked on the first
     * request.
     */
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    @JavascriptInterface
    private void initWebSettings() {
        webSettings = webview.getSettings();

        // This background shows behind the page before its content paints.
        webview.setBackgroundColor(Color.parseColor("#f3f3f3"));

        //设置文字缩放比例
        webSettings.setTextZoom(100);
        //支持Js交互
        webSettings.setJavaScriptEnabled(true);
        //开启应用缓存，默认关闭
        webSettings.setAppCacheEnabled(true);
        // 默认使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置加载时阻塞图片
        webSettings.setBlockNetworkImage(true);
        //支持https图片混杂显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The call exists only from API 21, so older devices keep their default mixed-content
            // handling.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //按屏幕密度设置默认缩放
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        // Densities that are not listed keep MEDIUM. For example, 320 dpi stays MEDIUM, 120 dpi
        // gives CLOSE and 240 dpi gives FAR.
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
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

        //适配
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        // A wide viewport together with overview mode lays the page out at its declared viewport
        // width and zooms it out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public void OnViewClick(View view) {

    }

    /**
     * Bound to back_image by the binding class. It steps back through the history while there is
     * any, and otherwise closes the activity.
     */
    @Override
    @OnClick({R.id.back_image})
    public void onClick(View v){
        if(v.getId()==R.id.back_image){
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_consultation_webview;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("web_url");
        }

        initWebSettings();
        initWebClients();
        // Nothing is loaded when the extra is missing or empty, which leaves a blank WebView.
        if(!TextUtils.isEmpty(url))
            webview.loadUrl(url);
        String showRight=intent.getStringExtra("showRight");
        // Any non-empty "showRight" value shows the right item, and the title bar is handed this
        // activity first.
        if(!TextUtils.isEmpty(showRight)){
            titleBar.setContexs(this);
            titleBar.setRightVisibility(View.VISIBLE);
        }
    }


    /**
     * Sends the WebView's current URL as share_url. The reply is handled in onResponsed under the
     * same API type.
     */
    private void requestShareInfo() {
        RequestParams p = new RequestParams();
        p.put("share_url",webview.getUrl());
        execApi(ApiType.INFOSHAREANALYSIS, p.toString());
    }
}
