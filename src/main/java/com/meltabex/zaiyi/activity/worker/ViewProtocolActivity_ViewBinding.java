/*
 * Butter Knife view binding for ViewProtocolActivity. The constructor looks up each required view
 * by resource ID in a source view, stores it in the matching activity field, and also loads one
 * string resource. unbind reverses this by nulling every view field and dropping the reference to
 * the activity, so the views are no longer held through it. Each binding instance can be released
 * once; a second unbind throws.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ViewProtocolActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released,
     * which unbind checks first.
     */
    private ViewProtocolActivity target;

    /**
     * Binds against the window's decor view, the root of the whole activity layout, so it must run
     * after the content view is set, or the lookups below fail.
     */
    @UiThread
    public ViewProtocolActivity_ViewBinding(ViewProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup requires its ID to be present in source as the given widget type;
     * Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field when the
     * view is missing or of another type.
     */
    @UiThread
    public ViewProtocolActivity_ViewBinding(ViewProtocolActivity target, View source) {
        // Stored before any lookup, so a lookup that throws leaves the fields bound up to that
        // point assigned, and this binding object never reaches the caller.
        this.target = target;

        // The fourth argument only feeds the exception message; renaming a field without updating
        // it gives misleading errors, not a failed build.
        target.tvViewProtocolSweep = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_sweep, "field 'tvViewProtocolSweep'", TextView.class);
        target.tvViewProtocolNum = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_num, "field 'tvViewProtocolNum'", TextView.class);
        target.tvViewProtocolWorkType = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_work_type, "field 'tvViewProtocolWorkType'", TextView.class);
        target.tvViewProtocolTitle = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_title, "field 'tvViewProtocolTitle'", TextView.class);
        target.tvViewProtocolStartDate = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_start_date, "field 'tvViewProtocolStartDate'", TextView.class);
        target.tvViewProtocolFirstParty = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_first_party, "field 'tvViewProtocolFirstParty'", TextView.class);
        target.tvViewProtocolPartyPhone = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_party_phone, "field 'tvViewProtocolPartyPhone'", TextView.class);
        target.tvViewProtocolB = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_b, "field 'tvViewProtocolB'", TextView.class);
        target.tvViewProtocolNPhone = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_n_phone, "field 'tvViewProtocolNPhone'", TextView.class);
        target.tvViewProtocolDescribe = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_describe, "field 'tvViewProtocolDescribe'", TextView.class);
        target.tvViewProtocolSupplement = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_supplement, "field 'tvViewProtocolSupplement'", TextView.class);
        target.tvViewProtocolTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_type_one, "field 'tvViewProtocolTypeOne'", TextView.class);
        target.tvViewProtocolTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_type_two, "field 'tvViewProtocolTypeTwo'", TextView.class);
        target.tvViewProtocolTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_type_three, "field 'tvViewProtocolTypeThree'", TextView.class);
        target.tvViewProtocolPrice = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_price, "field 'tvViewProtocolPrice'", TextView.class);
        target.tvViewProtocolTime = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_time, "field 'tvViewProtocolTime'", TextView.class);
        target.tvViewProtocolStartDateSure = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_start_date_sure, "field 'tvViewProtocolStartDateSure'", TextView.class);
        target.tvViewProtocolCompletionDate = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_completion_date, "field 'tvViewProtocolCompletionDate'", TextView.class);
        target.tvViewProtocolDisagree = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_disagree, "field 'tvViewProtocolDisagree'", TextView.class);
        target.tvViewProtocolAgree = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_agree, "field 'tvViewProtocolAgree'", TextView.class);
        // The one LinearLayout binding; a layout that uses another container type for this ID
        // fails here.
        target.llViewProtocolAgreeType = Utils.findRequiredViewAsType(source, R.id.ll_view_protocol_agree_type, "field 'llViewProtocolAgreeType'", LinearLayout.class);
        target.tvProtocolHtml = Utils.findRequiredViewAsType(source, R.id.tv_protocol_html, "field 'tvProtocolHtml'", TextView.class);
        // The one ImageView binding among these lookups.
        target.ivGrViewProtoclTongyi = Utils.findRequiredViewAsType(source, R.id.iv_gr_view_protocl_tongyi, "field 'ivGrViewProtoclTongyi'", ImageView.class);
        target.tvPartyPay = Utils.findRequiredViewAsType(source, R.id.tv_party_pay, "field 'tvPartyPay'", TextView.class);
        target.tvNPay = Utils.findRequiredViewAsType(source, R.id.tv_n_pay, "field 'tvNPay'", TextView.class);
        // Bound as CheckBox, so the view with this ID must be a CheckBox or a subclass of it.
        target.ccRegisterClxy = Utils.findRequiredViewAsType(source, R.id.cc_register_clxy, "field 'ccRegisterClxy'", CheckBox.class);
        // Resolved through the source view's context, so it follows that context's configuration
        // at bind time; being a String and not a view, unbind leaves it in place.
        target.ensureMoney = source.getContext().getResources().getString(R.string.ensure_money);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewProtocolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Same fields in the same order as the constructor binds them; a field added there needs a
        // matching line here, or that view stays referenced after unbind.
        target.tvViewProtocolSweep = null;
        target.tvViewProtocolNum = null;
        target.tvViewProtocolWorkType = null;
        target.tvViewProtocolTitle = null;
        target.tvViewProtocolStartDate = null;
        target.tvViewProtocolFirstParty = null;
        target.tvViewProtocolPartyPhone = null;
        target.tvViewProtocolB = null;
        target.tvViewProtocolNPhone = null;
        target.tvViewProtocolDescribe = null;
        target.tvViewProtocolSupplement = null;
        target.tvViewProtocolTypeOne = null;
        target.tvViewProtocolTypeTwo = null;
        target.tvViewProtocolTypeThree = null;
        target.tvViewProtocolPrice = null;
        target.tvViewProtocolTime = null;
        target.tvViewProtocolStartDateSure = null;
        target.tvViewProtocolCompletionDate = null;
        target.tvViewProtocolDisagree = null;
        target.tvViewProtocolAgree = null;
        target.llViewProtocolAgreeType = null;
        target.tvProtocolHtml = null;
        target.ivGrViewProtoclTongyi = null;
        target.tvPartyPay = null;
        target.tvNPay = null;
        target.ccRegisterClxy = null;
    }
}
