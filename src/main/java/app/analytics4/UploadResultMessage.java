/*
 * Lazily summarizes an ingest response: the accepted and stored counts, the rejections, and how
 * many events left the queue.
 */
package app.analytics4;

import app.text.StringFormatter;
import kotlin.jvm.functions.Function0;

public final class UploadResultMessage implements Function0 {
    public final IngestResponse upload;
    public final int removedCount;

    public UploadResultMessage(IngestResponse ingestResponse, int i) {
        this.upload = ingestResponse;
        this.removedCount = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IngestResponse ingestResponse = this.upload;
        int i = ingestResponse.getAccepted();
        int i2 = ingestResponse.getStored();
        // Rejections are counted as the number of error entries, not read from a separate counter.
        int size = ingestResponse.getErrors().size();
        StringBuilder r = StringFormatter.startWithTwoInts("Upload completed: accepted=", i, ", stored=", i2, ", rejected=");
        r.append(size);
        // removedCount is taken exactly as it was passed in at construction.
        r.append(", removedFromQueue=");
        r.append(this.removedCount);
        return r.toString();
    }
}
