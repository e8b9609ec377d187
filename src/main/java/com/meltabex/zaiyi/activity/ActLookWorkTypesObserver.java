package com.meltabex.zaiyi.activity;

final class ActLookWorkTypesObserver implements hl.g_2 {
    private final ActLookWorkTypes types;

    private ActLookWorkTypesObserver(ActLookWorkTypes types) {
        this.types = types;
    }

    public static hl.g_2 create(ActLookWorkTypes types) {
        return new ActLookWorkTypesObserver( types );
    }

    @Override
    public void a(Object value) {
        // The cast sits inside the try, so a ClassCastException goes through rethrowUnchecked too
        // and surfaces unwrapped, like anything showLoading throws.
        try {
            types.showLoading( (hj.c_2) value);
        } catch (Throwable thrown) {
            throw rethrowUnchecked( thrown );
        }
    }

    // Rethrows the throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
