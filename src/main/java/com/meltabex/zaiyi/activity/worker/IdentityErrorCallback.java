/*
 * Stateless CameraNativeInitCallbacks that forwards every init error code and Throwable to the
 * static IdentityAuthenticationActivity.logOcrInitError.
 */
package com.meltabex.zaiyi.activity.worker;

final class IdentityErrorCallback implements com.baidu.ocr.ui.camera.CameraNativeHelper.CameraNativeInitCallbacks {
  private static final IdentityErrorCallback INSTANCE = new IdentityErrorCallback();

  private IdentityErrorCallback() {}

  /**
   * Returns the one shared instance; as the class holds no fields, every caller can reuse it.
   */
  public static com.baidu.ocr.ui.camera.CameraNativeHelper.CameraNativeInitCallbacks instance() {
    return INSTANCE;
  }

  @Override
  public void onError(int code, Throwable error) {
    IdentityAuthenticationActivity.logOcrInitError(code, error);
  }
}
