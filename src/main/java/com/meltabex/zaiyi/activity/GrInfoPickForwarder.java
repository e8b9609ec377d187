/*
 * Adapts a GrInfoActivity to the picker library's options-select listener. The three selected
 * option indexes and the view go to onWorkAgeSelected unchanged; no index is checked or shifted
 * here.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

final class GrInfoPickForwarder implements OnOptionsSelectListener {
    private final GrInfoActivity activity;

    private GrInfoPickForwarder(GrInfoActivity activity) {
        this.activity = activity;
    }

    public static OnOptionsSelectListener create(GrInfoActivity activity) {
        return new GrInfoPickForwarder(activity);
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        activity.onWorkAgeSelected(option1, option2, option3, view);
    }
}
