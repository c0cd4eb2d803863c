/*
 * Builder for ItemFilter whose addIds appends ids through ItemFilter's static helper.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addIds(Iterable ids) {
        // Detaches the working message before mutating, so the default or already built message
        // stays unchanged.
        this.copyOnWrite();
        ItemFilter.addAllIds((ItemFilter)this.instance, ids);
    }

    public ItemFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
