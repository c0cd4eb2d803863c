package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The tournament certificate request: three strings, as its builder StringFieldsBuilder sets them (lost; written from the builder). */
public final class SplitRequest extends GeneratedMessageLite<SplitRequest, StringFieldsBuilder> implements MessageLiteOrBuilder {
    private static final SplitRequest DEFAULT_INSTANCE;
    private static volatile Parser<SplitRequest> PARSER;
    private String first_ = "";
    private String second_ = "";
    private String third_ = "";

    static {
        SplitRequest instance = new SplitRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SplitRequest.class, instance);
    }

    public String getFirst() {
        return first_;
    }

    static void setFirst(SplitRequest instance, String value) {
        value.getClass();
        instance.first_ = value;
    }

    public String getSecond() {
        return second_;
    }

    static void setSecond(SplitRequest instance, String value) {
        value.getClass();
        instance.second_ = value;
    }

    public String getThird() {
        return third_;
    }

    static void setThird(SplitRequest instance, String value) {
        value.getClass();
        instance.third_ = value;
    }

    public static SplitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringFieldsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SplitRequest();
            case NEW_BUILDER:
                return new StringFieldsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"first_", "second_", "third_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SplitRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SplitRequest.class) {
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
