package com.meltabex.zaiyi.activity.worker;

/**
 * Calls hideLoading on the activity given to create. It keeps no other state.
 */
final class QiangDanPayAction implements hl.a_2 {
  private final ActQiangDanPay pay;

  private QiangDanPayAction(ActQiangDanPay pay) {
    this.pay = pay;
  }

  public static hl.a_2 create(ActQiangDanPay pay) {
    return new QiangDanPayAction(pay);
  }

  @Override
  public void a() {
    pay.hideLoading();
  }
}
