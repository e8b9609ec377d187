package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to MyFragment.showShareLoading. A non-hj.c_2 result fails the cast.
 */
final class MyResultForwarderC implements hl.g_2 {
  private final MyFragment fragment;

  private MyResultForwarderC(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object result) {
    MyFragment.showShareLoading(this.fragment, (hj.c_2) result);
  }

  public static hl.g_2 of(MyFragment fragment) {
    return new MyResultForwarderC(fragment);
  }

  private static hl.g_2 newInstance(MyFragment fragment) {
    return new MyResultForwarderC(fragment);
  }
}
