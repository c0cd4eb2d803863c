/*
 * Reads the JSON pool size once, at class load, from the system property
 * kotlinx.serialization.json.pool.size.
 */
package app.json;

import support.Failure;
import core.Result;
import core.ResultCompanion;

import kotlin.text.StringsKt;

import kotlin.ResultKt;

public abstract class JsonPoolConfig {
    // Read from a system property; falls back to 2097152 when missing or invalid
    public static final int poolSize;

    static {
        Object parsed;
        try {
            ResultCompanion resultCompanion = Result.Companion;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = StringsKt.toIntOrNull(property);
            } else {
                parsed = null;
            }
        } catch (Throwable th) {
            ResultCompanion resultCompanion2 = Result.Companion;
            // A thrown error is wrapped as a Failure, and the next step turns a Failure into null.
            parsed = ResultKt.createFailure(th);
        }
        // A non-numeric value makes toIntOrNull return null; for example, "4096" gives 4096.
        Integer size = (Integer) (parsed instanceof Failure ? null : parsed);
        poolSize = size != null ? size.intValue() : 2097152;
    }
}
