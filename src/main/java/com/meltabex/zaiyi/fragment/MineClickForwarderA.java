/*
 * Turns a view click into a call to MineFragment.onUserInfoClick, passing the fragment captured at
 * creation and the clicked view, so it can be set as an OnClickListener.
 */
package com.meltabex.zaiyi.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class MineClickForwarderA implements View.OnClickListener {
  private final MineFragment fragment;

  private MineClickForwarderA(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    MineFragment.onUserInfoClick(this.fragment, view);
  }

  public static OnClickListener of(MineFragment fragment) {
    return new MineClickForwarderA(fragment);
  }

  private static OnClickListener newInstance(MineFragment fragment) {
    return new MineClickForwarderA(fragment);
  }
}
