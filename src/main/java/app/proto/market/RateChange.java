package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RateChange extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int CHANGED_AT_FIELD_NUMBER = 4;
    public static final int CHANGE_PERCENT_FIELD_NUMBER = 3;
    private static final RateChange DEFAULT_INSTANCE;
    public static final int PAIR_FIELD_NUMBER = 1;
    private static volatile Parser<RateChange> PARSER = null;
    public static final int RATE_FIELD_NUMBER = 2;
    private long changedAt_;
    private String pair_ = "";
    private String rate_ = "";
    private String changePercent_ = "";

    static {
        RateChange rateChange = new RateChange();
        DEFAULT_INSTANCE = rateChange;
        GeneratedMessageLite.registerDefaultInstance(RateChange.class, rateChange);
    }

    public static RateChange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new RateChange();
            case NEW_BUILDER:
                return new RateChangeBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(RateChange.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0002", new Object[]{"pair_", "rate_", "changePercent_", "changedAt_"});
            case GET_DEFAULT_INSTANCE:
                return RateChange.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = RateChange.PARSER;
                if (parser == null) {
                    synchronized (RateChange.class) {
                        parser = RateChange.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RateChange.DEFAULT_INSTANCE);
                            RateChange.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getChangePercent() {
        return this.changePercent_;
    }

    public final String getPair() {
        return this.pair_;
    }

    public final String getRate() {
        return this.rate_;
    }
}
