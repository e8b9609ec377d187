/*
 * Stateless ProgressListener whose callback forwards its index, current, total and done arguments
 * unchanged to the static IdentityAuthenticationActivity.onProgressChanged.
 */
package com.meltabex.zaiyi.activity.worker;

final class IdentityProgressCallback implements com.meltabex.zaiyi.protocol.ProgressListener {
  private static final IdentityProgressCallback INSTANCE = new IdentityProgressCallback();

  private IdentityProgressCallback() {}

  /**
   * One shared instance serves all callers, since the class has no fields.
   */
  public static com.meltabex.zaiyi.protocol.ProgressListener instance() {
    return INSTANCE;
  }

  @Override
  public void a(int index, long current, long total, boolean done) {
    IdentityAuthenticationActivity.onProgressChanged(index, current, total, done);
  }
}
