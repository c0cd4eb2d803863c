package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StopLossTakeProfit extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SL_AMOUNT_FIELD_NUMBER = 2;
    public static final int TP_AMOUNT_FIELD_NUMBER = 3;
    private static final StopLossTakeProfit DEFAULT_INSTANCE = new StopLossTakeProfit();
    private static volatile Parser<StopLossTakeProfit> PARSER;
    private String id_ = "";
    private long slAmount_;
    private long tpAmount_;

    static {
        GeneratedMessageLite.registerDefaultInstance(StopLossTakeProfit.class, DEFAULT_INSTANCE);
    }

    public static void setId(StopLossTakeProfit stopLossTakeProfit, String value) {
        stopLossTakeProfit.getClass();
        value.getClass();
        stopLossTakeProfit.id_ = value;
    }

    public static void setSlAmount(StopLossTakeProfit stopLossTakeProfit, long value) {
        stopLossTakeProfit.slAmount_ = value;
    }

    public static void setTpAmount(StopLossTakeProfit stopLossTakeProfit, long value) {
        stopLossTakeProfit.tpAmount_ = value;
    }

    public static StopLossTakeProfit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StopLossTakeProfit defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StopLossTakeProfitBuilder newBuilder() {
        return (StopLossTakeProfitBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StopLossTakeProfit();
            case NEW_BUILDER:
                return new StopLossTakeProfitBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002", new Object[]{"id_", "slAmount_", "tpAmount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StopLossTakeProfit> parser = PARSER;
                if (parser == null) {
                    synchronized (StopLossTakeProfit.class) {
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
