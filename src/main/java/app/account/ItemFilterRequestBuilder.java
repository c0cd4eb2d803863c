/*
 * Builder for ItemFilterRequest that sets its filter through the message's static setter.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemFilterRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setFilter(ItemFilter filter) {
        this.copyOnWrite();
        // A null filter makes that setter throw NullPointerException after the copy is made.
        ItemFilterRequest.setFilter((ItemFilterRequest)this.instance, filter);
    }

    public ItemFilterRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
