package com.meltabex.zaiyi.fragment;

/**
 * Passes each result to showUnreadLoading on the held fragment. A non-hj.c_2 result fails the
 * cast.
 */
final class MyResultForwarderB implements hl.g_2 {
  private final MyFragment fragment;

  private MyResultForwarderB(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object result) {
    fragment.showUnreadLoading((hj.c_2) result);
  }

  public static hl.g_2 of(MyFragment fragment) {
    return new MyResultForwarderB(fragment);
  }

  private static hl.g_2 newInstance(MyFragment fragment) {
    return new MyResultForwarderB(fragment);
  }
}
