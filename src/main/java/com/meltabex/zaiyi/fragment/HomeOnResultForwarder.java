package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to FgtGZHome.onResult for the held home. The result must be an io.reactivex.disposables.Disposable, or the
 * cast throws.
 */
final class HomeOnResultForwarder implements io.reactivex.functions.Consumer {
  private final FgtGZHome home;

  private HomeOnResultForwarder(FgtGZHome home) {
    this.home = home;
  }

  @Override
  public void accept(Object result) {
    FgtGZHome.onResult(this.home, (io.reactivex.disposables.Disposable) result);
  }

  public static io.reactivex.functions.Consumer of(FgtGZHome home) {
    return new HomeOnResultForwarder(home);
  }

  private static io.reactivex.functions.Consumer newInstance(FgtGZHome home) {
    return new HomeOnResultForwarder(home);
  }
}
