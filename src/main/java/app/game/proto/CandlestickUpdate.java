package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CandlestickUpdate extends GeneratedMessageLite<CandlestickUpdate, CandlestickUpdateBuilder> implements MessageLiteOrBuilder {
    public static final int CANDLESTICK_FIELD_NUMBER = 1;
    public static final int PAIR_FIELD_NUMBER = 2;
    private static volatile Parser<CandlestickUpdate> PARSER;
    public static final int TIMEFRAME_FIELD_NUMBER = 3;
    private static final CandlestickUpdate DEFAULT_INSTANCE = new CandlestickUpdate();
    private MarketTicker candlestick_;
    private String pair_ = "", timeframe_ = "";

    public static CandlestickUpdate emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CandlestickUpdate.class, DEFAULT_INSTANCE);
    }

    public static CandlestickUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CandlestickUpdate();
            }
            case NEW_BUILDER: {
                return new CandlestickUpdateBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"candlestick_", "pair_", "timeframe_"};
                String info = "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CandlestickUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (CandlestickUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final MarketTicker getCandlestick() {
        MarketTicker marketTicker = this.candlestick_;
        if (marketTicker != null) return marketTicker;
        return MarketTicker.emptyInstance();
    }

    public final String getPair() {
        return this.pair_;
    }

    public final String getTimeframe() {
        return this.timeframe_;
    }
}
