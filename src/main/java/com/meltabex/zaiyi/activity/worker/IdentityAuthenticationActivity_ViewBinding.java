/*
 * Binds the activity's five view fields by ID, from the window's decor view or a given root, and
 * clears them again on unbind. Each lookup requires the view to exist with the expected type.
 * unbind may run only once, because the first call drops the stored target and a second call
 * throws.
 */
package com.meltabex.zaiyi.activity.worker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
	private IdentityAuthenticationActivity target;

	@UiThread
	public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
		// Uses the window's decor view as the root for all lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target, View source) {
		this.target = target;

		// Each lookup fails if the ID is missing or has another type, and the quoted field name is
		// used in that error.
		target.ivIdentityPositive = Utils.findRequiredViewAsType(source, R.id.iv_identity_positive, "field 'ivIdentityPositive'", ImageView.class);
		target.ivIdentityOtherSide = Utils.findRequiredViewAsType(source, R.id.iv_identity_other_side, "field 'ivIdentityOtherSide'", ImageView.class);
		target.ivPhotoRequirement = Utils.findRequiredViewAsType(source, R.id.iv_photo_requirement, "field 'ivPhotoRequirement'", ImageView.class);
		target.tvIdentityAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_identity_authentication, "field 'tvIdentityAuthentication'", TextView.class);
		target.svIdentityAuthentication = Utils.findRequiredViewAsType(source, R.id.sv_identity_authentication, "field 'svIdentityAuthentication'", ScrollView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		IdentityAuthenticationActivity target = this.target;
		// A second unbind finds the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is dropped before its fields are nulled, so later calls see it as unbound.
		this.target = null;

		target.ivIdentityPositive = null;
		target.ivIdentityOtherSide = null;
		target.ivPhotoRequirement = null;
		target.tvIdentityAuthentication = null;
		target.svIdentityAuthentication = null;
	}
}
