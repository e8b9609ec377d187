/*
 * Passes the Disposable delivered by an RxJava pipeline directly to
 * ContactUsActivity.showLoadingOnSubscribe, with no access$ accessor in between. Its accept
 * declares Exception, so anything that method throws propagates to the caller of accept.
 */
package com.meltabex.zaiyi.activity;

/**
 * Forwards each value it receives to ContactUsActivity.showLoadingOnSubscribe, cast to io.reactivex.disposables.Disposable. It holds the
 * activity strongly.
 */
final class ContactUsDataConsumer implements io.reactivex.functions.Consumer
{

    private ContactUsDataConsumer(ContactUsActivity activity)
    {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ContactUsActivity activity)
    {
        return new ContactUsDataConsumer(activity);
    }

    private static io.reactivex.functions.Consumer createInternal(ContactUsActivity activity)
    {
        return new ContactUsDataConsumer(activity);
    }

    @Override
    public void accept(Object disposable) throws Exception
    {
        activity.showLoadingOnSubscribe((io.reactivex.disposables.Disposable)disposable);
    }

    private final ContactUsActivity activity;
}
