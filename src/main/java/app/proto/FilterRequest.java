package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FilterRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final FilterRequest DEFAULT_INSTANCE;
    public static final int FILTER_FIELD_NUMBER = 1;
    private static volatile Parser<FilterRequest> PARSER;
    private CategoryFilter filter_;

    static {
        FilterRequest filterRequest = new FilterRequest();
        DEFAULT_INSTANCE = filterRequest;
        GeneratedMessageLite.registerDefaultInstance(FilterRequest.class, filterRequest);
    }

    public static void setFilter(FilterRequest filterRequest, CategoryFilter categoryFilter) {
        filterRequest.getClass();
        categoryFilter.getClass();
        filterRequest.filter_ = categoryFilter;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FilterRequest();
            case NEW_BUILDER:
                return new FilterRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"filter_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FilterRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FilterRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static FilterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilterRequest getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FilterRequestBuilder newBuilder() {
        return (FilterRequestBuilder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
    }
}
