/*
 * Binds the three view fields of FgtGrOrderChild by id from the inflated layout and clears them
 * again on unbind. Binding throws if a required view is missing or of the wrong type, and unbind
 * may run only once, because a second call throws IllegalStateException.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class FgtGrOrderChild_ViewBinding implements Unbinder {
    private FgtGrOrderChild target;

    @UiThread
    public FgtGrOrderChild_ViewBinding(FgtGrOrderChild target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted field name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_gr_my_order_list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_order_list_xrefresh_view, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FgtGrOrderChild target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so a repeated unbind fails
        // the check above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
