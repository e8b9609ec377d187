/*
 * Wraps one HTTP call made with OkHttp and delivers its outcome to a ResponseListener. A caller
 * sets the api and, depending on it, putData, requestBody, loadUrl or the file and progress
 * fields, then calls executeNetworkApi. That method checks connectivity and picks a POST, GET,
 * upload or download by the api's method name. The call runs asynchronously, and its callback
 * object is handed the shared handler, whose messages are handled on the thread that handler is
 * bound to. For a what of 100 the body is decrypted, parsed with Gson and stored in success,
 * errorMsg and data. done() then passes this same Request to the listener, which reads the result
 * through the getters.
 */
package com.meltabex.zaiyi.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;

import com.meltabex.zaiyi.util.CryptoUtil;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import okio.Buffer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * 请求封装对外提供入口
 */
public class Request {
    public ProgressListener getListener() {
        return listener;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Used only for downloads, and only when isProgress is also true; otherwise the plain result
     * callback handles the response.
     */
    private ProgressListener listener;//进度监听
    /**
     * Target of a DOWNFILE request; downFile builds its request from this URL, not from the api
     * URL.
     */
    private String loadUrl;//下载地址
    /**
     * Sent as the single form field "str" of a POST and logged next to the api URL; GET requests
     * do not send it.
     */
    private String putData;
    /**
     * Must be set before a FILE request, since putFile posts it as it is.
     */
    private RequestBody requestBody;
    // 响应对象
    private ResponseResult data;
    // 是否请求成功
    private boolean success;
    // 失败原因
    private String errorMsg;
    // 请求接口
    private ApiType api;
    /**
     * fileDir, fileName and downPosition are passed only to the progress download callback.
     */
    private String fileDir;
    private String fileName;
    public static final MediaType MEDIA_TYPE_MARKDOWN
            = MediaType.parse("text/x-markdown; charset=utf-8");
    // 结果返回
    private ResponseListener callback;
    /**
     * Together with a non-null listener, switches a download to the progress callback.
     */
    private boolean isProgress = false;//是否监听进度
    private int downPosition = 0;//下载位置

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public String getPutData() {
        return putData;
    }

    public void setPutData(String putData) {
        this.putData = putData;
    }

    public String getFileDir() {
        return fileDir;
    }

    public void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    public String getFilename() {
        return fileName;
    }

    public void setFilename(String filename) {
        this.fileName = filename;
    }

    public boolean isProgress() {
        return isProgress;
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
    }


    public String getErrorMsg() {
        return errorMsg;
    }

    public int getDownPosition() {
        return downPosition;
    }

    public void setDownPosition(int downPosition) {
        this.downPosition = downPosition;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ResponseListener getCallback() {
        return callback;
    }

    public void setCallback(ResponseListener callback) {
        this.callback = callback;
    }

    public ApiType getApi() {
        return api;
    }

    public void setApi(ApiType api) {
        this.api = api;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    public ResponseResult getData() {
        return data;
    }

    public void setData(ResponseResult data) {
        this.data = data;
    }



    /**
     * Each call builds its own client and posts putData as form field "str" to the api URL, with
     * the api's result class used to parse the reply.
     */
    private void postRquest(final ApiType api) {
        LogUtils.debug("请求接口：" + api.getOpt() + "  请求参数：" + putData);
        OkHttpClient httpClient = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("str", putData).build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(api.getOpt())
                .post(body).build();
        httpClient.newCall(request).enqueue(new ResultCallback(api.getClazz(), handler));
    }

    /**
     * Plain GET of the api URL with no parameters attached.
     */
    private void getRquest(final ApiType api) {
        OkHttpClient httpClient = new OkHttpClient();
        okhttp3.Request request = new okhttp3.Request.Builder().url(api.getOpt())
                .get().build();
        httpClient.newCall(request).enqueue(new ResultCallback(api.getClazz(), handler));
    }

    /**
     * The 1000-minute timeouts keep long downloads from being cut off. The progress path needs
     * both isProgress and a listener; otherwise the response goes through ResultCallback like any
     * API call, using the api's result class.
     */
    private void downFile(final ApiType api) {
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(1000L, TimeUnit.MINUTES)
                .readTimeout(1000L, TimeUnit.MINUTES)
                .writeTimeout(1000L, TimeUnit.MINUTES)
                .build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(loadUrl)
                .build();
        if (isProgress && listener != null) {
            httpClient.newCall(request).enqueue(new DownloadCallback(downPosition, fileDir, fileName, listener, handler));
        } else {
            httpClient.newCall(request).enqueue(new ResultCallback(api.getClazz(), handler));
        }
    }

    /**
     * Posts requestBody to the api URL with five-minute connect and read timeouts; both isProgress
     * branches build the same request.
     */
    private void putFile(final ApiType api) {
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(5L, TimeUnit.MINUTES)
                .readTimeout(5L, TimeUnit.MINUTES)
                .build();
        okhttp3.Request request;
        if (isProgress) {
            request = new okhttp3.Request.Builder().url(api.getOpt()).post(requestBody).build();
        } else {
            request = new okhttp3.Request.Builder().url(api.getOpt()).post(requestBody).build();
        }
        httpClient.newCall(request).enqueue(new ResultCallback(api.getClazz(), handler));
    }


    /**
     * Created with the Request, so the no-argument Handler constructor binds it to the Looper of
     * the constructing thread and throws if that thread has none. All result handling and the
     * listener call run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 100 carries the raw response body as a String in obj. The unescaped copy is only
                // logged; the decrypted text itself is what gets parsed.
                case 100:
                    String body = (String) msg.obj;
                    //在这里对数据情况解密处理
                    String jsondata = CryptoUtil.decrypt(body, "YOUR_AES_KEY", "YOUR_AES_IV");
                    String unicode = CommonUtils.unescapeUnicode(jsondata);
                    LogUtils.debug("\n返回解密后数据:\nurl=" + api.getOpt() + "\n" + unicode + "\n");
                    jsonToObj(jsondata, api.getClazz());
                    break;
                // -1 and 101 are only logged and do not call done(), so the listener receives
                // nothing for them.
                case -1:
                    Log.i("下载", "下载失败");
                    break;
                case 101:
                    Log.i("下载", "下载完成");
                    break;
                // -2 reports a timeout through the listener with success false.
                case -2:
                    errorMsg = "请求超时";
                    success = false;
                    done();
                    break;
            }
        }
    };

    // 调用请求
    public void executeNetworkApi(final ResponseListener callback, Context context) {
        // Stored first because done() and every handler path report through this listener.
        this.callback = callback;
        // With no api the listener is called at once, with success left as it was (false unless
        // set). errorMsg is set only when putData is also empty.
        if (api == null) {
            if (TextUtils.isEmpty(putData)) {
                errorMsg = "参数为空";
            }
            // 回调成功
            try {
                callback.onResponse(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        LogUtils.debug("api   params", api.getOpt() + "?" + putData);
        // 100 means the network is usable and starts the request. 2 and 1 fail at once with
        // different messages, and any other code returns without calling the listener.
        int result = new NetWorkUtil().isNetworkUsable(context);
        switch (result) {
            case 100:
                extRquest(api);
                break;
            case 2:
                success = false;
                errorMsg = "当前网络不可用";
                done();
                break;
            case 1:
                errorMsg = "当前网络不可用，请检查一下吧～！";
                success = false;
                done();
                break;
        }
    }

    /***
     * 请求
     *
     * @param api
     */
    private void extRquest(final ApiType api) {
        LogUtils.debug("请求方式", "" + api.getRequestMethod());
        // Dispatches on the method name string. A name other than POST, GET, FILE or DOWNFILE
        // sends nothing and never calls the listener.
        if (api.getRequestMethod().getRequestMethodName().equals("POST")) {
            postRquest(api);
        } else if (api.getRequestMethod().getRequestMethodName().equals("GET")) {
            getRquest(api);
        } else if (api.getRequestMethod().getRequestMethodName().equals("FILE")) {
            putFile(api);
        } else if (api.getRequestMethod().getRequestMethodName().equals("DOWNFILE")) {
            downFile(api);
        }
    }

    /**
     * 解析目标JSON为对象
     *
     * @param str   需要被解析的JSON字符串
     * @param clazz 包含具体信息的ResponseResult的子类
     */
    private void jsonToObj(String str, Class<? extends ResponseResult> clazz) {
        // Parses twice: first into the base ResponseResult to read code, then, when code is
        // "1000", again into clazz so data holds the subclass. For example,
        // {"code":"2001","message":"x"} gives success false, errorMsg "x" and the base object as
        // data. A null or empty string makes Gson return null, which gives errorMsg "result为空" and
        // null data.
        Gson gson = new Gson();
        ResponseResult hashMap = gson.fromJson(str, ResponseResult.class);
        if (hashMap != null && hashMap.getCode().equals("1000")) {
            success = true;
            data = gson.fromJson(str, clazz);
        } else {
            success = false;
            errorMsg = hashMap != null ? hashMap.getMessage() : "result为空";
            data = hashMap;
        }
        done();
    }

    /**
     * Needs callback set, which executeNetworkApi does before any path can reach here.
     */
    public void done() {
        callback.onResponse(this);
    }


    /**
     * Writes the body into an okio Buffer, reads it back in 1024-byte chunks decoded as UTF-8,
     * then URL-decodes the whole text. For a form body holding str=a%26b it returns "str=a&b". Any
     * exception is printed and null is returned.
     */
    public String getParameters(RequestBody body) {
        BufferedInputStream reader = null;
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            reader = new BufferedInputStream(buffer.inputStream());
            byte[] tmp = new byte[1024];
            StringBuffer buff = new StringBuffer();

            int length = 0;
            while ((length = reader.read(tmp)) > 0) {
                buff.append(new String(Arrays.copyOf(tmp, length), Util.UTF_8));
            }
            String result = URLDecoder.decode(buff.toString(), Util.UTF_8.name());
            reader.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
