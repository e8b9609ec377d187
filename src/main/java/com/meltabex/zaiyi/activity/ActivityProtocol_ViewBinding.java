/*
 * Looks up the views of the protocol screen in a view hierarchy, stores each one in a matching
 * field of ActivityProtocol, and reads one string resource into it. unbind later drops those view
 * references. Every lookup happens during construction, so the layout must already be inflated and
 * hold every id listed. The activity is the only state kept, and unbind may run once per instance;
 * a second call throws.
 */
package com.meltabex.zaiyi.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

/**
 * activity 协议界面 ViewInject
 */

public class ActivityProtocol_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is null after unbind, which is how a repeated
     * unbind is detected.
     */
    private ActivityProtocol target;

    /**
     * Uses the window's decor view as the search root, so the layout must be set on the window
     * before this runs, or the required lookups throw.
     */
    @UiThread
    public ActivityProtocol_ViewBinding(ActivityProtocol target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the same binding works on any view tree that holds these ids. The
     * target is stored first so unbind can reach it later.
     */
    @UiThread
    public ActivityProtocol_ViewBinding(ActivityProtocol target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. A missing
        // id or a view of another class throws at once, and the quoted field text is what that
        // error names. The lookups are independent, since each one touches a single field.
        target.tv_view_gz_protocol_sweep = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_sweep, "field 'tv_view_gz_protocol_sweep'", TextView.class);
        target.tv_view_gz_protocol_order_num = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_order_num, "field 'tv_view_gz_protocol_order_num'", TextView.class);
        target.tv_view_gz_protocol_worker_type = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_worker_type, "field 'tv_view_gz_protocol_worker_type'", TextView.class);
        target.tv_view_gz_protocol_adr = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_adr, "field 'tv_view_gz_protocol_adr'", TextView.class);
        target.tv_view_gz_protocol_start_time = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_start_time, "field 'tv_view_gz_protocol_start_time'", TextView.class);
        target.tv_view_gz_protocol_party_phone = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_party_phone, "field 'tv_view_gz_protocol_party_phone'", TextView.class);
        target.tv_view_protocol_n_phone = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_n_phone, "field 'tv_view_protocol_n_phone'", TextView.class);
        target.tv_view_protocol_describe = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_describe, "field 'tv_view_protocol_describe'", TextView.class);
        target.et_view_gz_protocol_sm = Utils.findRequiredViewAsType(source, R.id.et_view_gz_protocol_sm, "field 'et_view_gz_protocol_sm'", EditText.class);
        target.tv_view_gz_protocol_sm_number = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_sm_number, "field 'tv_view_gz_protocol_sm_number'", TextView.class);
        target.et_view_protocol_price = Utils.findRequiredViewAsType(source, R.id.et_view_protocol_price, "field 'et_view_protocol_price'", EditText.class);
        target.et_view_protocol_time = Utils.findRequiredViewAsType(source, R.id.et_view_protocol_time, "field 'et_view_protocol_time'", EditText.class);
        target.tv_view_gz_protocol_kgrq = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_kgrq, "field 'tv_view_gz_protocol_kgrq'", TextView.class);
        target.ll_select_kgrq = Utils.findRequiredViewAsType(source, R.id.ll_select_kgrq, "field 'll_select_kgrq'", LinearLayout.class);
        target.tv_view_gz_protocol_wgrq = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_wgrq, "field 'tv_view_gz_protocol_wgrq'", TextView.class);
        target.tv_view_protocol_agree = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_agree, "field 'tv_view_protocol_agree'", TextView.class);
        target.tv_view_protocol_n_name = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_n_name, "field 'tv_view_protocol_n_name'", TextView.class);
        target.tv_view_gz_protocol_party_name = Utils.findRequiredViewAsType(source, R.id.tv_view_gz_protocol_party_name, "field 'tv_view_gz_protocol_party_name'", TextView.class);
        target.rb_protocol_1 = Utils.findRequiredViewAsType(source, R.id.rb_protocol_1, "field 'rb_protocol_1'", RadioButton.class);
        target.rb_protocol_2 = Utils.findRequiredViewAsType(source, R.id.rb_protocol_2, "field 'rb_protocol_2'", RadioButton.class);
        target.rb_protocol_3 = Utils.findRequiredViewAsType(source, R.id.rb_protocol_3, "field 'rb_protocol_3'", RadioButton.class);
        target.rg_rb_protocol = Utils.findRequiredViewAsType(source, R.id.rg_rb_protocol, "field 'rg_rb_protocol'", RadioGroup.class);
        target.ll_gz_view_protocol_bty = Utils.findRequiredViewAsType(source, R.id.ll_gz_view_protocol_bty, "field 'll_gz_view_protocol_bty'", LinearLayout.class);
        target.tv_gz_view_protocol_bty = Utils.findRequiredViewAsType(source, R.id.tv_gz_view_protocol_bty, "field 'tv_gz_view_protocol_bty'", TextView.class);
        target.tv_gz_view_protocol_status = Utils.findRequiredViewAsType(source, R.id.tv_gz_view_protocol_status, "field 'tv_gz_view_protocol_status'", TextView.class);
        target.cc_gz_view_protocol_look = Utils.findRequiredViewAsType(source, R.id.cc_gz_view_protocol_look, "field 'cc_gz_view_protocol_look'", CheckBox.class);
        target.tv_gz_view_protocol_look = Utils.findRequiredViewAsType(source, R.id.tv_gz_view_protocol_look, "field 'tv_gz_view_protocol_look'", TextView.class);
        target.iv_gz_view_protocl_tongyi = Utils.findRequiredViewAsType(source, R.id.iv_gz_view_protocl_tongyi, "field 'iv_gz_view_protocl_tongyi'", ImageView.class);
        // From here the field names are camelCase while the ids stay snake_case. The quoted text
        // should keep naming the real field so that errors still point to it.
        target.tvPartyPay = Utils.findRequiredViewAsType(source, R.id.tv_party_pay, "field 'tvPartyPay'", TextView.class);
        target.tvNPay = Utils.findRequiredViewAsType(source, R.id.tv_n_pay, "field 'tvNPay'", TextView.class);
        target.tvViewProtocolUpdata = Utils.findRequiredViewAsType(source, R.id.tv_view_protocol_updata, "field 'tvViewProtocolUpdata'", TextView.class);

        // The string is read through the root view's context; with the single-argument constructor
        // that is the decor view's context.
        Context context = source.getContext();
        // ensure_money is loaded once here as text, not as a view, so unbind below leaves it in
        // place.
        target.ensureMoney = context.getResources().getString(R.string.ensure_money);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before any view is nulled, so a
        // second call sees null and throws instead of clearing again.
        ActivityProtocol target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set in the constructor so the activity no longer holds the views
        // after unbinding. Any field added above needs a matching line here.
        target.tv_view_gz_protocol_sweep = null;
        target.tv_view_gz_protocol_order_num = null;
        target.tv_view_gz_protocol_worker_type = null;
        target.tv_view_gz_protocol_adr = null;
        target.tv_view_gz_protocol_start_time = null;
        target.tv_view_gz_protocol_party_phone = null;
        target.tv_view_protocol_n_phone = null;
        target.tv_view_protocol_describe = null;
        target.et_view_gz_protocol_sm = null;
        target.tv_view_gz_protocol_sm_number = null;
        target.et_view_protocol_price = null;
        target.et_view_protocol_time = null;
        target.tv_view_gz_protocol_kgrq = null;
        target.ll_select_kgrq = null;
        target.tv_view_gz_protocol_wgrq = null;
        target.tv_view_protocol_agree = null;
        target.tv_view_protocol_n_name = null;
        target.tv_view_gz_protocol_party_name = null;
        target.rb_protocol_1 = null;
        target.rb_protocol_2 = null;
        target.rb_protocol_3 = null;
        target.rg_rb_protocol = null;
        target.ll_gz_view_protocol_bty = null;
        target.tv_gz_view_protocol_bty = null;
        target.tv_gz_view_protocol_status = null;
        target.cc_gz_view_protocol_look = null;
        target.tv_gz_view_protocol_look = null;
        target.iv_gz_view_protocl_tongyi = null;
        target.tvPartyPay = null;
        target.tvNPay = null;
        target.tvViewProtocolUpdata = null;
    }
}
