package app.ledger;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FilteredPageRequest extends GeneratedMessageLite<FilteredPageRequest, FilteredPageRequestBuilder> implements MessageLiteOrBuilder {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final FilteredPageRequest DEFAULT_INSTANCE = new FilteredPageRequest();
    private static volatile Parser<FilteredPageRequest> PARSER;
    private TransactionScope filter_;
    private Pagination pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FilteredPageRequest.class, DEFAULT_INSTANCE);
    }

    public static void setFilter(FilteredPageRequest request, TransactionScope value) {
        request.getClass();
        value.getClass();
        request.filter_ = value;
    }

    public static void setPagination(FilteredPageRequest request, Pagination value) {
        request.getClass();
        value.getClass();
        request.pagination_ = value;
    }

    public static FilteredPageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilteredPageRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilteredPageRequestBuilder newBuilder() {
        return (FilteredPageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FilteredPageRequest();
            case NEW_BUILDER:
                return new FilteredPageRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"filter_", "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FilteredPageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FilteredPageRequest.class) {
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
