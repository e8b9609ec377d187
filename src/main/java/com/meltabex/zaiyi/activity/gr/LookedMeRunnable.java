package com.meltabex.zaiyi.activity.gr;

final class LookedMeRunnable implements hl.a_2 {
    private final ActLookedMe activity;

    private LookedMeRunnable(ActLookedMe actLookedMe) {
        this.activity = actLookedMe;
    }

    public static hl.a_2 create(ActLookedMe actLookedMe) {
        return new LookedMeRunnable(actLookedMe);
    }

    @Override
    public void a() {
        // Calls hideLoading on the activity, which stays referenced until this is released.
        this.activity.hideLoading();
    }
}
