package app.ledger;

import app.market.paging.PageCursor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class OrderListResponse extends GeneratedMessageLite<OrderListResponse, OrderListResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final OrderListResponse DEFAULT_INSTANCE = new OrderListResponse();
    private static volatile Parser<OrderListResponse> PARSER;
    private Internal.ProtobufList<Transaction> items_ = GeneratedMessageLite.emptyProtobufList();
    private PageCursor pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OrderListResponse.class, DEFAULT_INSTANCE);
    }

    public static OrderListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrderListResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OrderListResponse();
            case NEW_BUILDER:
                return new OrderListResponseBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", new Object[]{"items_", Transaction.class, "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OrderListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final List getItemsList() {
        return items_;
    }
}
