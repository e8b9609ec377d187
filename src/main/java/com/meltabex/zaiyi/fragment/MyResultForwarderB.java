package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to showUnreadLoading on the held fragment. A non-io.reactivex.disposables.Disposable result fails the
 * cast.
 */
final class MyResultForwarderB implements io.reactivex.functions.Consumer {
  private final MyFragment fragment;

  private MyResultForwarderB(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object result) {
    fragment.showUnreadLoading((io.reactivex.disposables.Disposable) result);
  }

  public static io.reactivex.functions.Consumer of(MyFragment fragment) {
    return new MyResultForwarderB(fragment);
  }

  private static io.reactivex.functions.Consumer newInstance(MyFragment fragment) {
    return new MyResultForwarderB(fragment);
  }
}
