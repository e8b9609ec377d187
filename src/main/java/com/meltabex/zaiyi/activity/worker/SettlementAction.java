/*
 * RxJava Action that calls dismissProgress on the SettlementRecordActivity it holds, each time it
 * runs.
 */
package com.meltabex.zaiyi.activity.worker;

final class SettlementAction implements io.reactivex.functions.Action {
  private final SettlementRecordActivity activity;

  private SettlementAction(SettlementRecordActivity activity) {
    this.activity = activity;
  }

  /**
   * Sole factory, as the constructor is private; returns a new Action per call.
   */
  public static io.reactivex.functions.Action create(SettlementRecordActivity activity) {
    return new SettlementAction(activity);
  }

  @Override
  public void run() {
    activity.dismissProgress();
  }
}
