/*
 * Turns a view click into a call to MineFragment.onShareClick, passing the fragment captured at
 * creation and the clicked view, so it can be set as an OnClickListener.
 */
package com.meltabex.zaiyi.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class MineClickForwarderC implements View.OnClickListener {
  private final MineFragment fragment;

  private MineClickForwarderC(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    MineFragment.onShareClick(this.fragment, view);
  }

  public static OnClickListener of(MineFragment fragment) {
    return new MineClickForwarderC(fragment);
  }

  private static OnClickListener newInstance(MineFragment fragment) {
    return new MineClickForwarderC(fragment);
  }
}
