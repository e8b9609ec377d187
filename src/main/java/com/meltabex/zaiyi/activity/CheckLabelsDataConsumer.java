package com.meltabex.zaiyi.activity;

/**
 * Forwards each value it receives to CheckLabelsActivity.access$2900, cast to io.reactivex.disposables.Disposable. It keeps a
 * strong reference to the activity.
 */
final class CheckLabelsDataConsumer implements io.reactivex.functions.Consumer
{

    private CheckLabelsDataConsumer(CheckLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CheckLabelsActivity activity)
    {
        return new CheckLabelsDataConsumer(activity);
    }

    private static io.reactivex.functions.Consumer createInternal(CheckLabelsActivity activity)
    {
        return new CheckLabelsDataConsumer(activity);
    }

    @Override
    public void accept(Object disposable)
    {
        CheckLabelsActivity.access$2900(activity, (io.reactivex.disposables.Disposable)disposable);
    }

    private final CheckLabelsActivity activity;
}
