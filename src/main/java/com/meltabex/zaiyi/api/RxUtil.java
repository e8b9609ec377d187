/*
 * Reactive helpers for Retrofit calls. Two identical transformers run subscription on the IO
 * scheduler and deliver results on the Android main thread. handleResult unwraps a
 * BaseResponseInfo envelope: on success it emits only the data payload. On failure it runs the
 * same session-code handling as BaseSubscribe, then fails the stream with an ApiException carrying
 * the message and the code. createData builds the one-item stream for the success case.
 */
package com.meltabex.zaiyi.api;

import android.content.Intent;
import android.text.TextUtils;

import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.LoginActivity;
import com.meltabex.zaiyi.bean.BaseResponseInfo;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.AppManager;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.annotations.NonNull;

public class RxUtil {

    /**
     * 统一线程处理
     *
     * @param <T> 指定的泛型类型
     * @return 线程调度器
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {    //compose：对 Observable 整体的变换,就是减少点运用的代码
        return new ObservableTransformer<T, T>() {
            @NonNull
            @Override
            public Observable<T> apply(@NonNull Observable<T> upstream) {
                // subscribeOn places the network call on the IO pool. observeOn delivers results
                // on the main thread, so observers can update views and show toasts.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> schedulerHelple() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Same scheduling as rxSchedulerHelper; either one can be passed to compose.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<BaseResponseInfo<T>, T> handleResult() {
        return new ObservableTransformer<BaseResponseInfo<T>, T>() {
            @Override
            public Observable<T> apply(Observable<BaseResponseInfo<T>> upstream) {
                return upstream.flatMap(new Function<BaseResponseInfo<T>, Observable<T>>() {
                    @Override
                    public Observable<T> apply(BaseResponseInfo<T> tBaseResponseInfo) {
                        if (tBaseResponseInfo.isSuccess()) {
                            // Only the payload goes downstream; the envelope's code and message
                            // are dropped.
                            return createData(tBaseResponseInfo.getData());
                        } else {
                            if (TextUtils.equals("50001", tBaseResponseInfo.getCode())) {
//            token错误
                                Intent intent = new Intent();
                                // The same login redirect as BaseSubscribe uses for "50001".
                                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                                // from the application context.
                                intent.setClass(MyApplication.appContext, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("loginOut", "loginOut");
                                MyApplication.appContext.startActivity(intent);
                            } else if (TextUtils.equals("50002", tBaseResponseInfo.getCode())) {
                                AppUtils.forceLogout(AppManager.getInstance().getTopActivity(), tBaseResponseInfo.getMessage());
                            } else if (TextUtils.equals(tBaseResponseInfo.getCode(), "60001") || TextUtils.equals(tBaseResponseInfo.getCode(), "1002") || TextUtils.equals(tBaseResponseInfo.getCode(), "1003") || TextUtils.equals(tBaseResponseInfo.getCode(), "1001")) {
                                // The last three branches all toast the message, so every failure
                                // code except 50001 and 50002 shows it.
                                ToastUtils.showShort(tBaseResponseInfo.getMessage());
                            } else if (!TextUtils.equals("-1", tBaseResponseInfo.getCode())) {
                                ToastUtils.showShort(tBaseResponseInfo.getMessage());
                            } else {
                                ToastUtils.showShort(tBaseResponseInfo.getMessage());
                            }
                        }
                        // Reached for every failure, 50001 and 50002 included, so after the side
                        // effects above downstream onError always gets an ApiException. For
                        // example, code "1002" toasts its message, and then the observer's onError
                        // receives ApiException(message, "1002").
                        return Observable.error(new ApiException(tBaseResponseInfo.getMessage(), tBaseResponseInfo.getCode()));
                    }
                });
            }
        };
    }

    /**
     * Emits t once and then completes. Under RxJava 2 a null t makes onNext signal a
     * NullPointerException to onError instead of emitting, so a success envelope with null data
     * fails the stream.
     */
    public static <T> Observable<T> createData(final T t) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<T> emitter) throws Exception {
                // An exception thrown by the downstream onNext is caught here and delivered as
                // onError instead of escaping subscribe.
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }


}
