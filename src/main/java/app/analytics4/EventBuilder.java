/*
 * Turns a numeric argument into an EncodedEvent. invoke unboxes the argument as a Long, renders
 * the event to JSON from the fields captured at construction, and measures the UTF-8 size of that
 * JSON. Over the limit it returns null instead of an event. The draft and the session context each
 * contribute an id and a sequence number, and sink is passed through to the result unchanged. The
 * argument must be a Long, or the cast throws.
 */
package app.analytics4;

import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function1;

public final class EventBuilder implements Function1 {
    public final String extra;
    public final String name;
    public final RankedUsersFetchBlock sink;
    public final String sessionId;
    public final EventDraft source;
    public final SessionContext target;
    public final long timestamp;

    public EventBuilder(String str, EventDraft eventDraft, String str2, SessionContext sessionContext, long j, String str3, RankedUsersFetchBlock rankedUsersFetchBlock) {
        this.sessionId = str;
        this.source = eventDraft;
        this.name = str2;
        this.target = sessionContext;
        this.timestamp = j;
        this.extra = str3;
        this.sink = rankedUsersFetchBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        Json codec = EventEncoder.INSTANCE.getLazyCodec();
        EventDraft eventDraft = this.source;
        String str = eventDraft.id;
        SessionContext sessionContext = this.target;
        String str2 = sessionContext.id;
        long j = eventDraft.sequence;
        long j2 = sessionContext.sequence;
        String str3 = this.sessionId;
        String str4 = this.name;
        long j3 = this.timestamp;
        String str5 = this.extra;
        String buildEventJson = EventEncoder.buildEventJson(str3, str, str4, str2, j, longValue, j2, j3, str5);
        // The check counts bytes, not chars, so multi-byte characters weigh more; a 32768-byte
        // event is kept and a 32769-byte one is dropped.
        int utf8ByteLength = EventEncoder.utf8ByteLength(buildEventJson);
        // events larger than 32 KiB are dropped
        if (utf8ByteLength > 32768) {
            return null;
        }
        // Only the measured size goes into the event; the JSON string itself is not stored.
        EncodedEvent encodedEvent = new EncodedEvent(str3, longValue, eventDraft.id, str4, sessionContext.id, eventDraft.sequence, sessionContext.sequence, j3, str5, utf8ByteLength, this.sink);
        return encodedEvent;
    }
}
