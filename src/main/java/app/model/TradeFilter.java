package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TradeFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CURRENCY_FIELD_NUMBER = 1;
    private static final TradeFilter DEFAULT_INSTANCE;
    public static final int DOMAIN_FIELD_NUMBER = 2;
    public static final int ORDER_BY_FIELD_NUMBER = 3;
    private static volatile Parser<TradeFilter> PARSER = null;
    public static final int POSITION_FROM_FIELD_NUMBER = 4;
    public static final int POSITION_TO_FIELD_NUMBER = 5;
    private String currency_ = "";
    private String domain_ = "";
    private String orderBy_ = "";
    private int positionFrom_ = 0;
    private int positionTo_;

    public static void resetCurrency(TradeFilter tradeFilter) {
        tradeFilter.getClass();
        tradeFilter.currency_ = "USD";
    }

    public static void setDomain(TradeFilter tradeFilter, String str) {
        tradeFilter.getClass();
        str.getClass();
        tradeFilter.domain_ = str;
    }

    public static void resetOrderBy(TradeFilter tradeFilter) {
        tradeFilter.getClass();
        tradeFilter.orderBy_ = "-PROFIT";
    }

    public static void clearPositionFrom(TradeFilter tradeFilter) {
        tradeFilter.positionFrom_ = 0;
    }

    public static void clearPositionTo(TradeFilter tradeFilter) {
        tradeFilter.positionTo_ = 20;
    }

    public static TradeFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeFilterBuilder newBuilder() {
        return (TradeFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TradeFilter();
            case NEW_BUILDER:
                return new TradeFilterBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0004\u0005\u0004", new Object[]{"currency_", "domain_", "orderBy_", "positionFrom_", "positionTo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TradeFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (TradeFilter.class) {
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
        TradeFilter tradeFilter = new TradeFilter();
        DEFAULT_INSTANCE = tradeFilter;
        GeneratedMessageLite.registerDefaultInstance(TradeFilter.class, tradeFilter);
    }
}
