/*
 * Turns a view click into a call to AuthenticationCompletedActivity.openSkillLabels, passing on
 * the clicked view.
 */
package com.meltabex.zaiyi.activity.worker;

import android.view.View;

final class AuthenticationClickListener implements View.OnClickListener {
  private final AuthenticationCompletedActivity activity;

  private AuthenticationClickListener(AuthenticationCompletedActivity activity) {
    this.activity = activity;
  }

  /**
   * The private constructor makes this the sole way to build one; each call returns a new
   * listener.
   */
  public static View.OnClickListener create(AuthenticationCompletedActivity activity) {
    return new AuthenticationClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.openSkillLabels(view);
  }
}
