package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to MineFragment.showShareLoading. The result must be an hj.c_2, or the cast
 * throws.
 */
final class MineResultForwarderC implements hl.g_2 {
  private final MineFragment fragment;

  private MineResultForwarderC(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object result) {
    MineFragment.showShareLoading(this.fragment, (hj.c_2) result);
  }

  public static hl.g_2 of(MineFragment fragment) {
    return new MineResultForwarderC(fragment);
  }

  private static hl.g_2 newInstance(MineFragment fragment) {
    return new MineResultForwarderC(fragment);
  }
}
