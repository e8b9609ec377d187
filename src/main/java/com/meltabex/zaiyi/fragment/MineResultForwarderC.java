package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to MineFragment.showShareLoading. The result must be an io.reactivex.disposables.Disposable, or the cast
 * throws.
 */
final class MineResultForwarderC implements io.reactivex.functions.Consumer {
  private final MineFragment fragment;

  private MineResultForwarderC(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object result) {
    MineFragment.showShareLoading(this.fragment, (io.reactivex.disposables.Disposable) result);
  }

  public static io.reactivex.functions.Consumer of(MineFragment fragment) {
    return new MineResultForwarderC(fragment);
  }

  private static io.reactivex.functions.Consumer newInstance(MineFragment fragment) {
    return new MineResultForwarderC(fragment);
  }
}
