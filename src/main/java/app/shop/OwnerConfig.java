package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    public static final int WITH_REORDER_FIELD_NUMBER = 2;

    private static final OwnerConfig DEFAULT_INSTANCE = new OwnerConfig();
    private static volatile Parser<OwnerConfig> PARSER;

    private String ownerId_ = "";
    private boolean withReorder_;

    public static OwnerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerConfig getCopyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerConfigBuilder newBuilder() {
        return (OwnerConfigBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOwnerId(OwnerConfig message, String value) {
        value.getClass();
        message.ownerId_ = value;
    }

    public static void setWithReorder(OwnerConfig message, boolean value) {
        message.withReorder_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerConfig();
            case NEW_BUILDER:
                return new OwnerConfigBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                    "ownerId_",
                    "withReorder_"
                };
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerConfig.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerConfig.class, DEFAULT_INSTANCE);
    }
}
