package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to MineFragment.showUserInfoLoading. The result must be an hj.c_2, or the
 * cast throws.
 */
final class MineResultForwarderA implements hl.g_2 {
  private final MineFragment fragment;

  private MineResultForwarderA(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object result) {
    MineFragment.showUserInfoLoading(this.fragment, (hj.c_2) result);
  }

  public static hl.g_2 of(MineFragment fragment) {
    return new MineResultForwarderA(fragment);
  }

  private static hl.g_2 newInstance(MineFragment fragment) {
    return new MineResultForwarderA(fragment);
  }
}
