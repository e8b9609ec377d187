package com.meltabex.zaiyi.activity;

/**
 * Forwards each value it receives to ContactUsActivity.access$2400, cast to io.reactivex.disposables.Disposable. It holds the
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
    public void accept(Object disposable)
    {
        ContactUsActivity.access$2400(activity, (io.reactivex.disposables.Disposable)disposable);
    }

    private final ContactUsActivity activity;
}
