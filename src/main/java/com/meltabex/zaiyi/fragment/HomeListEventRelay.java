/*
 * RxJava Consumer that casts each received object to Disposable and passes it, with the held
 * GrHomeListFragment, to that fragment's static access$4400.
 */
package com.meltabex.zaiyi.fragment;

final class HomeListEventRelay implements io.reactivex.functions.Consumer {
    private final GrHomeListFragment homeList;

    private HomeListEventRelay(GrHomeListFragment grHomeListFragment) {
        this.homeList = grHomeListFragment;
    }

    public static io.reactivex.functions.Consumer create(GrHomeListFragment grHomeListFragment) {
        return new HomeListEventRelay(grHomeListFragment);
    }

    @Override
    public void accept(Object obj) {
        // A non-Disposable argument throws ClassCastException here, while null passes the cast.
        GrHomeListFragment.access$4400(this.homeList, (io.reactivex.disposables.Disposable) obj);
    }
}
