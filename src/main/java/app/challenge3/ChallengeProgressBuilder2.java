/*
 * Builder that ChallengeProgress2's dynamicMethod creates from its default instance; it adds no
 * setters, and the constructor's cast throws ClassCastException for any other message type.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeProgressBuilder2 extends GeneratedMessageLite.Builder<ChallengeProgress2, ChallengeProgressBuilder2> implements MessageLiteOrBuilder {
    public ChallengeProgressBuilder2(GeneratedMessageLite generatedMessageLite) {
        super((ChallengeProgress2) generatedMessageLite);
    }
}
