/*
 * Lets an RxJava Consumer feed MyFragment's static showShareLoading. Unlike MyResultForwarderA and
 * B, which call instance methods on the fragment, it passes the held fragment in as the first
 * argument.
 */
package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to MyFragment.showShareLoading. A non-io.reactivex.disposables.Disposable result fails the cast.
 */
final class MyResultForwarderC implements io.reactivex.functions.Consumer {
  private final MyFragment fragment;

  private MyResultForwarderC(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object result) {
    MyFragment.showShareLoading(this.fragment, (io.reactivex.disposables.Disposable) result);
  }

  public static io.reactivex.functions.Consumer of(MyFragment fragment) {
    return new MyResultForwarderC(fragment);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static io.reactivex.functions.Consumer newInstance(MyFragment fragment) {
    return new MyResultForwarderC(fragment);
  }
}
