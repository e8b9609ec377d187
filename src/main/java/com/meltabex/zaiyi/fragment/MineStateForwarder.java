/*
 * Adapts the ProgressListener callback to MineFragment.onProgress, passing the captured fragment
 * plus the state, current, total and done values unchanged and in the same order.
 */
package com.meltabex.zaiyi.fragment;

final class MineStateForwarder implements com.meltabex.zaiyi.protocol.ProgressListener {
  private final MineFragment fragment;

  private MineStateForwarder(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(int state, long current, long total, boolean done) {
    MineFragment.onProgress(this.fragment, state, current, total, done);
  }

  public static com.meltabex.zaiyi.protocol.ProgressListener of(MineFragment fragment) {
    return new MineStateForwarder(fragment);
  }

  /**
   * Builds the same forwarder as of.
   */
  private static com.meltabex.zaiyi.protocol.ProgressListener newInstance(MineFragment fragment) {
    return new MineStateForwarder(fragment);
  }
}
