/*
 * Builder that ChallengeItems returns for NEW_BUILDER, seeded with the default instance; it adds
 * no setters of its own.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChallengeItemsBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public ChallengeItemsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
