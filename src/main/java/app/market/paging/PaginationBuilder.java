/*
 * Builds Pagination messages; each setter calls copyOnWrite before the static Pagination setter,
 * so neither a built message nor the shared default instance gets changed.
 */
package app.market.paging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PaginationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAfter(String value) {
        copyOnWrite();
        // A null value throws NullPointerException here.
        Pagination.setAfter((Pagination) instance, value);
    }

    public final void setLimit(int value) {
        copyOnWrite();
        Pagination.setLimit((Pagination) instance, value);
    }

    public PaginationBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
