/*
 * Click listener that hands each click, together with the dialog captured at creation, to the
 * static GrInfoActivity.dismissDialog; create is the only way to build one.
 */
package com.meltabex.zaiyi.activity;

import android.app.Dialog;
import android.view.View;

final class DialogClickListener implements View.OnClickListener {

    private final Dialog dialog;

    private DialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(Dialog dialog) {
        return new DialogClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        GrInfoActivity.dismissDialog(dialog, view);
    }
}
