package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The tournament reward request: two strings, as its builder TwoStringFieldsBuilder sets them (lost; written from the builder). */
public final class TrimRequest extends GeneratedMessageLite<TrimRequest, TwoStringFieldsBuilder> implements MessageLiteOrBuilder {
    private static final TrimRequest DEFAULT_INSTANCE;
    private static volatile Parser<TrimRequest> PARSER;
    private String first_ = "";
    private String second_ = "";

    static {
        TrimRequest instance = new TrimRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TrimRequest.class, instance);
    }

    public String getFirst() {
        return first_;
    }

    static void setFirst(TrimRequest instance, String value) {
        value.getClass();
        instance.first_ = value;
    }

    public String getSecond() {
        return second_;
    }

    static void setSecond(TrimRequest instance, String value) {
        value.getClass();
        instance.second_ = value;
    }

    public static TrimRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TwoStringFieldsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrimRequest();
            case NEW_BUILDER:
                return new TwoStringFieldsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"first_", "second_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrimRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TrimRequest.class) {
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
