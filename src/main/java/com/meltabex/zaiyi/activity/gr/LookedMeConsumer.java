package com.meltabex.zaiyi.activity.gr;

final class LookedMeConsumer implements hl.g_2 {
    private final ActLookedMe activity;

    private LookedMeConsumer(ActLookedMe actLookedMe) {
        this.activity = actLookedMe;
    }

    public static hl.g_2 create(ActLookedMe actLookedMe) {
        return new LookedMeConsumer(actLookedMe);
    }

    @Override
    public void a(Object obj) {
        // Shows the activity's loading state; the value must be hj.c_2 or the cast throws.
        this.activity.showLoading((hj.c_2) obj);
    }
}
