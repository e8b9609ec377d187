/*
 * Adapts an RxJava Action so that running it calls hideShareLoading on the fragment captured at
 * creation; it receives no value and returns nothing.
 */
package com.meltabex.zaiyi.fragment;

final class MineTaskForwarderC implements io.reactivex.functions.Action {
  private final MineFragment fragment;

  private MineTaskForwarderC(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.hideShareLoading();
  }

  public static io.reactivex.functions.Action of(MineFragment fragment) {
    return new MineTaskForwarderC(fragment);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static io.reactivex.functions.Action newInstance(MineFragment fragment) {
    return new MineTaskForwarderC(fragment);
  }
}
