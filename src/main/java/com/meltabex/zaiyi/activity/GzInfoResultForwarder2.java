/*
 * RxJava Consumer bound to one GzInfoActivity. It casts each value to Disposable and passes it to
 * showLoadingChecked. A value of another type throws ClassCastException before that call runs.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class GzInfoResultForwarder2 implements Consumer {
    private final GzInfoActivity activity;

    private GzInfoResultForwarder2(GzInfoActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(GzInfoActivity activity) {
        return new GzInfoResultForwarder2(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.showLoadingChecked((Disposable) value);
    }
}
