package com.meltabex.zaiyi.activity.worker;

/**
 * Calls hideVersionLoading on the held activity and does nothing else.
 */
final class GrHomeVersionAction implements hl.a_2 {
  private final GrHomeActivity activity;

  private GrHomeVersionAction(GrHomeActivity activity) {
    this.activity = activity;
  }

  public static hl.a_2 create(GrHomeActivity activity) {
    return new GrHomeVersionAction(activity);
  }

  @Override
  public void a() {
    activity.hideVersionLoading();
  }
}
