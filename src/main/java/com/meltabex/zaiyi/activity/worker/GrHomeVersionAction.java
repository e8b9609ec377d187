/*
 * RxJava Action that calls hideVersionLoading on the GrHomeActivity it holds, each time it runs.
 */
package com.meltabex.zaiyi.activity.worker;

final class GrHomeVersionAction implements io.reactivex.functions.Action {
  private final GrHomeActivity activity;

  private GrHomeVersionAction(GrHomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Sole factory, as the constructor is private; returns a new Action per call.
   */
  public static io.reactivex.functions.Action create(GrHomeActivity activity) {
    return new GrHomeVersionAction(activity);
  }

  @Override
  public void run() throws Exception {
    activity.hideVersionLoading();
  }
}
