/*
 * Builds a log message on demand that names an error's class: kind 0 reports a storage open error,
 * and any other kind reports an unavailable advertising ID.
 */
package app.analytics4;

import app.functions.TextHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ErrorMessage implements Function0 {
    public final int kind;
    public final Throwable error;

    public ErrorMessage(Throwable th, int i) {
        this.kind = i;
        this.error = th;
    }

    @Override
    public final Object invoke() {
        // Both branches give only the class's simple name and never the error message; the second
        // branch reads the name through the Kotlin class view.
        switch (this.kind) {
            case 0:
                return "Storage open error: " + this.error.getClass().getSimpleName();
            default:
                return TextHelpers.concatStr("Advertising ID unavailable: ", Reflection.getOrCreateKotlinClass(this.error.getClass()).getSimpleName());
        }
    }
}
