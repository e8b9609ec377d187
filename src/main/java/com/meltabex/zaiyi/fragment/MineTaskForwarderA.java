package com.meltabex.zaiyi.fragment;

/**
 * Calls hideUserInfoLoading on the held fragment each time a() runs. It takes no result.
 */
final class MineTaskForwarderA implements hl.a_2 {
  private final MineFragment fragment;

  private MineTaskForwarderA(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.hideUserInfoLoading();
  }

  public static hl.a_2 of(MineFragment fragment) {
    return new MineTaskForwarderA(fragment);
  }

  private static hl.a_2 newInstance(MineFragment fragment) {
    return new MineTaskForwarderA(fragment);
  }
}
