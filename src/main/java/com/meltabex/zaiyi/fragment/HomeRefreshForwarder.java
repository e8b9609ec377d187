package com.meltabex.zaiyi.fragment;

/**
 * Calls onRefreshDone on the held home each time a() runs. It takes no result.
 */
final class HomeRefreshForwarder implements hl.a_2 {
  private final FgtGZHome home;

  private HomeRefreshForwarder(FgtGZHome home) {
    this.home = home;
  }

  @Override
  public void a() {
    home.onRefreshDone();
  }

  public static hl.a_2 of(FgtGZHome home) {
    return new HomeRefreshForwarder(home);
  }

  private static hl.a_2 newInstance(FgtGZHome home) {
    return new HomeRefreshForwarder(home);
  }
}
