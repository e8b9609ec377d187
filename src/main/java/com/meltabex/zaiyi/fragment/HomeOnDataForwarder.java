package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to FgtGZHome.onData for the held home. The result must be an io.reactivex.disposables.Disposable.
 */
final class HomeOnDataForwarder implements io.reactivex.functions.Consumer {
  private final FgtGZHome home;

  private HomeOnDataForwarder(FgtGZHome home) {
    this.home = home;
  }

  @Override
  public void accept(Object result) {
    FgtGZHome.onData(this.home, (io.reactivex.disposables.Disposable) result);
  }

  public static io.reactivex.functions.Consumer of(FgtGZHome home) {
    return new HomeOnDataForwarder(home);
  }

  private static io.reactivex.functions.Consumer newInstance(FgtGZHome home) {
    return new HomeOnDataForwarder(home);
  }
}
