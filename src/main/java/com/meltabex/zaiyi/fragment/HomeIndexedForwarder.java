package com.meltabex.zaiyi.fragment;

/**
 * The index is fixed at creation and sent with every result to FgtGZHome.onIndexedResult, so
 * separate instances keep their results apart.
 */
final class HomeIndexedForwarder implements hl.g_2 {
  private final int index;

  private final FgtGZHome home;

  private HomeIndexedForwarder(FgtGZHome home, int index) {
    this.home = home;
    this.index = index;
  }

  @Override
  public void a(Object result) {
    FgtGZHome.onIndexedResult(this.home, this.index, (hj.c_2) result);
  }

  public static hl.g_2 of(FgtGZHome home, int index) {
    return new HomeIndexedForwarder(home, index);
  }

  private static hl.g_2 newInstance(FgtGZHome home, int index) {
    return new HomeIndexedForwarder(home, index);
  }
}
