package com.meltabex.zaiyi.activity.worker;

/**
 * Hands each value to showLoadingForSubmit on the held activity.
 */
final class IdentitySubmitConsumer implements hl.g_2 {
  private final IdentityAuthenticationActivity activity;

  private IdentitySubmitConsumer(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  public static hl.g_2 create(IdentityAuthenticationActivity activity) {
    return new IdentitySubmitConsumer(activity);
  }

  @Override
  public void a(Object value) {
    // A value not of type hj.c_2 throws ClassCastException here.
    activity.showLoadingForSubmit((hj.c_2) value);
  }
}
