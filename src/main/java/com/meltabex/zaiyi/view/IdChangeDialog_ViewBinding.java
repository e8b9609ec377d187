/*
 * Fills and clears the IdChangeDialog view fields by id. The one-argument constructor searches the
 * dialog window's decor view, so the dialog's content must already be set.
 */
package com.meltabex.zaiyi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class IdChangeDialog_ViewBinding implements Unbinder {
    private IdChangeDialog target;

    @UiThread
    public IdChangeDialog_ViewBinding(IdChangeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdChangeDialog_ViewBinding(IdChangeDialog target, View source) {
        this.target = target;

        // findRequiredView throws if an id is missing from the layout, so a renamed id fails here
        // rather than later in initView.
        target.gongrenLay = Utils.findRequiredView(source, R.id.ll_shenfen_gongren, "field 'gongrenLay'");
        target.guzhuLay = Utils.findRequiredView(source, R.id.ll_shenfen_guzhu, "field 'guzhuLay'");
        target.iv_select_identity_close = Utils.findRequiredView(source, R.id.iv_select_identity_close, "field 'iv_select_identity_close'");
    }

    @Override
    @CallSuper
    public void unbind() {
        IdChangeDialog target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gongrenLay = null;
        target.guzhuLay = null;
        target.iv_select_identity_close = null;
    }
}
