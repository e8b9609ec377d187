/*
 * Adapts the app's ProgressListener to UserInfoGrActivity, passing each progress report's four
 * arguments unchanged to activity.onDownloadComplete.
 */
package com.meltabex.zaiyi.activity;

final class UserInfoGrChangeListener implements com.meltabex.zaiyi.protocol.ProgressListener {
    private final UserInfoGrActivity activity;

    private UserInfoGrChangeListener(UserInfoGrActivity activity) {
        this.activity = activity;
    }


    public static com.meltabex.zaiyi.protocol.ProgressListener create(UserInfoGrActivity activity) {
        return new UserInfoGrChangeListener( activity );
    }

    @Override
    public void onProgress(int progress, long current, long total, boolean done) {
        // Forwarded on every report, whatever the value of done, so the activity sees partial
        // progress too.
        activity.onDownloadComplete( progress, current, total, done );
    }
}
