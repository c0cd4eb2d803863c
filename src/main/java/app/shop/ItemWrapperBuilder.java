/*
 * Protobuf-lite builder that ItemWrapper returns for NEW_BUILDER; it adds no setters beyond the
 * base Builder.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemWrapperBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemWrapperBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
