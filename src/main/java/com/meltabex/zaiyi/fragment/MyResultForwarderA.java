package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to showUserInfoLoading on the held fragment. A non-io.reactivex.disposables.Disposable result fails the
 * cast.
 */
final class MyResultForwarderA implements io.reactivex.functions.Consumer {
  private final MyFragment fragment;

  private MyResultForwarderA(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object result) {
    fragment.showUserInfoLoading((io.reactivex.disposables.Disposable) result);
  }

  public static io.reactivex.functions.Consumer of(MyFragment fragment) {
    return new MyResultForwarderA(fragment);
  }

  private static io.reactivex.functions.Consumer newInstance(MyFragment fragment) {
    return new MyResultForwarderA(fragment);
  }
}
