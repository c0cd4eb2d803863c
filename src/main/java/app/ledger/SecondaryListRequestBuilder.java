/*
 * Builder for SecondaryListRequest messages. Unlike ListRequestBuilder, it takes the filter as a
 * BalanceFilterBuilder and the pagination as a finished Pagination message. Each setter calls
 * copyOnWrite and then delegates to SecondaryListRequest.
 */
package app.ledger;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SecondaryListRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setFilter(BalanceFilterBuilder filter) {
        copyOnWrite();
        // The filter builder is built at this call, so later edits to it are not seen by this
        // request.
        SecondaryListRequest.setFilter((SecondaryListRequest) this.instance, (BalanceFilter) filter.build());
    }

    public final void setPagination(Pagination pagination) {
        copyOnWrite();
        SecondaryListRequest.setPagination((SecondaryListRequest) this.instance, pagination);
    }

    public SecondaryListRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
