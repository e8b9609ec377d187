package com.meltabex.zaiyi.activity.worker;

/**
 * Calls hideGlobalConfigLoading on the held activity and does nothing else.
 */
final class GrHomeGlobalConfigAction implements hl.a_2 {
  private final GrHomeActivity activity;

  private GrHomeGlobalConfigAction(GrHomeActivity activity) {
    this.activity = activity;
  }

  public static hl.a_2 create(GrHomeActivity activity) {
    return new GrHomeGlobalConfigAction(activity);
  }

  @Override
  public void a() {
    activity.hideGlobalConfigLoading();
  }
}
