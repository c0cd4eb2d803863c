/*
 * Raw-typed builder that Challenge's NEW_BUILDER case creates from the default Challenge instance;
 * it adds no setters.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChallengeBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
