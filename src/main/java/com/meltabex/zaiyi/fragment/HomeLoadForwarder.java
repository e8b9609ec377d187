package com.meltabex.zaiyi.fragment;

/**
 * Calls onLoadDone on the held home each time a() runs. It takes no result.
 */
final class HomeLoadForwarder implements hl.a_2 {
  private final FgtGZHome home;

  private HomeLoadForwarder(FgtGZHome home) {
    this.home = home;
  }

  @Override
  public void a() {
    home.onLoadDone();
  }

  public static hl.a_2 of(FgtGZHome home) {
    return new HomeLoadForwarder(home);
  }

  private static hl.a_2 newInstance(FgtGZHome home) {
    return new HomeLoadForwarder(home);
  }
}
