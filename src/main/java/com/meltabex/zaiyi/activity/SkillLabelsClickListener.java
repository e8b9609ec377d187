/*
 * Adapts an Android View.OnClickListener to SkillLabelsActivity, forwarding the clicked View of
 * every click to activity.onWorkTypeClicked.
 */
package com.meltabex.zaiyi.activity;

import android.view.View;

final class SkillLabelsClickListener implements android.view.View.OnClickListener {

    private final SkillLabelsActivity activity;

    private SkillLabelsClickListener(SkillLabelsActivity activity) {
        this.activity = activity;
    }

    /**
     * Static factory; the private constructor leaves this as the only way to create the listener.
     */
    public static View.OnClickListener create(SkillLabelsActivity activity) {
        return new SkillLabelsClickListener( activity );
    }

    @Override
    public void onClick(android.view.View view) {
        activity.onWorkTypeClicked( view );
    }
}
