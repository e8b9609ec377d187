package com.meltabex.zaiyi.fragment;

/**
 * Passes state, current, total and done unchanged to MineFragment.onProgress for the held
 * fragment.
 */
final class MineStateForwarder implements ea.a_2 {
  private final MineFragment fragment;

  private MineStateForwarder(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(int state, long current, long total, boolean done) {
    MineFragment.onProgress(this.fragment, state, current, total, done);
  }

  public static ea.a_2 of(MineFragment fragment) {
    return new MineStateForwarder(fragment);
  }

  private static ea.a_2 newInstance(MineFragment fragment) {
    return new MineStateForwarder(fragment);
  }
}
