/*
 * RxJava Consumer bound to one GzHomeActivity. It casts each value to Disposable and hands it to
 * showAnimationOnSubscribe. A value of another type throws ClassCastException in accept; null
 * passes through.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class GzHomeResultForwarder implements Consumer {
    private final GzHomeActivity activity;

    private GzHomeResultForwarder(GzHomeActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(GzHomeActivity activity) {
        return new GzHomeResultForwarder(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.showAnimationOnSubscribe((Disposable) value);
    }
}
