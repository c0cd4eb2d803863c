package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LastTimeUpdate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LAST_TIME_UPDATE_FIELD_NUMBER = 1;
    private static final LastTimeUpdate DEFAULT_INSTANCE;
    private static volatile Parser<LastTimeUpdate> PARSER;
    private long lastTimeUpdate_;

    static {
        LastTimeUpdate lastTimeUpdate = new LastTimeUpdate();
        DEFAULT_INSTANCE = lastTimeUpdate;
        GeneratedMessageLite.registerDefaultInstance(LastTimeUpdate.class, lastTimeUpdate);
    }

    public static void setLastTimeUpdate(LastTimeUpdate lastTimeUpdate, long value) {
        lastTimeUpdate.lastTimeUpdate_ = value;
    }

    public static LastTimeUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LastTimeUpdate emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LastTimeUpdate();
            case NEW_BUILDER:
                return new LastTimeUpdateBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"lastTimeUpdate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LastTimeUpdate.class) {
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
}
