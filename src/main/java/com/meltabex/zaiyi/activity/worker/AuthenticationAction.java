/*
 * Adapts AuthenticationCompletedActivity.hideLoading to the RxJava Action interface, so the
 * activity's hideLoading runs each time the Action runs.
 */
package com.meltabex.zaiyi.activity.worker;

final class AuthenticationAction implements io.reactivex.functions.Action {
  private final AuthenticationCompletedActivity activity;

  private AuthenticationAction(AuthenticationCompletedActivity activity) {
    this.activity = activity;
  }

  /**
   * This is the only way to build one, as the constructor is private; each call returns a new
   * instance.
   */
  public static io.reactivex.functions.Action create(AuthenticationCompletedActivity activity) {
    return new AuthenticationAction(activity);
  }

  @Override
  public void run() throws Exception {
    activity.hideLoading();
  }
}
