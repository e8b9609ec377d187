package com.meltabex.zaiyi.activity.worker;

/**
 * Hands each value to showUserInfoLoading on the held activity.
 */
final class GrHomeUserInfoConsumer implements hl.g_2 {
  private final GrHomeActivity activity;

  private GrHomeUserInfoConsumer(GrHomeActivity activity) {
    this.activity = activity;
  }

  public static hl.g_2 create(GrHomeActivity activity) {
    return new GrHomeUserInfoConsumer(activity);
  }

  @Override
  public void a(Object value) {
    // A value of another type than hj.c_2 throws here.
    activity.showUserInfoLoading((hj.c_2) value);
  }
}
