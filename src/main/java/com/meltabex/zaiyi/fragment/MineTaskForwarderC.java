package com.meltabex.zaiyi.fragment;

/**
 * Calls hideShareLoading on the held fragment each time a() runs.
 */
final class MineTaskForwarderC implements hl.a_2 {
  private final MineFragment fragment;

  private MineTaskForwarderC(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.hideShareLoading();
  }

  public static hl.a_2 of(MineFragment fragment) {
    return new MineTaskForwarderC(fragment);
  }

  private static hl.a_2 newInstance(MineFragment fragment) {
    return new MineTaskForwarderC(fragment);
  }
}
