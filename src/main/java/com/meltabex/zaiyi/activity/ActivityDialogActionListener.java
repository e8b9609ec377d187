/*
 * Click listener that forwards every click to GrInfoActivity.onPickAlbumClick, passing the dialog
 * it was built with and the clicked view. Instances are made only through the static create
 * factory.
 */
package com.meltabex.zaiyi.activity;

import android.app.Dialog;
import android.view.View;

final class ActivityDialogActionListener implements View.OnClickListener {

    private final GrInfoActivity activity;
    private final Dialog dialog;

    private ActivityDialogActionListener(GrInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(GrInfoActivity activity, Dialog dialog) {
        return new ActivityDialogActionListener(activity, dialog);
    }

    @Override
    public void onClick(View view) {
        activity.onPickAlbumClick(dialog, view);
    }
}
