/*
 * Lazily logs a scheduled retry with its delay; kind 0 reads retryAttempts from an UploadScheduler
 * target, any other kind reads retryCount from an AuthClient.
 */
package app.analytics4;

import analytics.auth.AuthClient;
import kotlin.jvm.functions.Function0;

public final class RetryScheduledMessage implements Function0 {
    public final int kind;
    public final Object target;
    public final long delayMillis;

    public RetryScheduledMessage(Object obj, long j, int kind) {
        this.kind = kind;
        this.target = obj;
        this.delayMillis = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        long j = this.delayMillis;
        // The target must match the kind, or the cast throws ClassCastException.
        Object obj = this.target;
        switch (i) {
            case 0:
                // With retryAttempts 3 and a delay of 2000 this reads "Delivery retry #3 scheduled
                // in 2000ms".
                return "Delivery retry #" + ((UploadScheduler) obj).retryAttempts + " scheduled in " + j + "ms";
            default:
                AuthClient authClient = (AuthClient) obj;
                return "Authorization retry #" + authClient.retryCount + " in " + j + "ms";
        }
    }
}
