package com.meltabex.zaiyi.activity.worker;

/**
 * Calls dismissLoadingForUserInfo on the held activity. It keeps no other state.
 */
final class IdentityUserInfoAction implements hl.a_2 {
  private final IdentityAuthenticationActivity activity;

  private IdentityUserInfoAction(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  public static hl.a_2 create(IdentityAuthenticationActivity activity) {
    return new IdentityUserInfoAction(activity);
  }

  @Override
  public void a() {
    activity.dismissLoadingForUserInfo();
  }
}
