package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OrderRequest extends GeneratedMessageLite<OrderRequest, OrderRequestBuilder> implements MessageLiteOrBuilder {
    private static final OrderRequest DEFAULT_INSTANCE = new OrderRequest();
    public static final int ORDER_FIELD_NUMBER = 1;
    private static volatile Parser<OrderRequest> PARSER;
    private Deal order_;

    public static void setOrder(OrderRequest message, Deal value) {
        message.order_ = value;
    }

    public static OrderRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderRequest();
            case NEW_BUILDER:
                return new OrderRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"order_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderRequest> tmp = PARSER;
                if (tmp == null) {
                    synchronized (OrderRequest.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Deal getOrder() {
        Deal deal = this.order_;
        return deal == null ? Deal.emptyInstance() : deal;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OrderRequest.class, DEFAULT_INSTANCE);
    }
}
