package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to MineFragment.showUnreadLoading. The result must be an io.reactivex.disposables.Disposable, or the cast
 * throws.
 */
final class MineResultForwarderB implements io.reactivex.functions.Consumer {
  private final MineFragment fragment;

  private MineResultForwarderB(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object result) {
    MineFragment.showUnreadLoading(this.fragment, (io.reactivex.disposables.Disposable) result);
  }

  public static io.reactivex.functions.Consumer of(MineFragment fragment) {
    return new MineResultForwarderB(fragment);
  }

  private static io.reactivex.functions.Consumer newInstance(MineFragment fragment) {
    return new MineResultForwarderB(fragment);
  }
}
