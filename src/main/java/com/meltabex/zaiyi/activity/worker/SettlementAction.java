package com.meltabex.zaiyi.activity.worker;

/**
 * Calls dismissProgress on the held activity and does nothing else.
 */
final class SettlementAction implements hl.a_2 {
  private final SettlementRecordActivity activity;

  private SettlementAction(SettlementRecordActivity activity) {
    this.activity = activity;
  }

  public static hl.a_2 create(SettlementRecordActivity activity) {
    return new SettlementAction(activity);
  }

  @Override
  public void a() {
    activity.dismissProgress();
  }
}
