package com.meltabex.zaiyi.activity;

import callback.ActionCallback;

/**
 * Works with whatever ActBasePay is passed to create, not with one fixed activity class.
 */
final class ActBasePayTaskForwarder implements ActionCallback {
    private final ActBasePay pay;

    private ActBasePayTaskForwarder(ActBasePay pay) {
        this.pay = pay;
    }

    public static ActionCallback create(ActBasePay pay) {
        return new ActBasePayTaskForwarder(pay);
    }

    @Override
    public void run() {
        pay.onRequestFinished();
    }
}
