/*
 * Adapts AuthenticationCompletedActivity.showLoading to the RxJava Consumer interface, handing it
 * the Disposable the consumer receives.
 */
package com.meltabex.zaiyi.activity.worker;

final class AuthenticationConsumer implements io.reactivex.functions.Consumer {
  private final AuthenticationCompletedActivity activity;

  private AuthenticationConsumer(AuthenticationCompletedActivity activity) {
    this.activity = activity;
  }

  /**
   * Built only here, as the constructor is private; Consumer is implemented as a raw type, so
   * accept takes Object and must cast.
   */
  public static io.reactivex.functions.Consumer create(AuthenticationCompletedActivity activity) {
    return new AuthenticationConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
    // Anything but an io.reactivex.disposables.Disposable fails this cast.
    activity.showLoading((io.reactivex.disposables.Disposable) value);
  }
}
