package com.meltabex.zaiyi.activity;

final class SkillLabelsObserver implements hl.g_2 {
    private final SkillLabelsActivity activity;

    private SkillLabelsObserver(SkillLabelsActivity activity) {
        this.activity = activity;
    }

    public static hl.g_2 create(SkillLabelsActivity activity) {
        return new SkillLabelsObserver( activity );
    }

    @Override
    public void a(Object value) {
        // A value that is not an hj.c_2 throws ClassCastException before showLoading runs.
        activity.showLoading( (hj.c_2) value);
    }
}
