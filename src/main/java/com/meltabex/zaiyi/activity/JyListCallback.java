/*
 * RxJava Action that runs hideLoading on the ActivityJyList passed to create. The constructor is
 * private, so create is the only way to build one.
 */
package com.meltabex.zaiyi.activity;

final class JyListCallback implements io.reactivex.functions.Action {
    private final ActivityJyList jyList;

    private JyListCallback(ActivityJyList jyList) {
        this.jyList = jyList;
    }

    public static io.reactivex.functions.Action create(ActivityJyList jyList) {
        return new JyListCallback(jyList);
    }

    @Override
    public void run() throws Exception {
        jyList.hideLoading();
    }
}
