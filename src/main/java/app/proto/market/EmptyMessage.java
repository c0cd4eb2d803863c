package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessage> PARSER;

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, emptyMessage);
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessage getDefaultInstanceForBuilder() {
        return EmptyMessage.DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) EmptyMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage();
            case NEW_BUILDER:
                return new EmptyMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return EmptyMessage.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = EmptyMessage.PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = EmptyMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(EmptyMessage.DEFAULT_INSTANCE);
                            EmptyMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
