package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PagingQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final PagingQuery DEFAULT_INSTANCE;
    public static final int FILTER_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<PagingQuery> PARSER;
    private PagingWindow filter_;
    private String ownerId_ = "";

    public static void setFilter(PagingQuery pagingQuery, PagingWindow pagingWindow) {
        pagingQuery.getClass();
        pagingWindow.getClass();
        pagingQuery.filter_ = pagingWindow;
    }

    public static void setOwnerId(PagingQuery pagingQuery, String str) {
        pagingQuery.getClass();
        str.getClass();
        pagingQuery.ownerId_ = str;
    }

    public static PagingQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagingQuery getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchRequestBuilder newBuilder() {
        return (SearchRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PagingQuery();
            case NEW_BUILDER:
                return new SearchRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\t", new Object[]{"ownerId_", "filter_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PagingQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (PagingQuery.class) {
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

    static {
        PagingQuery pagingQuery = new PagingQuery();
        DEFAULT_INSTANCE = pagingQuery;
        GeneratedMessageLite.registerDefaultInstance(PagingQuery.class, pagingQuery);
    }
}
