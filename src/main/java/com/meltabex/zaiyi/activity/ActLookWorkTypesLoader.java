package com.meltabex.zaiyi.activity;

final class ActLookWorkTypesLoader implements hl.a_2 {
    private final ActLookWorkTypes types;

    private ActLookWorkTypesLoader(ActLookWorkTypes types) {
        this.types = types;
    }

    public static hl.a_2 create(ActLookWorkTypes types) {
        return new ActLookWorkTypesLoader( types );
    }

    @Override
    public void a() {
        try {
            types.hideLoading();
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw only marks this branch as ending. Checked
            // exceptions from hideLoading pass through unwrapped.
            throw rethrowUnchecked( thrown );
        }
    }

    // Rethrows the throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
