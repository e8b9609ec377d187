/*
 * Looks up each view the activity marks with @BindView in a root view and assigns it to the
 * matching activity field. unbind clears those fields. The one-argument constructor uses the
 * activity window's decor view as that root. A second unbind throws because the stored target is
 * cleared on the first call.
 */
package com.meltabex.zaiyi.activity.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class SiteDescriptionHistoryActivity_ViewBinding implements Unbinder {
    private SiteDescriptionHistoryActivity target;

    @UiThread
    public SiteDescriptionHistoryActivity_ViewBinding(SiteDescriptionHistoryActivity target) {
        // Uses the activity's decor view as the root, so all seven ids must exist in the inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SiteDescriptionHistoryActivity_ViewBinding(SiteDescriptionHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout change fails at bind time, not on first use.
        target.etContentDesc = Utils.findRequiredViewAsType(source, R.id.et_content_desc, "field 'etContentDesc'", EditText.class);
        target.tvBillingContractorCknr = Utils.findRequiredViewAsType(source, R.id.tv_billing_contractor_cknr, "field 'tvBillingContractorCknr'", TextView.class);
        target.tvBillingDescNumber = Utils.findRequiredViewAsType(source, R.id.tv_billing_desc_number, "field 'tvBillingDescNumber'", TextView.class);
        target.tvAddressHistoryNoContentRecord = Utils.findRequiredViewAsType(source, R.id.tv_address_history_no_content_record, "field 'tvAddressHistoryNoContentRecord'", TextView.class);
        target.rvContentHistory = Utils.findRequiredViewAsType(source, R.id.rv_content_history, "field 'rvContentHistory'", RecyclerView.class);
        target.rlWorkerDescBottom = Utils.findRequiredViewAsType(source, R.id.rl_worker_desc_bottom, "field 'rlWorkerDescBottom'", RelativeLayout.class);
        target.tvContractorTibs = Utils.findRequiredViewAsType(source, R.id.tv_contractor_tibs, "field 'tvContractorTibs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SiteDescriptionHistoryActivity target = this.target;
        // Guards against a second unbind, which would otherwise go unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so a later call throws at the check
        // above.
        this.target = null;

        target.etContentDesc = null;
        target.tvBillingContractorCknr = null;
        target.tvBillingDescNumber = null;
        target.tvAddressHistoryNoContentRecord = null;
        target.rvContentHistory = null;
        target.rlWorkerDescBottom = null;
        target.tvContractorTibs = null;
    }
}
