/*
 * Click handler bound to one HonorListAdapter row. It keeps the adapter and the fixed position
 * given to create, and on each click passes that position and the clicked view to onDeleteClick.
 */
package com.meltabex.zaiyi.adapter;

import android.view.View;

final class HonorClickListener implements View.OnClickListener {
  private final HonorListAdapter adapter;
  private final int position;

  private HonorClickListener(HonorListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(HonorListAdapter adapter, int position) {
    return new HonorClickListener (adapter, position);
  }

  private static View.OnClickListener newListener(HonorListAdapter adapter, int position) {
    return new HonorClickListener (adapter, position);
  }

  @Override public void onClick(View view) {
    adapter.onDeleteClick(position, view);
  }
}
