/*
 * Builder for ListRequest messages that sets a DealFilter message and a pagination taken from a
 * PaginationBuilder. Each setter calls copyOnWrite and then delegates to a static mutator on
 * ListRequest.
 */
package app.ledger;

import app.market.paging.Pagination;
import app.market.paging.PaginationBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setFilter(DealFilter filter) {
        copyOnWrite();
        ListRequest.setFilter((ListRequest) this.instance, filter);
    }

    public final void setPagination(PaginationBuilder pagination) {
        copyOnWrite();
        // build() takes the pagination builder's current state, so later edits to that builder do
        // not reach this request.
        ListRequest.setPagination((ListRequest) this.instance, (Pagination) pagination.build());
    }

    public ListRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
