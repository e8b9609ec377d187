/*
 * Adapts an RxJava Action so that running it calls hideShareLoading on the MyFragment captured at
 * creation, with no value passed.
 */
package com.meltabex.zaiyi.fragment;

final class MyTaskForwarderC implements io.reactivex.functions.Action {
  private final MyFragment fragment;

  private MyTaskForwarderC(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.hideShareLoading();
  }

  public static io.reactivex.functions.Action of(MyFragment fragment) {
    return new MyTaskForwarderC(fragment);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static io.reactivex.functions.Action newInstance(MyFragment fragment) {
    return new MyTaskForwarderC(fragment);
  }
}
