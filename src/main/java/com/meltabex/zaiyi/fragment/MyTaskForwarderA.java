/*
 * Adapts an RxJava Action so that running it calls hideUserInfoLoading on the MyFragment captured
 * at creation, with no value passed.
 */
package com.meltabex.zaiyi.fragment;

final class MyTaskForwarderA implements io.reactivex.functions.Action {
  private final MyFragment fragment;

  private MyTaskForwarderA(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.hideUserInfoLoading();
  }

  public static io.reactivex.functions.Action of(MyFragment fragment) {
    return new MyTaskForwarderA(fragment);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static io.reactivex.functions.Action newInstance(MyFragment fragment) {
    return new MyTaskForwarderA(fragment);
  }
}
