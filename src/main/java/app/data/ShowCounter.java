package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ShowCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COUNT_DISPLAY_FIELD_NUMBER = 2;
    private static final ShowCounter DEFAULT_INSTANCE;
    public static final int NEXT_SHOWED_FIELD_NUMBER = 1;
    private static volatile Parser<ShowCounter> PARSER;
    private long countDisplay_;
    private long nextShowed_;

    public static void setCountDisplay(ShowCounter showCounter, long j) {
        showCounter.countDisplay_ = j;
    }

    public static void setNextShowed(ShowCounter showCounter, long j) {
        showCounter.nextShowed_ = j;
    }

    static {
        ShowCounter showCounter = new ShowCounter();
        DEFAULT_INSTANCE = showCounter;
        GeneratedMessageLite.registerDefaultInstance(ShowCounter.class, showCounter);
    }

    public static ShowCounter defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShowCounter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShowCounterBuilder newBuilder() {
        return (ShowCounterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ShowCounter();
            case NEW_BUILDER:
                return new ShowCounterBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"nextShowed_", "countDisplay_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0002\u0002\u0002", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShowCounter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getCountDisplay() {
        return this.countDisplay_;
    }

    public final long getNextShowed() {
        return this.nextShowed_;
    }
}
