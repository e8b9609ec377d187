/*
 * RxJava Action that calls hideLoading on the ActQiangDanPay it holds, each time it runs.
 */
package com.meltabex.zaiyi.activity.worker;

final class QiangDanPayAction implements io.reactivex.functions.Action {
  private final ActQiangDanPay pay;

  private QiangDanPayAction(ActQiangDanPay pay) {
    this.pay = pay;
  }

  /**
   * Sole factory, as the constructor is private.
   */
  public static io.reactivex.functions.Action create(ActQiangDanPay pay) {
    return new QiangDanPayAction(pay);
  }

  @Override
  public void run() throws Exception {
    pay.hideLoading();
  }
}
