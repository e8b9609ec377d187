/*
 * Turns a view click into a call to onPromptConfirmed on the IdentityAuthenticationActivity$6
 * instance it holds, passing on the clicked view.
 */
package com.meltabex.zaiyi.activity.worker;

import android.view.View;

final class IdentityClickListener implements View.OnClickListener {
  private final IdentityAuthenticationActivity$6 owner;

  private IdentityClickListener(IdentityAuthenticationActivity$6 owner) {
    this.owner = owner;
  }

  /**
   * Only factory, since the constructor is private; returns a new listener per call.
   */
  public static View.OnClickListener create(IdentityAuthenticationActivity$6 owner) {
    return new IdentityClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onPromptConfirmed(view);
  }
}
