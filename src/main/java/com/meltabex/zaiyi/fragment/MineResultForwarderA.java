package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to MineFragment.showUserInfoLoading. The result must be an io.reactivex.disposables.Disposable, or the
 * cast throws.
 */
final class MineResultForwarderA implements io.reactivex.functions.Consumer {
  private final MineFragment fragment;

  private MineResultForwarderA(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object result) {
    MineFragment.showUserInfoLoading(this.fragment, (io.reactivex.disposables.Disposable) result);
  }

  public static io.reactivex.functions.Consumer of(MineFragment fragment) {
    return new MineResultForwarderA(fragment);
  }

  private static io.reactivex.functions.Consumer newInstance(MineFragment fragment) {
    return new MineResultForwarderA(fragment);
  }
}
