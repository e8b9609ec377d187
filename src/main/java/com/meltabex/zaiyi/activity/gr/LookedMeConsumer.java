package com.meltabex.zaiyi.activity.gr;

final class LookedMeConsumer implements io.reactivex.functions.Consumer {
    private final ActLookedMe activity;

    private LookedMeConsumer(ActLookedMe actLookedMe) {
        this.activity = actLookedMe;
    }

    public static io.reactivex.functions.Consumer create(ActLookedMe actLookedMe) {
        return new LookedMeConsumer(actLookedMe);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Shows the activity's loading state; the value must be io.reactivex.disposables.Disposable or the cast throws.
        this.activity.showLoading((io.reactivex.disposables.Disposable) obj);
    }
}
