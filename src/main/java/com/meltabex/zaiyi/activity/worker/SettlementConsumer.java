/*
 * RxJava Consumer that hands each received Disposable to SettlementRecordActivity.showProgress;
 * SettlementAction makes the matching dismiss call.
 */
package com.meltabex.zaiyi.activity.worker;

final class SettlementConsumer implements io.reactivex.functions.Consumer {
  private final SettlementRecordActivity activity;

  private SettlementConsumer(SettlementRecordActivity activity) {
    this.activity = activity;
  }

  /**
   * Sole factory, as the constructor is private; returns a new Consumer per call.
   */
  public static io.reactivex.functions.Consumer create(SettlementRecordActivity activity) {
    return new SettlementConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    // A value of another type than io.reactivex.disposables.Disposable throws here.
    activity.showProgress((io.reactivex.disposables.Disposable) value);
  }
}
