package com.meltabex.zaiyi.activity.worker;

/**
 * Passes each value to showLoadingOnSubscribe on the held ActQiangDanPay.
 */
final class QiangDanPayConsumer implements hl.g_2 {
  private final ActQiangDanPay pay;

  private QiangDanPayConsumer(ActQiangDanPay pay) {
    this.pay = pay;
  }

  public static hl.g_2 create(ActQiangDanPay pay) {
    return new QiangDanPayConsumer(pay);
  }

  @Override
  public void a(Object value) {
    // A value not of type hj.c_2 throws ClassCastException here.
    pay.showLoadingOnSubscribe((hj.c_2) value);
  }
}
