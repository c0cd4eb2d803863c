/*
 * Builds a SearchRequest from other builders. Each setter builds the nested ItemFilter2 or
 * Pagination message and, after copyOnWrite, stores it through a static SearchRequest setter.
 */
package app.auction.proto;

import app.market.paging.Pagination;
import app.market.paging.PaginationBuilder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchRequestBuilder extends GeneratedMessageLite.Builder<SearchRequest, SearchRequestBuilder> implements MessageLiteOrBuilder {

    public final void setFilter(DetailsBuilder detailsBuilder) {
        copyOnWrite();
        // detailsBuilder is built here, so this request does not see later edits to it unless
        // setFilter is called again.
        SearchRequest.setFilter((SearchRequest) this.instance, (ItemFilter2) detailsBuilder.build());
    }

    public final void setPagination(PaginationBuilder paginationBuilder) {
        copyOnWrite();
        SearchRequest.setPagination((SearchRequest) this.instance, (Pagination) paginationBuilder.build());
    }

    public SearchRequestBuilder(GeneratedMessageLite lite) {
        super((SearchRequest) lite);
    }
}
