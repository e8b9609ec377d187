/*
 * Binds GrInfoActivity's view fields to views found by id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the root and delegates
 * to the two-argument one. That constructor assigns each field through Butter Knife's Utils, which
 * throws when a required id is missing or its view has the wrong type.
 */
package com.meltabex.zaiyi.activity;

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

public class GrInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private GrInfoActivity target;

    @UiThread
    public GrInfoActivity_ViewBinding(GrInfoActivity grInfoActivity) {
        this(grInfoActivity, grInfoActivity.getWindow().getDecorView());
    }

    @UiThread
    public GrInfoActivity_ViewBinding(GrInfoActivity grInfoActivity, View view) {
        this.target = grInfoActivity;
        grInfoActivity.mUserName = Utils.findRequiredViewAsType(view, R.id.user_name, "field 'mUserName'", TextView.class);
        grInfoActivity.mUserAge = Utils.findRequiredViewAsType(view, R.id.user_age, "field 'mUserAge'", TextView.class);
        grInfoActivity.mUserAddress = Utils.findRequiredViewAsType(view, R.id.user_address, "field 'mUserAddress'", TextView.class);
        grInfoActivity.mUserMobile = Utils.findRequiredViewAsType(view, R.id.user_mobile, "field 'mUserMobile'", TextView.class);
        // Bound without a type, so this field receives a plain View.
        grInfoActivity.mWorkAgeRightLabel = Utils.findRequiredView(view, R.id.work_age_right_label, "field 'mWorkAgeRightLabel'");
        grInfoActivity.mRlWorkAge = Utils.findRequiredViewAsType(view, R.id.rl_work_age, "field 'mRlWorkAge'", RelativeLayout.class);
        grInfoActivity.mMastAlertLabel = Utils.findRequiredViewAsType(view, R.id.mast_alert_label, "field 'mMastAlertLabel'", TextView.class);
        grInfoActivity.mWorkAge = Utils.findRequiredViewAsType(view, R.id.work_age, "field 'mWorkAge'", TextView.class);
        grInfoActivity.mAddress = Utils.findRequiredViewAsType(view, R.id.address, "field 'mAddress'", TextView.class);
        grInfoActivity.mAddressDetail = Utils.findRequiredViewAsType(view, R.id.address_detail, "field 'mAddressDetail'", TextView.class);
        grInfoActivity.mUserContent = Utils.findRequiredViewAsType(view, R.id.user_content, "field 'mUserContent'", EditText.class);
        grInfoActivity.mUserHonor = Utils.findRequiredViewAsType(view, R.id.user_honor, "field 'mUserHonor'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The target is checked and nulled before the fields are cleared, so a second unbind call
        // throws IllegalStateException instead of clearing twice.
        GrInfoActivity grInfoActivity = this.target;
        if (grInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        grInfoActivity.mUserName = null;
        grInfoActivity.mUserAge = null;
        grInfoActivity.mUserAddress = null;
        grInfoActivity.mUserMobile = null;
        grInfoActivity.mWorkAgeRightLabel = null;
        grInfoActivity.mRlWorkAge = null;
        grInfoActivity.mMastAlertLabel = null;
        grInfoActivity.mWorkAge = null;
        grInfoActivity.mAddress = null;
        grInfoActivity.mAddressDetail = null;
        grInfoActivity.mUserContent = null;
        grInfoActivity.mUserHonor = null;
    }
}
