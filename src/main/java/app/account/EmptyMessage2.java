package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<EmptyMessage2> PARSER = null;
    private static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2();

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
    }

    public static EmptyMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage2();
            case NEW_BUILDER:
                return new EmptyMessageBuilder2(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmptyMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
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
