/*
 * Builder for LotRequest that takes nested builders, builds each one at call time and stores the
 * resulting LotFilter or Pagination message in its own copied instance.
 */
package app.auction.proto;

import app.market.paging.Pagination;
import app.market.paging.PaginationBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LotRequestBuilder extends GeneratedMessageLite.Builder<LotRequest, LotRequestBuilder> implements MessageLiteOrBuilder {
    public final void setFilter(LotFilterBuilder builder) {
        // Copy before writing so messages already returned by build keep their earlier filter.
        copyOnWrite();
        LotRequest.setFilter((LotRequest) this.instance, (LotFilter) builder.build());
    }

    public final void setPagination(PaginationBuilder paginationBuilder) {
        copyOnWrite();
        LotRequest.setPagination((LotRequest) this.instance, (Pagination) paginationBuilder.build());
    }

    public LotRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super((LotRequest) generatedMessageLite);
    }
}
