/*
 * Lazily logs how many events of an EventBatch are being split after an ingest failure; kind 0
 * covers a 413 response, any other kind an error lacking an event_id.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;
import app.functions.TextHelpers;

public final class IngestSplitMessage implements Function0 {
    public final int kind;
    public final EventBatch batch;

    public IngestSplitMessage(EventBatch batch, int kind) {
        this.kind = kind;
        this.batch = batch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The event count is read when the message is built, not when this object is made.
                return TextHelpers.concatIntStrStr(this.batch.events.size(), "Ingest returned 413 for ", " events; splitting in halves");
            default:
                return TextHelpers.concatIntStrStr(this.batch.events.size(), "Ingest error without event_id for ", " events; isolating by halves");
        }
    }
}
