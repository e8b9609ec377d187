package com.meltabex.zaiyi.activity;

/**
 * Passes each received object, cast to hj.c_2, to CheckLabelsActivity.access$2600. Any other type
 * throws.
 */
final class CheckLabelsConsumer implements hl.g_2 {
    private final CheckLabelsActivity activity;

    private CheckLabelsConsumer(CheckLabelsActivity activity) {
        this.activity = activity;
    }

    public static hl.g_2 create(CheckLabelsActivity activity) {
        return new CheckLabelsConsumer(activity);
    }

    @Override
    public void a(Object disposable) {
        CheckLabelsActivity.access$2600(activity, (hj.c_2) disposable);
    }
}
