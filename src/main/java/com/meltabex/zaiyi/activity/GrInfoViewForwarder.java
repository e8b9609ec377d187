package com.meltabex.zaiyi.activity;

import android.view.View;

import picker.OnOptionsLayoutListener;

final class GrInfoViewForwarder implements OnOptionsLayoutListener {
    private final GrInfoActivity activity;

    private GrInfoViewForwarder(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static OnOptionsLayoutListener create(GrInfoActivity activity) {
        return new GrInfoViewForwarder(activity);
    }

    @Override
    public void onLayout(View view) {
        // The layout view goes untouched to bindWorkAgePickerButtons, and a null view is not
        // guarded here.
        activity.bindWorkAgePickerButtons(view);
    }
}
