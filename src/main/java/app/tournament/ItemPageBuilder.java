/*
 * Typed builder for ItemPage, made by ItemPage's NEW_BUILDER case from the default instance; the
 * constructor casts its argument to ItemPage.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemPageBuilder extends GeneratedMessageLite.Builder<ItemPage, ItemPageBuilder> implements MessageLiteOrBuilder {
    public ItemPageBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ItemPage) generatedMessageLite);
    }
}
