package com.meltabex.zaiyi.activity;

import dialog.DialogClickListener;

final class MyBonusRecordIndexedForwarder implements DialogClickListener {
    private final MyBonusRecordActivity activity;

    private MyBonusRecordIndexedForwarder(MyBonusRecordActivity activity) {
        this.activity = activity;
    }

    public static DialogClickListener create(MyBonusRecordActivity activity) {
        return new MyBonusRecordIndexedForwarder(activity);
    }

    @Override
    public void onDialogClick(Object item, int position) {
        // Item and position pass on unchanged, with no bounds or null check made in this class.
        activity.onDialogItemClick(item, position);
    }
}
