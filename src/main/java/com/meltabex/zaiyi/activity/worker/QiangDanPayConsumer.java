/*
 * RxJava Consumer that hands each received Disposable to ActQiangDanPay.showLoadingOnSubscribe;
 * QiangDanPayAction makes the matching hide call.
 */
package com.meltabex.zaiyi.activity.worker;

final class QiangDanPayConsumer implements io.reactivex.functions.Consumer {
  private final ActQiangDanPay pay;

  private QiangDanPayConsumer(ActQiangDanPay pay) {
    this.pay = pay;
  }

  /**
   * Sole factory, as the constructor is private; returns a new Consumer per call.
   */
  public static io.reactivex.functions.Consumer create(ActQiangDanPay pay) {
    return new QiangDanPayConsumer(pay);
  }

  @Override
  public void accept(Object value) throws Exception {
    // A value not of type io.reactivex.disposables.Disposable throws ClassCastException here.
    pay.showLoadingOnSubscribe((io.reactivex.disposables.Disposable) value);
  }
}
