package com.meltabex.zaiyi.activity.worker;

/**
 * Calls hideUserInfoLoading on the held activity and does nothing else.
 */
final class GrHomeUserInfoAction implements hl.a_2 {
  private final GrHomeActivity activity;

  private GrHomeUserInfoAction(GrHomeActivity activity) {
    this.activity = activity;
  }

  public static hl.a_2 create(GrHomeActivity activity) {
    return new GrHomeUserInfoAction(activity);
  }

  @Override
  public void a() {
    activity.hideUserInfoLoading();
  }
}
