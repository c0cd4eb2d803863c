package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int HASMORE_FIELD_NUMBER = 2;
    public static final int KEY_FIELD_NUMBER = 1;
    private static final KeyStatus DEFAULT_INSTANCE;
    private static volatile Parser<KeyStatus> PARSER;
    private boolean hasMore_;
    private String key_ = "";

    static {
        KeyStatus keyStatus = new KeyStatus();
        DEFAULT_INSTANCE = keyStatus;
        GeneratedMessageLite.registerDefaultInstance(KeyStatus.class, keyStatus);
    }

    public static void setHasMore(KeyStatus keyStatus, boolean value) {
        keyStatus.hasMore_ = value;
    }

    public static void setKey(KeyStatus keyStatus, String str) {
        str.getClass();
        keyStatus.key_ = str;
    }

    public static KeyStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyStatusBuilder builder() {
        return (KeyStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyStatus();
            case NEW_BUILDER:
                return new KeyStatusBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0007", new Object[]{"key_", "hasMore_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyStatus.class) {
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

    public final boolean getHasMore() {
        return this.hasMore_;
    }

    public final String getKey() {
        return this.key_;
    }
}
