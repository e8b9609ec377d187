/*
 * RxJava Consumer that passes each received Disposable to
 * IdentityAuthenticationActivity.showLoadingForUserInfo; the matching dismiss call is in
 * IdentityUserInfoAction.
 */
package com.meltabex.zaiyi.activity.worker;

final class IdentityUserInfoConsumer implements io.reactivex.functions.Consumer {
  private final IdentityAuthenticationActivity activity;

  private IdentityUserInfoConsumer(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  /**
   * Only factory, since the constructor is private; each call returns a new Consumer bound to the
   * given activity.
   */
  public static io.reactivex.functions.Consumer create(IdentityAuthenticationActivity activity) {
    return new IdentityUserInfoConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    // A value not of type io.reactivex.disposables.Disposable throws ClassCastException here.
    activity.showLoadingForUserInfo((io.reactivex.disposables.Disposable) value);
  }
}
