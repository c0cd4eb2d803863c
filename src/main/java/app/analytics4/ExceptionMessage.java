/*
 * Lazily builds a failure log line from an Exception: kind selects a fixed prefix and the
 * exception's simple class name is appended, so the message never includes the exception's own
 * text.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import app.functions.TextHelpers;

public final class ExceptionMessage implements Function0 {
    public final int kind;
    public final Exception error;

    public ExceptionMessage(Exception exc, int kind) {
        this.kind = kind;
        this.error = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 get the name through Kotlin class reflection, while kinds 5 to 7 and the
        // default call Class.getSimpleName directly; an IOException in kind 5 gives "Install
        // referrer state unavailable: IOException".
        switch (this.kind) {
            case 0:
                return TextHelpers.concatStr("Bootstrap failed: ", Reflection.getOrCreateKotlinClass(this.error.getClass()).getSimpleName());
            case 1:
                Exception exc = this.error;
                return TextHelpers.concatStr("Adaptive batch state not persisted: ", Reflection.getOrCreateKotlinClass(exc.getClass()).getSimpleName());
            case 2:
                Exception exc2 = this.error;
                return TextHelpers.concatStr("Advertising ID state unavailable: ", Reflection.getOrCreateKotlinClass(exc2.getClass()).getSimpleName());
            case 3:
                Exception exc3 = this.error;
                return TextHelpers.concatStr("Auth attempt failed unexpectedly: ", Reflection.getOrCreateKotlinClass(exc3.getClass()).getSimpleName());
            case 4:
                Exception exc4 = this.error;
                return TextHelpers.concatStr("Auth apply failed: ", Reflection.getOrCreateKotlinClass(exc4.getClass()).getSimpleName());
            case 5:
                Exception exc5 = this.error;
                return "Install referrer state unavailable: ".concat(exc5.getClass().getSimpleName());
            case 6:
                Exception exc6 = this.error;
                return "Install referrer EMPTY not stored: ".concat(exc6.getClass().getSimpleName());
            case 7:
                Exception exc7 = this.error;
                return "Install referrer PERMANENT_UNAVAILABLE not stored: ".concat(exc7.getClass().getSimpleName());
            // Any kind above 7 or below 0 lands here and reports a background delivery failure.
            default:
                Exception exc8 = this.error;
                return "Background delivery failed: ".concat(exc8.getClass().getSimpleName());
        }
    }
}
