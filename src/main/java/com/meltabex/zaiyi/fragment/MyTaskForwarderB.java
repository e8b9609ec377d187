/*
 * Adapts an RxJava Action so that running it calls hideUnreadLoading on the MyFragment captured at
 * creation, with no value passed.
 */
package com.meltabex.zaiyi.fragment;

final class MyTaskForwarderB implements io.reactivex.functions.Action {
  private final MyFragment fragment;

  private MyTaskForwarderB(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.hideUnreadLoading();
  }

  public static io.reactivex.functions.Action of(MyFragment fragment) {
    return new MyTaskForwarderB(fragment);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static io.reactivex.functions.Action newInstance(MyFragment fragment) {
    return new MyTaskForwarderB(fragment);
  }
}
