package com.meltabex.zaiyi.fragment;

final class HomeListEventRelay implements callback.ResultConsumer {
    private final GrHomeListFragment homeList;

    private HomeListEventRelay(GrHomeListFragment grHomeListFragment) {
        this.homeList = grHomeListFragment;
    }

    public static callback.ResultConsumer create(GrHomeListFragment grHomeListFragment) {
        return new HomeListEventRelay(grHomeListFragment);
    }

    @Override
    public void accept(Object obj) {
        // Casts before calling access$4400, so a wrong argument type fails here without reaching
        // the fragment.
        GrHomeListFragment.access$4400(this.homeList, (event.Disposable) obj);
    }
}
