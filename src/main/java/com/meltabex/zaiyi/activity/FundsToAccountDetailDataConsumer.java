/*
 * Bridges an RxJava pipeline to FundsToAccountDetailActivity by handing each value to the
 * activity's access$2300 method together with the activity captured at construction. The field is
 * final and strong, so the activity stays reachable for as long as the pipeline holds this
 * consumer.
 */
package com.meltabex.zaiyi.activity;

/**
 * Forwards each value it receives to FundsToAccountDetailActivity.access$2300, cast to io.reactivex.disposables.Disposable.
 * Values of other types throw ClassCastException.
 */
final class FundsToAccountDetailDataConsumer implements io.reactivex.functions.Consumer
{

    private FundsToAccountDetailDataConsumer(FundsToAccountDetailActivity activity)
    {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(FundsToAccountDetailActivity activity)
    {
        return new FundsToAccountDetailDataConsumer(activity);
    }

    private static io.reactivex.functions.Consumer createInternal(FundsToAccountDetailActivity activity)
    {
        return new FundsToAccountDetailDataConsumer(activity);
    }

    @Override
    public void accept(Object disposable)
    {
        FundsToAccountDetailActivity.access$2300(activity, (io.reactivex.disposables.Disposable)disposable);
    }

    private final FundsToAccountDetailActivity activity;
}
