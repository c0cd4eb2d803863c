package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.market.paging.Pagination;

public final class QueryRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int FILTER_FIELD_NUMBER = 1;
    private static final QueryRequest DEFAULT_INSTANCE;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser<QueryRequest> PARSER;
    private OwnerIdFilter filter_;
    private Pagination pagination_;

    static {
        QueryRequest queryRequest = new QueryRequest();
        DEFAULT_INSTANCE = queryRequest;
        GeneratedMessageLite.registerDefaultInstance(QueryRequest.class, queryRequest);
    }

    public static QueryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg, Object obj, Object obj2) {
        switch (arg) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryRequest();
            case NEW_BUILDER:
                return new QueryRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"filter_", "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (QueryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static QueryRequestBuilder newBuilder() {
        return (QueryRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFilter(QueryRequest $this, OwnerIdFilter value) {
        if (value != null) {
            $this.filter_ = value;
            return;
        }
        throw null;
    }
}
