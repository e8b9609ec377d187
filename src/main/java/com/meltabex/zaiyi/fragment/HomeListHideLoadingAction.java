/*
 * RxJava Action bound to one GrHomeListFragment by create; each run calls hideLoading on that
 * fragment, so repeated runs repeat the call.
 */
package com.meltabex.zaiyi.fragment;

final class HomeListHideLoadingAction implements io.reactivex.functions.Action {
    private final GrHomeListFragment homeList;

    private HomeListHideLoadingAction(GrHomeListFragment grHomeListFragment) {
        this.homeList = grHomeListFragment;
    }

    /**
     * Returns a new instance on every call; instances are not shared or cached.
     */
    public static io.reactivex.functions.Action create(GrHomeListFragment grHomeListFragment) {
        return new HomeListHideLoadingAction(grHomeListFragment);
    }

    @Override
    public void run() {
        this.homeList.hideLoading();
    }
}
