/*
 * RxJava Action that calls dismissLoadingForSubmit on its IdentityAuthenticationActivity when run;
 * IdentitySubmitConsumer makes the matching show call.
 */
package com.meltabex.zaiyi.activity.worker;

final class IdentitySubmitAction implements io.reactivex.functions.Action {
  private final IdentityAuthenticationActivity activity;

  private IdentitySubmitAction(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  /**
   * Only factory, as the constructor is private.
   */
  public static io.reactivex.functions.Action create(IdentityAuthenticationActivity activity) {
    return new IdentitySubmitAction(activity);
  }

  @Override
  public void run() {
    activity.dismissLoadingForSubmit();
  }
}
