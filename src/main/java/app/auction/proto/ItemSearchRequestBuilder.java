/*
 * Builds ItemSearchRequest messages by setting the filter and the pagination. Each setter calls
 * copyOnWrite first, so a request already built is not changed.
 */
package app.auction.proto;

import app.market.paging.Pagination;
import app.market.paging.PaginationBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemSearchRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public final void setFilter(ItemFilter value) {
        copyOnWrite();
        ItemSearchRequest.setFilter((ItemSearchRequest) this.instance, value);
    }

    public final void setPagination(PaginationBuilder builderForValue) {
        copyOnWrite();
        // The request stores a Pagination message, not a builder, so the given builder is built
        // here and its result stored.
        ItemSearchRequest.setPagination((ItemSearchRequest) this.instance, (Pagination) builderForValue.build());
    }

    public ItemSearchRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
