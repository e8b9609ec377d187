/*
 * Lets an RxJava pipeline hand a Disposable to CheckWorkerLabelsActivity through its access$3700
 * method. A value that is not a Disposable makes accept throw ClassCastException, while a null
 * passes the cast and reaches access$3700 as null.
 */
package com.meltabex.zaiyi.activity;

/**
 * Forwards each value it receives to CheckWorkerLabelsActivity.access$3700, cast to io.reactivex.disposables.Disposable. It
 * holds the activity strongly.
 */
final class CheckWorkerLabelsDataConsumer implements io.reactivex.functions.Consumer
{

    private CheckWorkerLabelsDataConsumer(CheckWorkerLabelsActivity activity)
    {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsDataConsumer(activity);
    }

    private static io.reactivex.functions.Consumer createInternal(CheckWorkerLabelsActivity activity)
    {
        return new CheckWorkerLabelsDataConsumer(activity);
    }

    @Override
    public void accept(Object disposable)
    {
        CheckWorkerLabelsActivity.access$3700(activity, (io.reactivex.disposables.Disposable)disposable);
    }

    /**
     * Set once in the constructor, so each instance serves exactly one activity.
     */
    private final CheckWorkerLabelsActivity activity;
}
