/*
 * Adapts an RxJava Action so that running it calls onLoadDone on the home captured at creation,
 * passing nothing else.
 */
package com.meltabex.zaiyi.fragment;

final class HomeLoadForwarder implements io.reactivex.functions.Action {
  private final FgtGZHome home;

  private HomeLoadForwarder(FgtGZHome home) {
    this.home = home;
  }

  @Override
  public void run() {
    home.onLoadDone();
  }

  public static io.reactivex.functions.Action of(FgtGZHome home) {
    return new HomeLoadForwarder(home);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static io.reactivex.functions.Action newInstance(FgtGZHome home) {
    return new HomeLoadForwarder(home);
  }
}
