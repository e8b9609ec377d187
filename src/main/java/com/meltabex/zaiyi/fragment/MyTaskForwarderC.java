package com.meltabex.zaiyi.fragment;

/**
 * Calls hideShareLoading on the held fragment each time a() runs.
 */
final class MyTaskForwarderC implements hl.a_2 {
  private final MyFragment fragment;

  private MyTaskForwarderC(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.hideShareLoading();
  }

  public static hl.a_2 of(MyFragment fragment) {
    return new MyTaskForwarderC(fragment);
  }

  private static hl.a_2 newInstance(MyFragment fragment) {
    return new MyTaskForwarderC(fragment);
  }
}
