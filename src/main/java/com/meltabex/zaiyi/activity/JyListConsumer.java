/*
 * RxJava Consumer that forwards each received object, as a Disposable, to the static
 * ActivityJyList.access$2400 along with the ActivityJyList passed to create.
 */
package com.meltabex.zaiyi.activity;

final class JyListConsumer implements io.reactivex.functions.Consumer {
    private final ActivityJyList jyList;

    private JyListConsumer(ActivityJyList jyList) {
        this.jyList = jyList;
    }

    public static io.reactivex.functions.Consumer create(ActivityJyList jyList) {
        return new JyListConsumer(jyList);
    }

    @Override
    public void accept(Object disposable) {
        // The cast to io.reactivex.disposables.Disposable throws if a different type arrives.
        ActivityJyList.access$2400(jyList, (io.reactivex.disposables.Disposable) disposable);
    }
}
