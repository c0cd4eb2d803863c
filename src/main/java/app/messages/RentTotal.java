package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RentTotal extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RentTotal DEFAULT_INSTANCE;
    private static volatile Parser<RentTotal> PARSER;
    public static final int TOTAL_RENT_FIELD_NUMBER = 1;
    private String totalRent_ = "";

    static {
        RentTotal rentTotal = new RentTotal();
        DEFAULT_INSTANCE = rentTotal;
        GeneratedMessageLite.registerDefaultInstance(RentTotal.class, rentTotal);
    }

    public static RentTotal emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RentTotal sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RentTotal();
            case NEW_BUILDER:
                return new RentBuilder(emptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"totalRent_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RentTotal.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final String getTotalRent() {
        return this.totalRent_;
    }
}
