package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OrderEvent extends GeneratedMessageLite<OrderEvent, OrderEventBuilder> implements MessageLiteOrBuilder {
    public static final int EVENT_FIELD_NUMBER = 2;
    public static final int ORDER_FIELD_NUMBER = 1;
    private static volatile Parser<OrderEvent> PARSER;
    private static final OrderEvent DEFAULT_INSTANCE = new OrderEvent();
    private TradeOrder order_;
    private String event_ = "";

    public static OrderEvent emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OrderEvent.class, DEFAULT_INSTANCE);
    }

    public static OrderEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderEvent();
            }
            case NEW_BUILDER: {
                return new OrderEventBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"order_", "event_"};
                String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OrderEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final TradeOrder getOrder() {
        TradeOrder tradeOrder = this.order_;
        if (tradeOrder != null) return tradeOrder;
        return TradeOrder.emptyInstance();
    }
}
