package com.meltabex.zaiyi.activity.worker;

/**
 * Hands each result to onPermissionResult on the held activity.
 */
final class IdentityPermissionConsumer implements hl.g_2 {
  private final IdentityAuthenticationActivity activity;

  private IdentityPermissionConsumer(IdentityAuthenticationActivity activity) {
    this.activity = activity;
  }

  public static hl.g_2 create(IdentityAuthenticationActivity activity) {
    return new IdentityPermissionConsumer(activity);
  }

  @Override
  public void a(Object value) {
    // Anything but a com.tbruyelle.rxpermissions2.a_2 fails this cast.
    activity.onPermissionResult((com.tbruyelle.rxpermissions2.a_2) value);
  }
}
