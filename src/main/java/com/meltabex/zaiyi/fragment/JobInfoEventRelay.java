package com.meltabex.zaiyi.fragment;

final class JobInfoEventRelay implements io.reactivex.functions.Consumer {
    private final FgtJobInfo jobInfo;

    private JobInfoEventRelay(FgtJobInfo fgtJobInfo) {
        this.jobInfo = fgtJobInfo;
    }

    public static io.reactivex.functions.Consumer create(FgtJobInfo fgtJobInfo) {
        return new JobInfoEventRelay(fgtJobInfo);
    }

    @Override
    public void accept(Object obj) {
        // Input must be an io.reactivex.disposables.Disposable or null, else ClassCastException is thrown here.
        FgtJobInfo.access$3400(this.jobInfo, (io.reactivex.disposables.Disposable) obj);
    }
}
