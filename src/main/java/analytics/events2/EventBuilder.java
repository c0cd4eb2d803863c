package analytics.events2;

import app.chart.BitmapPoolAdapter;
import app.eventbus.Event;
import app.navigation.CoroutineLambda;
import outcome.Failure;
import outcome.Result;
import outcome.ResultCompanion;
import app.challenge3.ResultKt;

public abstract class EventBuilder {
    public abstract Object build(Event event, CoroutineLambda continuation);

    /**
     * Returns a random UUID string. If generating it throws, the current epoch milliseconds are
     * returned as text instead, so a Failure object is never returned.
     */
    public static String sessionId() {
        Object obj;
        try {
            ResultCompanion companion = Result.companion;
            obj = BitmapPoolAdapter.randomUuid().toString();
        } catch (Throwable th) {
            ResultCompanion companion = Result.companion;
            obj = ResultKt.createFailure(th);
        }
        // This is computed on every call but used only on failure.
        String valueOf = String.valueOf(System.currentTimeMillis());
        if (obj instanceof Failure) {
            obj = valueOf;
        }
        return (String) obj;
    }
}
