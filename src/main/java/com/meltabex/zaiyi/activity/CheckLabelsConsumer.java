/*
 * Consumer tied to one CheckLabelsActivity and obtained only through the static create factory.
 * The activity goes in as the first argument because access$2600 is a static method of that class.
 */
package com.meltabex.zaiyi.activity;

/**
 * Passes each received object, cast to io.reactivex.disposables.Disposable, to CheckLabelsActivity.access$2600. Any other type
 * throws.
 */
final class CheckLabelsConsumer implements io.reactivex.functions.Consumer {
    private final CheckLabelsActivity activity;

    private CheckLabelsConsumer(CheckLabelsActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CheckLabelsActivity activity) {
        return new CheckLabelsConsumer(activity);
    }

    @Override
    public void accept(Object disposable) {
        CheckLabelsActivity.access$2600(activity, (io.reactivex.disposables.Disposable) disposable);
    }
}
