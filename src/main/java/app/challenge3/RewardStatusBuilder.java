/*
 * Builder made by RewardStatus's dynamicMethod from its default instance; with no setters, it only
 * passes that message to Builder.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RewardStatusBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
