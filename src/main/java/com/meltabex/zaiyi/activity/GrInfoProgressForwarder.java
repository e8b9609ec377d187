/*
 * One shared ProgressListener that sends each progress report to the static
 * GrInfoActivity.reportProgress. The id, current and total counts and done flag pass through as
 * given, and it holds no state of its own.
 */
package com.meltabex.zaiyi.activity;

import com.meltabex.zaiyi.protocol.ProgressListener;

final class GrInfoProgressForwarder implements ProgressListener {
    /**
     * Built eagerly when the class loads, so getInstance returns this same object on every call.
     */
    private static final GrInfoProgressForwarder instance = new GrInfoProgressForwarder();

    private GrInfoProgressForwarder() {
    }

    public static ProgressListener getInstance() {
        return instance;
    }

    @Override
    public void onProgress(int id, long current, long total, boolean done) {
        GrInfoActivity.reportProgress(id, current, total, done);
    }
}
