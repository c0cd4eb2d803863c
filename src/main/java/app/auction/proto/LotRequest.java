package app.auction.proto;

import app.market.paging.Pagination;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LotRequest extends GeneratedMessageLite<LotRequest, LotRequestBuilder> implements MessageLiteOrBuilder {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final LotRequest DEFAULT_INSTANCE = new LotRequest();
    private static volatile Parser<LotRequest> PARSER;
    private LotFilter filter_;
    private Pagination pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LotRequest.class, DEFAULT_INSTANCE);
    }

    public static void setFilter(LotRequest lotRequest, LotFilter lotFilter) {
        lotRequest.getClass();
        lotFilter.getClass();
        lotRequest.filter_ = lotFilter;
    }

    public static void setPagination(LotRequest lotRequest, Pagination pagination) {
        lotRequest.getClass();
        pagination.getClass();
        lotRequest.pagination_ = pagination;
    }

    public static LotRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LotRequest getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LotRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LotRequest();
            case NEW_BUILDER:
                return new LotRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"filter_", "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LotRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LotRequest.class) {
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
}
