package com.meltabex.zaiyi.activity.worker;

/**
 * Calls hideLoading on the held activity. It keeps no other state.
 */
final class AuthenticationAction implements hl.a_2 {
  private final AuthenticationCompletedActivity activity;

  private AuthenticationAction(AuthenticationCompletedActivity activity) {
    this.activity = activity;
  }

  public static hl.a_2 create(AuthenticationCompletedActivity activity) {
    return new AuthenticationAction(activity);
  }

  @Override
  public void a() {
    activity.hideLoading();
  }
}
