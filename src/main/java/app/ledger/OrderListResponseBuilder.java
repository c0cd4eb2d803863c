/*
 * Typed builder that OrderListResponse's NEW_BUILDER case creates from the default instance; it
 * declares no setters.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrderListResponseBuilder extends GeneratedMessageLite.Builder<OrderListResponse, OrderListResponseBuilder> implements MessageLiteOrBuilder {
    /**
     * A prototype that is not an OrderListResponse throws ClassCastException at this cast.
     */
    public OrderListResponseBuilder(GeneratedMessageLite prototype) {
        super((OrderListResponse) prototype);
    }
}
