/*
 * Adapts an RxJava Consumer to FgtGZHome.onIndexedResult, passing the home and index fixed at
 * creation along with each item it receives.
 */
package com.meltabex.zaiyi.fragment;

final class HomeIndexedForwarder implements io.reactivex.functions.Consumer {
  private final int index;

  private final FgtGZHome home;

  private HomeIndexedForwarder(FgtGZHome home, int index) {
    this.home = home;
    this.index = index;
  }

  @Override
  public void accept(Object result) {
    // A non-Disposable item throws ClassCastException at this cast.
    FgtGZHome.onIndexedResult(this.home, this.index, (io.reactivex.disposables.Disposable) result);
  }

  public static io.reactivex.functions.Consumer of(FgtGZHome home, int index) {
    return new HomeIndexedForwarder(home, index);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static io.reactivex.functions.Consumer newInstance(FgtGZHome home, int index) {
    return new HomeIndexedForwarder(home, index);
  }
}
