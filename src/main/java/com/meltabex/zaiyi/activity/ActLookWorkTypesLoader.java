/*
 * Adapts an RxJava Action to ActLookWorkTypes: run calls types.hideLoading. Any Throwable from
 * that call leaves run unwrapped, even though run declares no checked exceptions.
 */
package com.meltabex.zaiyi.activity;

final class ActLookWorkTypesLoader implements io.reactivex.functions.Action {
    private final ActLookWorkTypes types;

    private ActLookWorkTypesLoader(ActLookWorkTypes types) {
        this.types = types;
    }

    public static io.reactivex.functions.Action create(ActLookWorkTypes types) {
        return new ActLookWorkTypesLoader( types );
    }

    @Override
    public void run() {
        try {
            types.hideLoading();
        } catch (Throwable thrown) {
            // The helper always throws, so this throw only lets the compiler treat the catch block
            // as ending here.
            throw rethrowUnchecked( thrown );
        }
    }

    // Rethrows the throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
