/*
 * Binds SettingActivity's view fields to views in a layout by id, and clears them again. The
 * constructor looks up each required view under the given root and writes it into the activity's
 * fields. unbind nulls those fields. It works only once: a second call finds target null and
 * throws.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as already cleared.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the whole window's view tree as the root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.ivSettingIsMessage = Utils.findRequiredViewAsType(source, R.id.iv_setting_is_message, "field 'ivSettingIsMessage'", ImageView.class);
    target.ivSettingIndexShow = Utils.findRequiredViewAsType(source, R.id.iv_setting_index_show, "field 'ivSettingIndexShow'", ImageView.class);
    target.ivSettingVoiceShow = Utils.findRequiredViewAsType(source, R.id.iv_setting_voice_show, "field 'ivSettingVoiceShow'", ImageView.class);
    // Bound as a plain View with no cast, unlike the other four fields, so any view type with this
    // id is accepted.
    target.changeAccount = Utils.findRequiredView(source, R.id.changeAccount, "field 'changeAccount'");
    target.current_account = Utils.findRequiredViewAsType(source, R.id.current_account, "field 'current_account'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSettingIsMessage = null;
    target.ivSettingIndexShow = null;
    target.ivSettingVoiceShow = null;
    target.changeAccount = null;
    target.current_account = null;
  }
}
