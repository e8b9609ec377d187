/*
 * Click handler tied to one HonorListAdapter row. create stores the adapter and a fixed position,
 * and each click passes that position and the clicked view to onItemPointClick.
 */
package com.meltabex.zaiyi.adapter;

import android.view.View;

final class HonorPositionClickListener implements View.OnClickListener {
  private final HonorListAdapter adapter;
  private final int position;

  private HonorPositionClickListener(HonorListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(HonorListAdapter adapter, int position) {
    return new HonorPositionClickListener (adapter, position);
  }

  private static View.OnClickListener newListener(HonorListAdapter adapter, int position) {
    return new HonorPositionClickListener (adapter, position);
  }

  @Override public void onClick(View view) {
    adapter.onItemPointClick(position, view);
  }
}
