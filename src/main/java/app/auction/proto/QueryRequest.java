package app.auction.proto;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class QueryRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final QueryRequest DEFAULT_INSTANCE = new QueryRequest();
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser<QueryRequest> PARSER = null;
    private Filter filter_;
    private Pagination pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryRequest.class, DEFAULT_INSTANCE);
    }

    public static void setFilter(QueryRequest queryRequest, Filter filter) {
        queryRequest.getClass();
        filter.getClass();
        queryRequest.filter_ = filter;
    }

    public static void setPagination(QueryRequest queryRequest, Pagination pagination) {
        queryRequest.getClass();
        pagination.getClass();
        queryRequest.pagination_ = pagination;
    }

    public static QueryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryRequestBuilder newBuilder() {
        return (QueryRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser<QueryRequest> currentParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryRequest();
            case NEW_BUILDER:
                return new QueryRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"filter_", "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QueryRequest> p = PARSER;
                if (p == null) {
                    synchronized (QueryRequest.class) {
                        currentParser = PARSER;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = currentParser;
                        }
                    }
                    return currentParser;
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
