/*
 * Builder typed to ChallengeReply messages, with no setters of its own.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends
        GeneratedMessageLite.Builder<ChallengeReply, EmptyBuilder> implements
        MessageLiteOrBuilder {
    public EmptyBuilder(GeneratedMessageLite defaultInstance) {
        // The cast throws ClassCastException if the given default instance is not a
        // ChallengeReply.
        super((ChallengeReply) defaultInstance);
    }
}
