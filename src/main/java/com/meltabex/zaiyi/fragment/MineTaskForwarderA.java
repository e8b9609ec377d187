/*
 * Adapts an RxJava Action so that running it calls hideUserInfoLoading on the fragment captured at
 * creation; it receives no value and returns nothing.
 */
package com.meltabex.zaiyi.fragment;

final class MineTaskForwarderA implements io.reactivex.functions.Action {
  private final MineFragment fragment;

  private MineTaskForwarderA(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.hideUserInfoLoading();
  }

  public static io.reactivex.functions.Action of(MineFragment fragment) {
    return new MineTaskForwarderA(fragment);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static io.reactivex.functions.Action newInstance(MineFragment fragment) {
    return new MineTaskForwarderA(fragment);
  }
}
