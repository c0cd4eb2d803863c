/*
 * Builder for IdKeyPair messages, created from IdKeyPair's default instance. Any other message
 * type fails the constructor's cast.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdKeyBuilder extends GeneratedMessageLite.Builder<IdKeyPair, IdKeyBuilder> implements MessageLiteOrBuilder {
    public IdKeyBuilder(GeneratedMessageLite generatedMessageLite) {
        super((IdKeyPair) generatedMessageLite);
    }
}
