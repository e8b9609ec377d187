/*
 * RxJava Consumer bound to one GzHomeActivity. It casts each value to Disposable and hands it to
 * showAnimationOnSubscribe2, not showAnimationOnSubscribe. A value of another type throws
 * ClassCastException in accept.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class GzHomeResultForwarder2 implements Consumer {
    private final GzHomeActivity activity;

    private GzHomeResultForwarder2(GzHomeActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(GzHomeActivity activity) {
        return new GzHomeResultForwarder2(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.showAnimationOnSubscribe2((Disposable) value);
    }
}
