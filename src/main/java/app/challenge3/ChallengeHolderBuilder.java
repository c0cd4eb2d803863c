/*
 * Builder that ChallengeHolder's dynamicMethod creates from its default instance; it adds no
 * setters, and the constructor's cast throws ClassCastException for any other message type.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeHolderBuilder extends GeneratedMessageLite.Builder<ChallengeHolder, ChallengeHolderBuilder> implements MessageLiteOrBuilder {
    public ChallengeHolderBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ChallengeHolder) generatedMessageLite);
    }
}
