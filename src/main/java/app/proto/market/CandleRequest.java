package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CandleRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final CandleRequest DEFAULT_INSTANCE;
    public static final int PAIR_FIELD_NUMBER = 2;
    private static volatile Parser<CandleRequest> PARSER = null;
    public static final int TIMEFRAME_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FROM_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_TO_FIELD_NUMBER = 4;
    private int timestampFrom_;
    private int timestampTo_;
    private String timeframe_ = "";
    private String pair_ = "";

    static {
        CandleRequest candleRequest = new CandleRequest();
        DEFAULT_INSTANCE = candleRequest;
        GeneratedMessageLite.registerDefaultInstance(CandleRequest.class, candleRequest);
    }

    public static void setPair(CandleRequest candleRequest, String str) {
        candleRequest.getClass();
        str.getClass();
        candleRequest.pair_ = str;
    }

    public static void setTimeframe(CandleRequest candleRequest, String str) {
        candleRequest.getClass();
        candleRequest.timeframe_ = str;
    }

    public static void setTimestampFrom(CandleRequest candleRequest, int v) {
        candleRequest.timestampFrom_ = v;
    }

    public static void setTimestampTo(CandleRequest candleRequest, int v) {
        candleRequest.timestampTo_ = v;
    }

    public static CandleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CandleRequest getDefaultInstanceForBuilder() {
        return CandleRequest.DEFAULT_INSTANCE;
    }

    public static CandleRequestBuilder newBuilder() {
        return (CandleRequestBuilder) CandleRequest.DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new CandleRequest();
            case NEW_BUILDER:
                return new CandleRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(CandleRequest.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004", new Object[]{"timeframe_", "pair_", "timestampFrom_", "timestampTo_"});
            case GET_DEFAULT_INSTANCE:
                return CandleRequest.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = CandleRequest.PARSER;
                if (parser == null) {
                    synchronized (CandleRequest.class) {
                        parser = CandleRequest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(CandleRequest.DEFAULT_INSTANCE);
                            CandleRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
