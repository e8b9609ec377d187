package com.meltabex.zaiyi.fragment;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener that passes every click and its view to MineFragment.onUnreadClick for the held
 * fragment.
 */
final class MineClickForwarderB implements View.OnClickListener {
  private final MineFragment fragment;

  private MineClickForwarderB(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    MineFragment.onUnreadClick(this.fragment, view);
  }

  public static OnClickListener of(MineFragment fragment) {
    return new MineClickForwarderB(fragment);
  }

  private static OnClickListener newInstance(MineFragment fragment) {
    return new MineClickForwarderB(fragment);
  }
}
