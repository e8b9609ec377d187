/*
 * Adapts a GrInfoActivity to the picker library's CustomListener. When the picker supplies its
 * custom layout view, that view goes to bindWorkAgePickerButtons, which sets up the buttons on it.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

final class GrInfoViewForwarder implements CustomListener {
    private final GrInfoActivity activity;

    private GrInfoViewForwarder(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static CustomListener create(GrInfoActivity activity) {
        return new GrInfoViewForwarder(activity);
    }

    @Override
    public void customLayout(View view) {
        activity.bindWorkAgePickerButtons(view);
    }
}
