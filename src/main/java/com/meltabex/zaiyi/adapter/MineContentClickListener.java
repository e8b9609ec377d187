/*
 * Forwards a click, together with the clicked view, to the onItemClick method of the adapter it
 * holds, for the row position given to create. The constructor is private, so instances come only
 * from create.
 */
package com.meltabex.zaiyi.adapter;

import android.view.View;

final class MineContentClickListener implements View.OnClickListener {
    private final MineContentAdapter adapter;
    private final int position;

    private MineContentClickListener(MineContentAdapter mineContentAdapter,int position) {
        this.adapter = mineContentAdapter;
        this.position = position;
    }

    public static View.OnClickListener create(MineContentAdapter adapter, int positions) {
        return new MineContentClickListener(adapter,positions);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onItemClick(position,view);
    }
}
