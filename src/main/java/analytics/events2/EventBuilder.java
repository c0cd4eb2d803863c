/*
 * Abstract base for turning a bus event into a record through a build call that takes a coroutine
 * continuation. The static helper returns a random UUID string. If creating the UUID throws, it
 * returns the current time in milliseconds as text instead.
 */
package analytics.events2;

import java.util.UUID;
import app.eventbus.Event;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class EventBuilder {
    public abstract Object build(Event event, Continuation continuation);

    public static String sessionId() {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = UUID.randomUUID().toString();
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        String valueOf = String.valueOf(System.currentTimeMillis());
        // A caught failure is swapped for the timestamp text, so the cast below never sees a
        // Failure object.
        if (obj instanceof Failure) {
            obj = valueOf;
        }
        return (String) obj;
    }
}
