/*
 * Builder for ItemWrapper2, created by its NEW_BUILDER case; it declares no setters, only
 * inherited Builder methods.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemWrapperBuilder2 extends GeneratedMessageLite.Builder<ItemWrapper2, ItemWrapperBuilder2> implements MessageLiteOrBuilder {
    public ItemWrapperBuilder2(GeneratedMessageLite generatedMessageLite) {
        super((ItemWrapper2) generatedMessageLite);
    }
}
