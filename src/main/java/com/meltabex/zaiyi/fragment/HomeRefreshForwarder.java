/*
 * Adapts an RxJava Action so that running it calls onRefreshDone on the home captured at creation;
 * the action takes no input.
 */
package com.meltabex.zaiyi.fragment;

final class HomeRefreshForwarder implements io.reactivex.functions.Action {
  private final FgtGZHome home;

  private HomeRefreshForwarder(FgtGZHome home) {
    this.home = home;
  }

  @Override
  public void run() {
    home.onRefreshDone();
  }

  public static io.reactivex.functions.Action of(FgtGZHome home) {
    return new HomeRefreshForwarder(home);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static io.reactivex.functions.Action newInstance(FgtGZHome home) {
    return new HomeRefreshForwarder(home);
  }
}
