package app.proto.market;

import app.game.proto.MarketTicker;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CandleList extends GeneratedMessageLite<CandleList, CandleListBuilder> implements MessageLiteOrBuilder {

    public static final int CANDLESTICKS_FIELD_NUMBER = 1;
    private static final CandleList DEFAULT_INSTANCE;
    private static volatile Parser<CandleList> PARSER = null;
    private Internal.ProtobufList<MarketTicker> candlesticks_ = GeneratedMessageLite.emptyProtobufList();

    static {
        CandleList candleList = new CandleList();
        DEFAULT_INSTANCE = candleList;
        GeneratedMessageLite.registerDefaultInstance(CandleList.class, candleList);
    }

    public static CandleList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CandleList getDefaultInstanceForBuilder() {
        return CandleList.DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new CandleList();
            case NEW_BUILDER:
                return new CandleListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(CandleList.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"candlesticks_", MarketTicker.class});
            case GET_DEFAULT_INSTANCE:
                return CandleList.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = CandleList.PARSER;
                if (parser == null) {
                    synchronized (CandleList.class) {
                        parser = CandleList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(CandleList.DEFAULT_INSTANCE);
                            CandleList.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList getCandlesticksList() {
        return this.candlesticks_;
    }
}
