package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ItemList (the prizes list); it has no setters.
 */
public final class FallbackMessageBuilder extends GeneratedMessageLite.Builder<ItemList, FallbackMessageBuilder> implements MessageLiteOrBuilder {
    public FallbackMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ItemList) generatedMessageLite);
    }
}
