/*
 * RxJava Consumer that hands each received Disposable to GrHomeActivity.showGlobalConfigLoading;
 * the matching hide call is made by GrHomeGlobalConfigAction.
 */
package com.meltabex.zaiyi.activity.worker;

final class GrHomeGlobalConfigConsumer implements io.reactivex.functions.Consumer {
  private final GrHomeActivity activity;

  private GrHomeGlobalConfigConsumer(GrHomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Sole factory, as the constructor is private; returns a new Consumer per call.
   */
  public static io.reactivex.functions.Consumer create(GrHomeActivity activity) {
    return new GrHomeGlobalConfigConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
    // A value of another type than io.reactivex.disposables.Disposable throws here.
    activity.showGlobalConfigLoading((io.reactivex.disposables.Disposable) value);
  }
}
