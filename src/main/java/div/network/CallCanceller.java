/*
 * Function that cancels its OkHttp call when invoked and returns Unit.
 */
package div.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.connection.RealCall;

public final class CallCanceller implements Function1 {

    public final int mode;
    public final RealCall call;

    public CallCanceller(RealCall realCall, int mode) {
        this.mode = mode;
        call = realCall;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 lets a failure from cancel reach the caller; every other mode swallows it.
        switch (this.mode) {
            case 0: {
                // The argument is only cast and never used, so it must be a Throwable or null, or
                // the cast throws before cancel runs.
                Throwable cause = (Throwable) obj;
                call.cancel();
                return Unit.INSTANCE;
            }
            default:
                Throwable cause = (Throwable) obj;
                try {
                    call.cancel();
                } catch (Throwable ex) {
                }
            return Unit.INSTANCE;
        }
    }
}
