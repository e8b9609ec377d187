/*
 * RxJava Consumer that passes each value it receives, as an RxPermissions Permission, to
 * IdentityAuthenticationActivity.onPermissionResult.
 */
package com.meltabex.zaiyi.activity.worker;

final class IdentityPermissionConsumer implements io.reactivex.functions.Consumer {
  private final IdentityAuthenticationActivity activity;

  private IdentityPermissionConsumer(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  /**
   * Only factory, as the constructor is private; returns a new Consumer each call, bound to the
   * given activity.
   */
  public static io.reactivex.functions.Consumer create(IdentityAuthenticationActivity activity) {
    return new IdentityPermissionConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    // Anything but a com.tbruyelle.rxpermissions2.Permission fails this cast.
    activity.onPermissionResult((com.tbruyelle.rxpermissions2.Permission) value);
  }
}
