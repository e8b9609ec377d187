/*
 * An RxJava Action whose run() calls dismissLoading on the ContactUsActivity given to create.
 * Because run() declares Exception, anything that call throws propagates out to the caller.
 */
package com.meltabex.zaiyi.activity;

final class ContactUsRunnable implements io.reactivex.functions.Action
{

    private ContactUsRunnable(ContactUsActivity activity)
    {
        this.activity = activity;
    }

    public static io.reactivex.functions.Action create(ContactUsActivity activity)
    {
        return new ContactUsRunnable(activity);
    }

    private static io.reactivex.functions.Action createInternal(ContactUsActivity activity)
    {
        return new ContactUsRunnable(activity);
    }

    @Override
    public void run() throws Exception
    {
        activity.dismissLoading();
    }

    private final ContactUsActivity activity;
}
