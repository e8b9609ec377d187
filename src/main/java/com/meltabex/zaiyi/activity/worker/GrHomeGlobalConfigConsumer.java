package com.meltabex.zaiyi.activity.worker;

/**
 * Hands each value to showGlobalConfigLoading on the held activity.
 */
final class GrHomeGlobalConfigConsumer implements hl.g_2 {
  private final GrHomeActivity activity;

  private GrHomeGlobalConfigConsumer(GrHomeActivity activity) {
    this.activity = activity;
  }

  public static hl.g_2 create(GrHomeActivity activity) {
    return new GrHomeGlobalConfigConsumer(activity);
  }

  @Override
  public void a(Object value) {
    // A value of another type than hj.c_2 throws here.
    activity.showGlobalConfigLoading((hj.c_2) value);
  }
}
