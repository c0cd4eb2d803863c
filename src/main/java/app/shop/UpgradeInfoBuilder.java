/*
 * Builder for UpgradeInfo messages. UpgradeInfo's NEW_BUILDER passes it the default instance, and
 * any other message type fails the cast.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UpgradeInfoBuilder extends GeneratedMessageLite.Builder<UpgradeInfo, UpgradeInfoBuilder> implements MessageLiteOrBuilder {
    public UpgradeInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super((UpgradeInfo) generatedMessageLite);
    }
}
