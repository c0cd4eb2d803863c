package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CancelRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final CancelRequest DEFAULT_INSTANCE;
    private static volatile Parser<CancelRequest> PARSER;
    private String value_ = "";

    static {
        CancelRequest instance0 = new CancelRequest();
        DEFAULT_INSTANCE = instance0;
        GeneratedMessageLite.registerDefaultInstance(CancelRequest.class, instance0);
    }

    public static void setValue(CancelRequest instance, String value) {
        instance.getClass();
        value.getClass();
        instance.value_ = value;
    }

    public static CancelRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CancelRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SingleFieldBuilder newBuilder() {
        return (SingleFieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CancelRequest();
            case NEW_BUILDER:
                return new SingleFieldBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"value_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CancelRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CancelRequest.class) {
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
