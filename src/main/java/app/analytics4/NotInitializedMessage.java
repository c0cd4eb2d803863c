/*
 * Supplies a fixed log message for calls ignored before the SDK is initialized, through one shared
 * instance.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;

public final class NotInitializedMessage implements Function0 {
    public static final NotInitializedMessage INSTANCE = new NotInitializedMessage();

    @Override
    public final Object invoke() {
        return "Method ignored: SDK is not initialized";
    }
}
