package app.ledger;

import app.market.paging.Pagination;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchRequest2 extends GeneratedMessageLite<SearchRequest2, SearchRequestBuilder> implements MessageLiteOrBuilder {
    private static final SearchRequest2 DEFAULT_INSTANCE = new SearchRequest2();
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser<SearchRequest2> PARSER;
    private Filter filter_;
    private Pagination pagination_;

    public static void setFilter(SearchRequest2 instance, Filter filter) {
        instance.getClass();
        filter.getClass();
        instance.filter_ = filter;
    }

    public static SearchRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchRequest2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchRequestBuilder newBuilder() {
        return (SearchRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchRequest2();
            case NEW_BUILDER:
                return new SearchRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"filter_", "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchRequest2> tmp = PARSER;
                if (tmp == null) {
                    synchronized (SearchRequest2.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchRequest2.class, DEFAULT_INSTANCE);
    }
}
