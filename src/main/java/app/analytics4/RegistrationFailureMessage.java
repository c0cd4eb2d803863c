/*
 * Lazily logs a registration failure by the exception's simple class name; kind 0 is periodic
 * background work, any other kind a network callback.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;

public final class RegistrationFailureMessage implements Function0 {
    public final int kind;
    public final RuntimeException error;

    public RegistrationFailureMessage(RuntimeException runtimeException, int kind) {
        this.kind = kind;
        this.error = runtimeException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only the class name is logged, as in "Periodic background work registration
                // failed: IllegalStateException".
                return "Periodic background work registration failed: ".concat(this.error.getClass().getSimpleName());
            default:
                return "Network callback registration failed: ".concat(this.error.getClass().getSimpleName());
        }
    }
}
