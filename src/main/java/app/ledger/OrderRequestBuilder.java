package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of OrderRequest, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class OrderRequestBuilder extends GeneratedMessageLite.Builder<OrderRequest, OrderRequestBuilder> implements MessageLiteOrBuilder {
    public OrderRequestBuilder(OrderRequest defaultInstance) {
        super(defaultInstance);
    }

    public final void setOrder(Deal value) {
        copyOnWrite();
        OrderRequest.setOrder((OrderRequest) this.instance, value);
    }
}
