package com.meltabex.zaiyi.activity;

import callback.ResultConsumer;
import event.Disposable;

final class GzHomeResultForwarder implements ResultConsumer {
    private final GzHomeActivity activity;

    private GzHomeResultForwarder(GzHomeActivity activity) {
        this.activity = activity;
    }

    public static ResultConsumer create(GzHomeActivity activity) {
        return new GzHomeResultForwarder(activity);
    }

    @Override
    public void accept(Object value) {
        // Casting to Disposable throws ClassCastException for other types. Null reaches
        // showAnimationOnSubscribe as is.
        activity.showAnimationOnSubscribe((Disposable) value);
    }
}
