package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to FgtGZHome.onData for the held home. The result must be an hj.c_2.
 */
final class HomeOnDataForwarder implements hl.g_2 {
  private final FgtGZHome home;

  private HomeOnDataForwarder(FgtGZHome home) {
    this.home = home;
  }

  @Override
  public void a(Object result) {
    FgtGZHome.onData(this.home, (hj.c_2) result);
  }

  public static hl.g_2 of(FgtGZHome home) {
    return new HomeOnDataForwarder(home);
  }

  private static hl.g_2 newInstance(FgtGZHome home) {
    return new HomeOnDataForwarder(home);
  }
}
