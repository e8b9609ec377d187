package com.meltabex.zaiyi.fragment;

/**
 * Calls hideUserInfoLoading on the held fragment each time a() runs.
 */
final class MyTaskForwarderA implements hl.a_2 {
  private final MyFragment fragment;

  private MyTaskForwarderA(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.hideUserInfoLoading();
  }

  public static hl.a_2 of(MyFragment fragment) {
    return new MyTaskForwarderA(fragment);
  }

  private static hl.a_2 newInstance(MyFragment fragment) {
    return new MyTaskForwarderA(fragment);
  }
}
