package com.meltabex.zaiyi.activity;

final class ActComplainObserver implements hl.g_2 {
    private final ActComplain complain;

    private ActComplainObserver(ActComplain complain) {
        this.complain = complain;
    }

    public static hl.g_2 create(ActComplain complain) {
        return new ActComplainObserver( complain );
    }

    @Override
    public void a(Object value) {
        // A value that is not an hj.c_2 throws ClassCastException here.
        complain.showLoading( (hj.c_2) value);
    }
}
