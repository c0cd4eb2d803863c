package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PagingWindow extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final PagingWindow DEFAULT_INSTANCE;
    public static final int POSITION_FROM_FIELD_NUMBER = 1;
    public static final int POSITION_TO_FIELD_NUMBER = 2;
    private static volatile Parser<PagingWindow> PARSER;
    private int positionFrom_ = 0;
    private int positionTo_;

    public static void clearPositionFrom(PagingWindow pagingWindow) {
        pagingWindow.positionFrom_ = 0;
    }

    public static void clearPositionTo(PagingWindow pagingWindow) {
        pagingWindow.positionTo_ = 20;
    }

    public static PagingWindow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagingWindowBuilder newBuilder() {
        return (PagingWindowBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PagingWindow();
            case NEW_BUILDER:
                return new PagingWindowBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"positionFrom_", "positionTo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PagingWindow> parser = PARSER;
                if (parser == null) {
                    synchronized (PagingWindow.class) {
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

    static {
        PagingWindow pagingWindow = new PagingWindow();
        DEFAULT_INSTANCE = pagingWindow;
        GeneratedMessageLite.registerDefaultInstance(PagingWindow.class, pagingWindow);
    }
}
