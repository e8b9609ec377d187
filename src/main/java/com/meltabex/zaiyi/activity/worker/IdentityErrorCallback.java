package com.meltabex.zaiyi.activity.worker;

final class IdentityErrorCallback implements com.baidu.ocr.ui.camera.c_2.a_2 {
  /**
   * Holds no state, so one shared instance serves every caller. Each error goes to
   * logOcrInitError.
   */
  private static final IdentityErrorCallback INSTANCE = new IdentityErrorCallback();

  private IdentityErrorCallback() {}

  public static com.baidu.ocr.ui.camera.c_2.a_2 instance() {
    return INSTANCE;
  }

  @Override
  public void a(int code, Throwable error) {
    IdentityAuthenticationActivity.logOcrInitError(code, error);
  }
}
