package com.meltabex.zaiyi.activity.worker;

/**
 * Hands each value to showVersionLoading on the held activity.
 */
final class GrHomeVersionConsumer implements hl.g_2 {
  private final GrHomeActivity activity;

  private GrHomeVersionConsumer(GrHomeActivity activity) {
    this.activity = activity;
  }

  public static hl.g_2 create(GrHomeActivity activity) {
    return new GrHomeVersionConsumer(activity);
  }

  @Override
  public void a(Object value) {
    // A value of another type than hj.c_2 throws here.
    activity.showVersionLoading((hj.c_2) value);
  }
}
