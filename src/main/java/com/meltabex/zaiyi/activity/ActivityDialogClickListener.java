/*
 * Click listener that forwards every click to GrInfoActivity.onTakePhotoClick, passing the dialog
 * captured at creation and the clicked view. Instances are made only through the static create
 * factory.
 */
package com.meltabex.zaiyi.activity;

import android.app.Dialog;
import android.view.View;

final class ActivityDialogClickListener implements View.OnClickListener {

    private final GrInfoActivity activity;
    private final Dialog dialog;

    private ActivityDialogClickListener(GrInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(GrInfoActivity activity, Dialog dialog) {
        return new ActivityDialogClickListener(activity, dialog);
    }

    @Override
    public void onClick(View view) {
        activity.onTakePhotoClick(dialog, view);
    }
}
