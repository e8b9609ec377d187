/*
 * RxJava Action that calls hideGlobalConfigLoading on the GrHomeActivity it holds, each time it
 * runs.
 */
package com.meltabex.zaiyi.activity.worker;

final class GrHomeGlobalConfigAction implements io.reactivex.functions.Action {
  private final GrHomeActivity activity;

  private GrHomeGlobalConfigAction(GrHomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Sole factory, as the constructor is private; returns a new Action per call.
   */
  public static io.reactivex.functions.Action create(GrHomeActivity activity) {
    return new GrHomeGlobalConfigAction(activity);
  }

  @Override
  public void run() throws Exception {
    activity.hideGlobalConfigLoading();
  }
}
