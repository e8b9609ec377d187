/*
 * An Observer base that reads a business status code out of each response and routes it. Code
 * "1000" goes to onSuccess, and the session codes go to the login screen or to a forced logout.
 * The order codes go to onRefreshOrderInfo, and any other code becomes a toast plus onError(code,
 * msg). Transport and parsing failures arrive in onError(Throwable), which maps the exception type
 * to an ExceptionReason and shows a generic toast. onFinish runs after either path, so subclasses
 * can put cleanup there.
 */
package com.meltabex.zaiyi.api;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.AppManager;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.LogUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 自定义Observer
 */
public abstract class BaseSubscribe<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * 请求成功
     *
     * @param response 服务器返回的数据
     */
    public abstract void onSuccess(T response);


    /**
     * 小場景請求失敗
     */
    public void onError(String code, String msg) {

    }

    /**
     * 刷新订单信息
     *
     * @param response 服务器返回的数据
     */
    public void onRefreshOrderInfo(T response) {
    }

    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onNext(T response) {
        // The response is written back out with Gson and read in as ResponseResult. This lets any
        // T whose JSON carries the fields ResponseResult reads be checked here, without T exposing
        // a code itself.
        ResponseResult result = MyApplication.gson.fromJson(MyApplication.gson.toJson(response), ResponseResult.class);
        if (TextUtils.equals("1000", result.getCode())) {
            // 请求成功
            onSuccess(response);
        } else if (TextUtils.equals("50001", result.getCode())) {
            //            token错误
            Intent intent = new Intent();
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. For
            // "50001" neither onSuccess nor onError runs, only onFinish.
            intent.setClass(MyApplication.appContext, LoginActivity.class);
            intent.putExtra("loginOut", "loginOut");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.appContext.startActivity(intent);
        } else if (TextUtils.equals("50002", result.getCode())) {
            // Hands the top activity and the server message to forceLogout, and again calls no
            // subscriber callback but onFinish.
            AppUtils.forceLogout(AppManager.getInstance().getTopActivity(), result.getMessage());
        } else if (TextUtils.equals(result.getCode(), "60001") || TextUtils.equals(result.getCode(), "1002") || TextUtils.equals(result.getCode(), "1003") || TextUtils.equals(result.getCode(), "1001")) {
            //刷新订单信息
            onRefreshOrderInfo(response);
            // For these four codes the subscriber gets the whole response through
            // onRefreshOrderInfo before the message is toasted.
            ToastUtils.showShort(result.getMessage());
        } else if (!TextUtils.equals("-1", result.getCode())) {
            ToastUtils.showShort(result.getMessage());
            // Every other code except "-1" toasts the message and then calls onError. For example,
            // code "2000" toasts and then calls onError("2000", msg). "-1" runs the same two steps
            // in the reverse order.
            onError(result.getCode(), result.getMessage());
        } else {
            onError(result.getCode(), result.getMessage());
            ToastUtils.showShort(result.getMessage());
        }
        // Runs once per onNext whichever branch was taken. onComplete does nothing, so a stream
        // that completes without emitting never reaches onFinish.
        onFinish();
    }

    /**
     * 请求完成以后调用该方法
     */
    public void onFinish() {

    }

    @Override
    public void onError(Throwable e) {
        // SocketTimeoutException is an InterruptedIOException, so socket timeouts land in
        // CONNECT_TIMEOUT. HttpException is Retrofit's error for a non-2xx status.
        LogUtils.logError("life_http", e.getMessage());
        if (e instanceof HttpException) {//   HTTP错误
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {//   连接错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {//  连接超时
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {//  解析错误
            onException(ExceptionReason.PARSE_ERROR);
        } else {
            // Anything not matched above becomes UNKNOWN_ERROR, for which onException shows no
            // toast.
            onException(ExceptionReason.UNKNOWN_ERROR);//    未知错误
        }
        onFinish();
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求异常,仅对BAD_NETWORK、CONNECT_ERROR、CONNECT_TIMEOUT、PARSE_ERROR提供通用提示
     *
     * @param reason reason错误原因 如果对通用提示语有异议，可重写onException方法
     */
    public void onException(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                break;
            case CONNECT_TIMEOUT:
                ToastUtils.showShort("连接超时");
                break;
            case BAD_NETWORK:
                ToastUtils.showShort("网络异常");
                break;
            case PARSE_ERROR:
                ToastUtils.showShort("解析数据失败");
                break;
            default:
                break;
        }
    }

    /**
     * 请求异常原因
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }
}
