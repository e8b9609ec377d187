/*
 * RxJava Consumer that hands each received Disposable to GrHomeActivity.showUserInfoLoading; the
 * matching hide call is made by GrHomeUserInfoAction.
 */
package com.meltabex.zaiyi.activity.worker;

final class GrHomeUserInfoConsumer implements io.reactivex.functions.Consumer {
  private final GrHomeActivity activity;

  private GrHomeUserInfoConsumer(GrHomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Sole factory, as the constructor is private; returns a new Consumer per call.
   */
  public static io.reactivex.functions.Consumer create(GrHomeActivity activity) {
    return new GrHomeUserInfoConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
    // A value of another type than io.reactivex.disposables.Disposable throws here.
    activity.showUserInfoLoading((io.reactivex.disposables.Disposable) value);
  }
}
