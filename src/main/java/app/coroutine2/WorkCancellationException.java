/*
 * Cancellation exception without a message, carrying an integer reason code for the cancelled
 * work.
 */
package app.coroutine2;

import java.util.concurrent.CancellationException;

public final class WorkCancellationException extends CancellationException {
    public final int reason;

    public WorkCancellationException(int reason) {
        this.reason = reason;
    }
}
