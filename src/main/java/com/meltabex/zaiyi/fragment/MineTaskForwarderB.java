package com.meltabex.zaiyi.fragment;

/**
 * Calls hideUnreadLoading on the held fragment each time a() runs.
 */
final class MineTaskForwarderB implements hl.a_2 {
  private final MineFragment fragment;

  private MineTaskForwarderB(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.hideUnreadLoading();
  }

  public static hl.a_2 of(MineFragment fragment) {
    return new MineTaskForwarderB(fragment);
  }

  private static hl.a_2 newInstance(MineFragment fragment) {
    return new MineTaskForwarderB(fragment);
  }
}
