/*
 * Binds the six views of CheckWorkerLabelsActivity to its fields by id and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws when the id is missing or has the
 * wrong type.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.TextAutoLineView;

public class CheckWorkerLabelsActivity_ViewBinding implements Unbinder {
    private CheckWorkerLabelsActivity target;

    /**
     * The window's decor view is the root, so the layout must already be set, as onCreate does
     * before ButterKnife.bind.
     */
    @UiThread
    public CheckWorkerLabelsActivity_ViewBinding(CheckWorkerLabelsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckWorkerLabelsActivity_ViewBinding(CheckWorkerLabelsActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when the lookup fails.
        target.mSkillType1 = Utils.findRequiredViewAsType(source, R.id.skill_type_1, "field 'mSkillType1'", TextView.class);
        target.mSkillType2 = Utils.findRequiredViewAsType(source, R.id.skill_type_2, "field 'mSkillType2'", TextView.class);
        target.mListWorkType = Utils.findRequiredViewAsType(source, R.id.lv_work_type, "field 'mListWorkType'", ListView.class);
        target.mAutoLineView = Utils.findRequiredViewAsType(source, R.id.bal_list, "field 'mAutoLineView'", TextAutoLineView.class);
        target.mSkillTypeClose1 = Utils.findRequiredViewAsType(source, R.id.skill_type_1_close, "field 'mSkillTypeClose1'", ImageView.class);
        target.mSkillTypeClose2 = Utils.findRequiredViewAsType(source, R.id.skill_type_2_close, "field 'mSkillTypeClose2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckWorkerLabelsActivity target = this.target;
        // A second unbind throws; target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSkillType1 = null;
        target.mSkillType2 = null;
        target.mListWorkType = null;
        target.mAutoLineView = null;
        target.mSkillTypeClose1 = null;
        target.mSkillTypeClose2 = null;
    }
}
