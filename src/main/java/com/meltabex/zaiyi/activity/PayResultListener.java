package com.meltabex.zaiyi.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Forwards each result to ActBasePay.showLoadingOnSubscribe.
 */
final class PayResultListener implements g_2 {

    private final ActBasePay pay;

    private PayResultListener(ActBasePay pay) {
        this.pay = pay;
    }

    public static g_2 create(ActBasePay pay) {
        return new PayResultListener(pay);
    }

    @Override
    public void accept(Object result) {
        // A result that is not a c_2 throws ClassCastException.
        pay.showLoadingOnSubscribe((c_2) result);
    }
}
