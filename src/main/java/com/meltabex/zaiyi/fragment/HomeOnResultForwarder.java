package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to FgtGZHome.onResult for the held home. The result must be an hj.c_2, or the
 * cast throws.
 */
final class HomeOnResultForwarder implements hl.g_2 {
  private final FgtGZHome home;

  private HomeOnResultForwarder(FgtGZHome home) {
    this.home = home;
  }

  @Override
  public void a(Object result) {
    FgtGZHome.onResult(this.home, (hj.c_2) result);
  }

  public static hl.g_2 of(FgtGZHome home) {
    return new HomeOnResultForwarder(home);
  }

  private static hl.g_2 newInstance(FgtGZHome home) {
    return new HomeOnResultForwarder(home);
  }
}
