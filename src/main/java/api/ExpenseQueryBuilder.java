/*
 * Builds ExpenseQuery messages from other builders: each setter calls build() on the given builder
 * and, after copyOnWrite, stores the resulting message.
 */
package api;

import app.market.paging.Pagination;
import app.market.paging.PaginationBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpenseQueryBuilder extends GeneratedMessageLite.Builder<api.ExpenseQuery, api.ExpenseQueryBuilder> implements MessageLiteOrBuilder {
    public ExpenseQueryBuilder(GeneratedMessageLite base) {
        super((api.ExpenseQuery) base);
    }

    /**
     * The stored filter is a snapshot, so later changes to builder don't reach this query unless
     * setFilter is called again.
     */
    public final void setFilter(ExpenseFilterBuilder builder) {
        copyOnWrite();
        ExpenseQuery.setFilter((ExpenseQuery) this.instance, (ExpenseFilter) builder.build());
    }

    public final void setPagination(PaginationBuilder builder) {
        copyOnWrite();
        ExpenseQuery.setPagination((ExpenseQuery) this.instance, (Pagination) builder.build());
    }
}
