/*
 * Fills a ListOrdersRequest from other builders: each setter builds the given builder when called
 * and stores the resulting message, so later changes to that builder do not reach this request.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class ListOrdersRequestBuilder
        extends GeneratedMessageLite.Builder<ListOrdersRequest, ListOrdersRequestBuilder>
        implements MessageLiteOrBuilder {

    public ListOrdersRequestBuilder(GeneratedMessageLite lite) {
        super((ListOrdersRequest) lite);
    }

    public final void setFilter(
            TournamentRefsBuilder value) {
        copyOnWrite();
        // A null value throws NullPointerException at build() before anything is stored. The cast
        // is needed because TournamentRefsBuilder extends the raw Builder, whose build() result is
        // untyped.
        ListOrdersRequest.setFilter((ListOrdersRequest) instance, (TournamentRefs) value.build());
    }

    /** The page to answer (its cursor). */
    public final void setPagination(app.market.paging.PaginationBuilder value) {
        copyOnWrite();
        ListOrdersRequest.setPagination((ListOrdersRequest) instance, (app.market.paging.Pagination) value.build());
    }
}
