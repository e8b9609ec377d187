/*
 * RxJava Action holding one FgtJobInfo; running it calls dismissAnimationTask, and any exception
 * thrown there propagates out of run.
 */
package com.meltabex.zaiyi.fragment;

final class JobInfoDismissAction implements io.reactivex.functions.Action {
    private final FgtJobInfo jobInfo;

    private JobInfoDismissAction(FgtJobInfo fgtJobInfo) {
        this.jobInfo = fgtJobInfo;
    }

    public static io.reactivex.functions.Action create(FgtJobInfo fgtJobInfo) {
        return new JobInfoDismissAction(fgtJobInfo);
    }

    @Override
    public void run() throws Exception {
        this.jobInfo.dismissAnimationTask();
    }
}
