package com.meltabex.zaiyi.activity;

/**
 * Hides the loading indicator of its CheckLabelsActivity whenever a() is called.
 */
final class CheckLabelsCallback implements hl.a_2 {
    private final CheckLabelsActivity activity;

    private CheckLabelsCallback(CheckLabelsActivity activity) {
        this.activity = activity;
    }

    public static hl.a_2 create(CheckLabelsActivity activity) {
        return new CheckLabelsCallback(activity);
    }

    @Override
    public void a() throws Exception {
        activity.hideLoading();
    }
}
