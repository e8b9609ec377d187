package com.meltabex.zaiyi.activity.worker;

/**
 * Hands each value to showLoadingForUserInfo on the held activity.
 */
final class IdentityUserInfoConsumer implements hl.g_2 {
  private final IdentityAuthenticationActivity activity;

  private IdentityUserInfoConsumer(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  public static hl.g_2 create(IdentityAuthenticationActivity activity) {
    return new IdentityUserInfoConsumer(activity);
  }

  @Override
  public void a(Object value) {
    // A value not of type hj.c_2 throws ClassCastException here.
    activity.showLoadingForUserInfo((hj.c_2) value);
  }
}
