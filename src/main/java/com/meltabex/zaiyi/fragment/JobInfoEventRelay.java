package com.meltabex.zaiyi.fragment;

final class JobInfoEventRelay implements callback.ResultConsumer {
    private final FgtJobInfo jobInfo;

    private JobInfoEventRelay(FgtJobInfo fgtJobInfo) {
        this.jobInfo = fgtJobInfo;
    }

    public static callback.ResultConsumer create(FgtJobInfo fgtJobInfo) {
        return new JobInfoEventRelay(fgtJobInfo);
    }

    @Override
    public void accept(Object obj) {
        // Input must be an event.Disposable or null, else ClassCastException is thrown here.
        FgtJobInfo.access$3400(this.jobInfo, (event.Disposable) obj);
    }
}
