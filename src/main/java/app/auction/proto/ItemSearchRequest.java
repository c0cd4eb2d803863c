package app.auction.proto;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemSearchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ItemSearchRequest DEFAULT_INSTANCE;
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser<ItemSearchRequest> PARSER;
    private ItemFilter filter_;
    private Pagination pagination_;

    public static void setFilter(ItemSearchRequest instance, ItemFilter value) {
        value.getClass();
        instance.filter_ = value;
    }

    public static void setPagination(ItemSearchRequest instance, Pagination value) {
        value.getClass();
        instance.pagination_ = value;
    }

    public static ItemSearchRequestBuilder newBuilder() {
        return (ItemSearchRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ItemSearchRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemSearchRequest();
            case NEW_BUILDER:
                return new ItemSearchRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"filter_", "pagination_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemSearchRequest> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ItemSearchRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ItemSearchRequest defaultInstance = new ItemSearchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemSearchRequest.class, defaultInstance);
    }

    public static ItemSearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemSearchRequest getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
