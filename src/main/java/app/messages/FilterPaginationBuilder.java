/*
 * Builds a FilterPagination whose filter comes from a ContinentFilterBuilder, calling copyOnWrite
 * on its own working instance first.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterPaginationBuilder extends GeneratedMessageLite.Builder<FilterPagination, FilterPaginationBuilder>
        implements MessageLiteOrBuilder {
    public final void setFilter(ContinentFilterBuilder keyedOwnerRecordBuilder) {
        this.copyOnWrite();
        // build() takes a snapshot of the filter, so later edits to that ContinentFilterBuilder do
        // not reach this message.
        FilterPagination.setFilter((FilterPagination)this.instance, (ContinentFilter)keyedOwnerRecordBuilder.build());
    }

    public FilterPaginationBuilder(GeneratedMessageLite generatedMessageLite) {
        super((FilterPagination) generatedMessageLite);
    }
}
