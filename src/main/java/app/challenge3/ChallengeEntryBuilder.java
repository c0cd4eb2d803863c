/*
 * Protobuf lite builder for ChallengeEntry. The constructor casts its argument to ChallengeEntry,
 * so any other non-null message type throws ClassCastException.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeEntryBuilder extends GeneratedMessageLite.Builder<ChallengeEntry, app.challenge3.ChallengeEntryBuilder> implements MessageLiteOrBuilder {
    public ChallengeEntryBuilder(GeneratedMessageLite lite) {
        super((ChallengeEntry) lite);
    }
}
