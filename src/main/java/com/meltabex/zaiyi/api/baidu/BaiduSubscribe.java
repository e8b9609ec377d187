/*
 * RxJava observer base that passes each emitted item to onSuccess and only logs failures, so
 * subclasses implement just the success path.
 */
package com.meltabex.zaiyi.api.baidu;

import com.meltabex.zaiyi.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaiduSubscribe<T> implements Observer<T> {

    public abstract void onSuccess(T response);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        // The error is logged and not passed on to subclasses.
        LogUtils.logError("life_http", "百度接口请求失败：" + e);
    }

    @Override
    public void onComplete() {
    }
}
