/*
 * Builds an OrderQuery by chained calls: each setter hands the builder's working instance to a
 * static setter of OrderQuery and returns the builder itself.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of OrderQuery, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class OrderQueryBuilder extends GeneratedMessageLite.Builder<OrderQuery, OrderQueryBuilder> implements MessageLiteOrBuilder {
    public OrderQueryBuilder(OrderQuery defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Takes no value; OrderQuery.setDefaultCurrency alone decides what the currency field holds,
     * and setDefaultOrderBy below works the same way.
     */
    public final OrderQueryBuilder setDefaultCurrency() {
        // Must run before the write so that the write lands on the builder's own copy.
        copyOnWrite();
        OrderQuery.setDefaultCurrency((OrderQuery) instance);
        return this;
    }

    public final OrderQueryBuilder setDomain(String value) {
        copyOnWrite();
        OrderQuery.setDomain((OrderQuery) instance, value);
        return this;
    }

    public final OrderQueryBuilder setDefaultOrderBy() {
        copyOnWrite();
        OrderQuery.setDefaultOrderBy((OrderQuery) instance);
        return this;
    }

    public final OrderQueryBuilder setOwnerId(String value) {
        copyOnWrite();
        OrderQuery.setOwnerId((OrderQuery) instance, value);
        return this;
    }
}
