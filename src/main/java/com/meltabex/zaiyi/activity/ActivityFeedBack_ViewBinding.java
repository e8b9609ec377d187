/*
 * Connects each view field of ActivityFeedBack to its view in the layout, and later clears those
 * fields. The two-argument constructor looks up every view under source and assigns it to the
 * target, failing if a view is missing or of the wrong type. unbind drops the target reference and
 * nulls the same fields, and a binding can be cleared only once.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class ActivityFeedBack_ViewBinding implements Unbinder {
	/**
	 * Becomes null after unbind; unbind checks it to detect a second call.
	 */
	private ActivityFeedBack target;

	@UiThread
	public ActivityFeedBack_ViewBinding(ActivityFeedBack target) {
		// With no root given, lookups start from the activity window's decor view, so the content
		// layout must already be set or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ActivityFeedBack_ViewBinding(ActivityFeedBack target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent under source or the view is not of the stated
		// class. The quoted field name is used in that error message.
		target.rbFeedbackJianjieYes = Utils.findRequiredViewAsType(source, R.id.rb_feedback_jianjie_yes, "field 'rbFeedbackJianjieYes'", RadioButton.class);
		target.rbFeedbackJianjieNo = Utils.findRequiredViewAsType(source, R.id.rb_feedback_jianjie_no, "field 'rbFeedbackJianjieNo'", RadioButton.class);
		target.rgFeedbackJianjie = Utils.findRequiredViewAsType(source, R.id.rg_feedback_jianjie, "field 'rgFeedbackJianjie'", RadioGroup.class);
		target.rbFeedbackShiyongYes = Utils.findRequiredViewAsType(source, R.id.rb_feedback_shiyong_yes, "field 'rbFeedbackShiyongYes'", RadioButton.class);
		target.rbFeedbackShiyongNo = Utils.findRequiredViewAsType(source, R.id.rb_feedback_shiyong_no, "field 'rbFeedbackShiyongNo'", RadioButton.class);
		target.rgFeedbackShiyong = Utils.findRequiredViewAsType(source, R.id.rg_feedback_shiyong, "field 'rgFeedbackShiyong'", RadioGroup.class);
		target.rbFeedbackJmmgYes = Utils.findRequiredViewAsType(source, R.id.rb_feedback_jmmg_yes, "field 'rbFeedbackJmmgYes'", RadioButton.class);
		target.rbFeedbackJmmgNo = Utils.findRequiredViewAsType(source, R.id.rb_feedback_jmmg_no, "field 'rbFeedbackJmmgNo'", RadioButton.class);
		target.rgFeedbackJmmg = Utils.findRequiredViewAsType(source, R.id.rg_feedback_jmmg, "field 'rgFeedbackJmmg'", RadioGroup.class);
		target.rbFeedbackKjzhYes = Utils.findRequiredViewAsType(source, R.id.rb_feedback_kjzh_yes, "field 'rbFeedbackKjzhYes'", RadioButton.class);
		target.rbFeedbackKjzhNo = Utils.findRequiredViewAsType(source, R.id.rb_feedback_kjzh_no, "field 'rbFeedbackKjzhNo'", RadioButton.class);
		target.rgFeedbackKjzhYes = Utils.findRequiredViewAsType(source, R.id.rg_feedback_kjzh_yes, "field 'rgFeedbackKjzhYes'", RadioGroup.class);
		target.etFeedbackDesc = Utils.findRequiredViewAsType(source, R.id.et_feedback_desc, "field 'etFeedbackDesc'", EditText.class);
		target.tvFeedbackDescNumber = Utils.findRequiredViewAsType(source, R.id.tv_feedback_desc_number, "field 'tvFeedbackDescNumber'", TextView.class);
		target.tvFeedbackSubmit = Utils.findRequiredViewAsType(source, R.id.tv_feedback_submit, "field 'tvFeedbackSubmit'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies the target to a local before clearing the field, so the views can still be nulled
		// after this.target is reset. A second call finds null and throws.
		ActivityFeedBack target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Clears every field set in the constructor, one for one, so a field added there needs a
		// matching line here.
		target.rbFeedbackJianjieYes = null;
		target.rbFeedbackJianjieNo = null;
		target.rgFeedbackJianjie = null;
		target.rbFeedbackShiyongYes = null;
		target.rbFeedbackShiyongNo = null;
		target.rgFeedbackShiyong = null;
		target.rbFeedbackJmmgYes = null;
		target.rbFeedbackJmmgNo = null;
		target.rgFeedbackJmmg = null;
		target.rbFeedbackKjzhYes = null;
		target.rbFeedbackKjzhNo = null;
		target.rgFeedbackKjzhYes = null;
		target.etFeedbackDesc = null;
		target.tvFeedbackDescNumber = null;
		target.tvFeedbackSubmit = null;
	}
}
