package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to showUserInfoLoading on the held fragment. A non-hj.c_2 result fails the
 * cast.
 */
final class MyResultForwarderA implements hl.g_2 {
  private final MyFragment fragment;

  private MyResultForwarderA(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object result) {
    fragment.showUserInfoLoading((hj.c_2) result);
  }

  public static hl.g_2 of(MyFragment fragment) {
    return new MyResultForwarderA(fragment);
  }

  private static hl.g_2 newInstance(MyFragment fragment) {
    return new MyResultForwarderA(fragment);
  }
}
