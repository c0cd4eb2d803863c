package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemContainerBuilder extends GeneratedMessageLite.Builder<FilterPagination, ItemContainerBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Stores a snapshot from build() as the filter; later edits to the passed builder are not
     * seen.
     */
    public final void setFilter(ContinentFilterBuilder keyedOwnerRecordBuilder) {
        this.copyOnWrite();
        FilterPagination.setFilter((FilterPagination)this.instance, (ContinentFilter)keyedOwnerRecordBuilder.build());
    }

    public ItemContainerBuilder(GeneratedMessageLite generatedMessageLite) {
        super((FilterPagination) generatedMessageLite);
    }
}
