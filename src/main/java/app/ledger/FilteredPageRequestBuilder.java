/*
 * Builder that sets the filter scope and pagination on a FilteredPageRequest, forwarding each
 * value to a static setter on that message class.
 */
package app.ledger;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilteredPageRequestBuilder extends GeneratedMessageLite.Builder<FilteredPageRequest, FilteredPageRequestBuilder> implements MessageLiteOrBuilder {
    public FilteredPageRequestBuilder(GeneratedMessageLite instance) {
        super((FilteredPageRequest) instance);
    }

    public final void setFilter(TransactionScope value) {
        // Copies the wrapped instance first if it is shared, so the default instance stays
        // unchanged.
        copyOnWrite();
        FilteredPageRequest.setFilter((FilteredPageRequest) this.instance, value);
    }

    public final void setPagination(Pagination value) {
        copyOnWrite();
        FilteredPageRequest.setPagination((FilteredPageRequest) this.instance, value);
    }
}
