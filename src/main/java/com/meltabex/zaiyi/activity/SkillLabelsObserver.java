/*
 * Adapts an RxJava Consumer to SkillLabelsActivity: each value is cast to a Disposable and passed
 * to activity.showLoading.
 */
package com.meltabex.zaiyi.activity;

final class SkillLabelsObserver implements io.reactivex.functions.Consumer {
    private final SkillLabelsActivity activity;

    private SkillLabelsObserver(SkillLabelsActivity activity) {
        this.activity = activity;
    }

    /**
     * Static factory; the constructor is private, so instances come only from here.
     */
    public static io.reactivex.functions.Consumer create(SkillLabelsActivity activity) {
        return new SkillLabelsObserver( activity );
    }

    @Override
    public void accept(Object value) {
        // A value that is not an io.reactivex.disposables.Disposable throws ClassCastException before showLoading runs.
        activity.showLoading( (io.reactivex.disposables.Disposable) value);
    }
}
