package app.messages;

import app.paging.PageQuery;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FilterPagination extends GeneratedMessageLite<FilterPagination, FilterPaginationBuilder> implements MessageLiteOrBuilder {
    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final FilterPagination DEFAULT_INSTANCE;
    private static volatile Parser<FilterPagination> PARSER;
    private ContinentFilter filter_;
    private PageQuery pagination_;

    static {
        FilterPagination reflectFilterPagination = new FilterPagination();
        DEFAULT_INSTANCE = reflectFilterPagination;
        GeneratedMessageLite.registerDefaultInstance(FilterPagination.class, reflectFilterPagination);
    }

    public static void setFilter(FilterPagination item, ContinentFilter value) {
        item.getClass();
        value.getClass();
        item.filter_ = value;
    }

    public static FilterPagination getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilterPagination defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilterPaginationBuilder newBuilder() {
        return (FilterPaginationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FilterPagination();
            case NEW_BUILDER:
                return new FilterPaginationBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"filter_", "pagination_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FilterPagination> parser = PARSER;
                if (parser == null) {
                    synchronized (FilterPagination.class) {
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
