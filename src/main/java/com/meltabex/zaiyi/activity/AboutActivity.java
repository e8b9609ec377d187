/*
 * Shows a web page chosen by an int type extra passed through start. Type 5 loads the privacy
 * policy URL directly. Every other type sets a title where one is known and posts the type to the
 * getPageInfo endpoint. A main-thread Handler then puts the reply into the WebView, as a URL for
 * type 1 and as inline HTML otherwise.
 */
package com.meltabex.zaiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.Constants;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AboutActivity extends BaseActivity {

    private WebView webView;
    private int pageType;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, AboutActivity.class);
        starter.putExtra("type", type);
        CommonUtils.startActivityGuarded(context, starter, new int[0]);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_webview_layout;
    }

    @Override
    public void initView() {
        setLeftIamgeBack();
        webView = findViewById(R.id.wv_webview_info);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // A missing extra defaults to 1, the user agreement page.
        pageType = getIntent().getIntExtra("type", 1);
        log("type=" + pageType);
        switch (pageType) {
            case 1:
                setTitle("用户协议");
                break;
            case 2:
                setTitle("联系我们");
                break;
            case 3:
                setTitle("保证金说明");
                break;
            case 4:
                setTitle("包工协议");
                break;
            case 5:
                setTitle(R.string.privace);
                webView.loadUrl(Constants.PRIVACY_POLICY_URL);
                // Returns early so that no page-info request is made for the privacy page.
                return;
            default:
                break;
        }
        requestPageInfo();
    }

    private void requestPageInfo() {
        RequestParams params = new RequestParams();
        params.put("type", pageType);
        // The whole parameter set is sent as a single form field named str that holds
        // params.toString().
        FormBody requestBody = new FormBody.Builder()
                .add("str", params.toString())
                .build();
        log("参数：" + params.toString());
        new OkHttpClient()
                .newCall(new Request.Builder()
                        .url(ApiType.index + "/index/getPageInfo")
                        .post(requestBody)
                        .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On failure only the dialog is dismissed; the WebView is left unchanged.
                        disMissDialog();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        disMissDialog();
                        // The body is read here on OkHttp's background thread and handed to the
                        // handler, because the WebView must be touched on the main thread.
                        String json = response.body().string();
                        log(json);
                        Message msg = new Message();
                        msg.obj = json;
                        handler.sendMessage(msg);
                    }
                });
    }

    /**
     * Created while the activity is constructed, so it is bound to the main looper, which is where
     * handleMessage runs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String json = (String) msg.obj;
            if (pageType == 1) {
                webView.loadUrl(json);
            } else {
                // The response text is rendered as HTML with no base URL or history URL.
                webView.loadDataWithBaseURL(null, json, "text/html", "UTF-8", null);
            }
        }
    };

}
