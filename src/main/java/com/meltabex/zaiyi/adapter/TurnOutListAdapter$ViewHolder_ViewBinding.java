/*
 * Binds the six view fields of TurnOutListAdapter.ViewHolder to views found by id in a row, as the
 * binding ButterKnife.bind uses for that holder, and clears them again in unbind. Each lookup
 * throws if the id is missing or the view has the wrong type, and the quoted field name goes into
 * the message.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class TurnOutListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TurnOutListAdapter.ViewHolder target;

    @UiThread
    public TurnOutListAdapter$ViewHolder_ViewBinding(TurnOutListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rl_content_view = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rl_content_view'", RelativeLayout.class);
        // title_line is typed as a plain View, so only its presence is checked.
        target.title_line = Utils.findRequiredView(source, R.id.title_line, "field 'title_line'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnOutListAdapter.ViewHolder target = this.target;
        // unbind may run once per binding. target is cleared first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_content_view = null;
        target.title_line = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_count = null;
        target.tv_state = null;
    }
}
