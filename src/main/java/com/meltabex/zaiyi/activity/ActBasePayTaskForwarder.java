/*
 * Wraps an ActBasePay as an RxJava Action. Running the action calls onRequestFinished on that
 * object, and nothing else; create is the only way to build one.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.functions.Action;

final class ActBasePayTaskForwarder implements Action {
    private final ActBasePay pay;

    private ActBasePayTaskForwarder(ActBasePay pay) {
        this.pay = pay;
    }

    public static Action create(ActBasePay pay) {
        return new ActBasePayTaskForwarder(pay);
    }

    @Override
    public void run() {
        pay.onRequestFinished();
    }
}
