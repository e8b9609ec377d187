package com.meltabex.zaiyi.activity;

/**
 * Its only action is to call dismissLoading on the activity it holds. It keeps no state.
 */
final class ContactUsRunnable implements hl.a_2
{

    private ContactUsRunnable(ContactUsActivity activity)
    {
        this.activity = activity;
    }

    public static hl.a_2 create(ContactUsActivity activity)
    {
        return new ContactUsRunnable(activity);
    }

    private static hl.a_2 createInternal(ContactUsActivity activity)
    {
        return new ContactUsRunnable(activity);
    }

    @Override
    public void a()
    {
        activity.dismissLoading();
    }

    private final ContactUsActivity activity;
}
