package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.market.paging.Pagination;

public final class CatalogRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final CatalogRequest DEFAULT_INSTANCE;
    private static volatile Parser<CatalogRequest> PARSER;
    private CatalogFilter filter_;
    private Pagination pagination_;

    static {
        CatalogRequest defaultInstance = new CatalogRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CatalogRequest.class, defaultInstance);
    }

    public static void setFilter(CatalogRequest catalogRequest, CatalogFilter catalogFilter) {
        catalogRequest.getClass();
        catalogFilter.getClass();
        catalogRequest.filter_ = catalogFilter;
    }

    public static void setPagination(CatalogRequest catalogRequest, Pagination pagination) {
        catalogRequest.getClass();
        pagination.getClass();
        catalogRequest.pagination_ = pagination;
    }

    public static CatalogRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CatalogRequest getDefaultRequest() {
        return DEFAULT_INSTANCE;
    }

    public static CatalogRequestBuilder newBuilder() {
        return (CatalogRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CatalogRequest();
            case NEW_BUILDER:
                return new CatalogRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"filter_", "pagination_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CatalogRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CatalogRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<CatalogRequest> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            return defaultInstanceBasedParser;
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
