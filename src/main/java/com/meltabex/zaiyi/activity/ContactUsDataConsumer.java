package com.meltabex.zaiyi.activity;

/**
 * Forwards each value it receives to ContactUsActivity.access$2400, cast to hj.c_2. It holds the
 * activity strongly.
 */
final class ContactUsDataConsumer implements hl.g_2
{

    private ContactUsDataConsumer(ContactUsActivity activity)
    {
        this.activity = activity;
    }

    public static hl.g_2 create(ContactUsActivity activity)
    {
        return new ContactUsDataConsumer(activity);
    }

    private static hl.g_2 createInternal(ContactUsActivity activity)
    {
        return new ContactUsDataConsumer(activity);
    }

    @Override
    public void a(Object disposable)
    {
        ContactUsActivity.access$2400(activity, (hj.c_2)disposable);
    }

    private final ContactUsActivity activity;
}
