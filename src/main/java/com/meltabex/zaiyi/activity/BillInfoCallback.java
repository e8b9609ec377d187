package com.meltabex.zaiyi.activity;

/**
 * Holds one ActivityBIllInfo and hides its loading indicator each time a() is called.
 */
final class BillInfoCallback implements hl.a_2 {
    private final ActivityBIllInfo activity;

    private BillInfoCallback(ActivityBIllInfo activity) {
        this.activity = activity;
    }

    public static hl.a_2 create(ActivityBIllInfo activity) {
        return new BillInfoCallback(activity);
    }

    @Override
    public void a() throws Exception {
        activity.hideLoading();
    }
}
