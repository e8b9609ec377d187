package com.meltabex.zaiyi.activity.worker;

/**
 * Calls dismissLoadingForSubmit on the held activity. It keeps no other state.
 */
final class IdentitySubmitAction implements hl.a_2 {
  private final IdentityAuthenticationActivity activity;

  private IdentitySubmitAction(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  public static hl.a_2 create(IdentityAuthenticationActivity activity) {
    return new IdentitySubmitAction(activity);
  }

  @Override
  public void a() {
    activity.dismissLoadingForSubmit();
  }
}
