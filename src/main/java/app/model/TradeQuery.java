package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TradeQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TradeQuery DEFAULT_INSTANCE;
    public static final int FILTER_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<TradeQuery> PARSER;
    private TradeFilter filter_;
    private String ownerId_ = "";

    public static void setFilter(TradeQuery tradeQuery, TradeFilter tradeFilter) {
        tradeQuery.getClass();
        tradeFilter.getClass();
        tradeQuery.filter_ = tradeFilter;
    }

    public static void setOwnerId(TradeQuery tradeQuery, String str) {
        tradeQuery.getClass();
        str.getClass();
        tradeQuery.ownerId_ = str;
    }

    public static TradeQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeQuery getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeQueryBuilder newBuilder() {
        return (TradeQueryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TradeQuery();
            case NEW_BUILDER:
                return new TradeQueryBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\t", new Object[]{"ownerId_", "filter_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TradeQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (TradeQuery.class) {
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
        TradeQuery tradeQuery = new TradeQuery();
        DEFAULT_INSTANCE = tradeQuery;
        GeneratedMessageLite.registerDefaultInstance(TradeQuery.class, tradeQuery);
    }
}
