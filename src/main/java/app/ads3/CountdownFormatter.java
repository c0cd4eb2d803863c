package app.ads3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** One ads type's stored state in the ads store: its ecpm (message: double ecpm = 1). */
public final class CountdownFormatter extends GeneratedMessageLite<CountdownFormatter, CountdownFormatter.Builder> implements MessageLiteOrBuilder {
    private static final CountdownFormatter DEFAULT_INSTANCE = new CountdownFormatter();
    private static volatile Parser<CountdownFormatter> PARSER;
    private double ecpm_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CountdownFormatter.class, DEFAULT_INSTANCE);
    }

    public double getEcpm() {
        return ecpm_;
    }

    public static CountdownFormatter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CountdownFormatter();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0000", new Object[]{"ecpm_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CountdownFormatter> parser = PARSER;
                if (parser == null) {
                    synchronized (CountdownFormatter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<CountdownFormatter, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
