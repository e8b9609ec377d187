/*
 * Raw-typed RxJava Consumer, made by create, that casts each value it accepts to Disposable and
 * hands it to the wrapped ActBasePay's showLoadingOnSubscribe.
 */
package com.meltabex.zaiyi.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class PayResultListener implements Consumer {

    private final ActBasePay pay;

    private PayResultListener(ActBasePay pay) {
        this.pay = pay;
    }

    public static Consumer create(ActBasePay pay) {
        return new PayResultListener(pay);
    }

    @Override
    public void accept(Object result) throws Exception {
        // A result that is not a Disposable throws ClassCastException.
        pay.showLoadingOnSubscribe((Disposable) result);
    }
}
