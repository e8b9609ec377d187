package com.meltabex.zaiyi.activity;

/**
 * Passes each received object to ActivityJyList.access$2400 for the activity given at creation.
 */
final class JyListConsumer implements hl.g_2 {
    private final ActivityJyList jyList;

    private JyListConsumer(ActivityJyList jyList) {
        this.jyList = jyList;
    }

    public static hl.g_2 create(ActivityJyList jyList) {
        return new JyListConsumer(jyList);
    }

    @Override
    public void a(Object disposable) {
        // The cast to hj.c_2 throws if a different type arrives.
        ActivityJyList.access$2400(jyList, (hj.c_2) disposable);
    }
}
