package com.meltabex.zaiyi.fragment;

/**
 * Holds the fragment strongly; the reference lives as long as this action does.
 */
final class JobInfoDismissAction implements callback.ActionCallback {
    private final FgtJobInfo jobInfo;

    private JobInfoDismissAction(FgtJobInfo fgtJobInfo) {
        this.jobInfo = fgtJobInfo;
    }

    public static callback.ActionCallback create(FgtJobInfo fgtJobInfo) {
        return new JobInfoDismissAction(fgtJobInfo);
    }

    @Override
    public void run() {
        this.jobInfo.dismissAnimationTask();
    }
}
