/*
 * RxJava Action that calls dismissLoadingForUserInfo on its IdentityAuthenticationActivity when
 * run; IdentityUserInfoConsumer makes the matching show call.
 */
package com.meltabex.zaiyi.activity.worker;

final class IdentityUserInfoAction implements io.reactivex.functions.Action {
  private final IdentityAuthenticationActivity activity;

  private IdentityUserInfoAction(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  /**
   * Only factory, as the constructor is private; returns a new Action per call.
   */
  public static io.reactivex.functions.Action create(IdentityAuthenticationActivity activity) {
    return new IdentityUserInfoAction(activity);
  }

  @Override
  public void run() {
    activity.dismissLoadingForUserInfo();
  }
}
