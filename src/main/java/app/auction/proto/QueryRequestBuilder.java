/*
 * Builder for QueryRequest that takes a FilterBuilder and a PaginationBuilder, builds each one
 * immediately and stores the resulting message in its copied instance.
 */
package app.auction.proto;

import app.market.paging.Pagination;
import app.market.paging.PaginationBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QueryRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setFilter(FilterBuilder builder) {
        // The nested builder is built now, so later edits to that FilterBuilder do not reach this
        // request; a null result would throw in QueryRequest.setFilter.
        copyOnWrite();
        QueryRequest.setFilter((QueryRequest) this.instance, (Filter) builder.build());
    }

    public final void setPagination(PaginationBuilder paginationBuilder) {
        copyOnWrite();
        QueryRequest.setPagination((QueryRequest) this.instance, (Pagination) paginationBuilder.build());
    }

    public QueryRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
