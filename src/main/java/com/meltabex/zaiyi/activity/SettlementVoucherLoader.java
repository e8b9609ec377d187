package com.meltabex.zaiyi.activity;

final class SettlementVoucherLoader implements hl.a_2 {
    private final SettlementVoucherActivity activity;

    private SettlementVoucherLoader(SettlementVoucherActivity activity) {
        this.activity = activity;
    }

    public static hl.a_2 create(SettlementVoucherActivity activity) {
        return new SettlementVoucherLoader( activity );
    }

    @Override
    public void a() {
        try {
            activity.hideLoading();
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw only tells the compiler this branch ends.
            // Checked exceptions from hideLoading reach the caller unwrapped.
            throw rethrowUnchecked( thrown );
        }
    }

    // Rethrows the throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
