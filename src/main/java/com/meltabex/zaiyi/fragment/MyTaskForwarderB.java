package com.meltabex.zaiyi.fragment;

/**
 * Calls hideUnreadLoading on the held fragment each time a() runs.
 */
final class MyTaskForwarderB implements hl.a_2 {
  private final MyFragment fragment;

  private MyTaskForwarderB(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.hideUnreadLoading();
  }

  public static hl.a_2 of(MyFragment fragment) {
    return new MyTaskForwarderB(fragment);
  }

  private static hl.a_2 newInstance(MyFragment fragment) {
    return new MyTaskForwarderB(fragment);
  }
}
