package com.meltabex.zaiyi.activity.worker;

/**
 * Hands each value to showLoading on the held activity.
 */
final class AuthenticationConsumer implements hl.g_2 {
  private final AuthenticationCompletedActivity activity;

  private AuthenticationConsumer(AuthenticationCompletedActivity activity) {
    this.activity = activity;
  }

  public static hl.g_2 create(AuthenticationCompletedActivity activity) {
    return new AuthenticationConsumer(activity);
  }

  @Override
  public void a(Object value) {
    // Anything but an hj.c_2 fails this cast.
    activity.showLoading((hj.c_2) value);
  }
}
