package com.meltabex.zaiyi.activity.worker;

/**
 * Hands each value to showProgress on the held activity.
 */
final class SettlementConsumer implements hl.g_2 {
  private final SettlementRecordActivity activity;

  private SettlementConsumer(SettlementRecordActivity activity) {
    this.activity = activity;
  }

  public static hl.g_2 create(SettlementRecordActivity activity) {
    return new SettlementConsumer(activity);
  }

  @Override
  public void a(Object value) {
    // A value of another type than hj.c_2 throws here.
    activity.showProgress((hj.c_2) value);
  }
}
