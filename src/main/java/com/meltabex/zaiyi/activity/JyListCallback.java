package com.meltabex.zaiyi.activity;

/**
 * Hides the loading indicator of its ActivityJyList whenever a() is called.
 */
final class JyListCallback implements hl.a_2 {
    private final ActivityJyList jyList;

    private JyListCallback(ActivityJyList jyList) {
        this.jyList = jyList;
    }

    public static hl.a_2 create(ActivityJyList jyList) {
        return new JyListCallback(jyList);
    }

    @Override
    public void a() throws Exception {
        jyList.hideLoading();
    }
}
