/*
 * Shared singleton outcome wrapped by StopReasons.CANCELLED.
 */
package app.analytics4;

public final class CancelledOutcome extends StopReasons {
    public static final CancelledOutcome INSTANCE = new CancelledOutcome();
}
