package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OwnerId DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private String ownerId_ = "";

    static {
        DEFAULT_INSTANCE = new OwnerId();
        GeneratedMessageLite.registerDefaultInstance(OwnerId.class, DEFAULT_INSTANCE);
    }

    public static void setOwnerId(OwnerId message, String value) {
        message.getClass();
        value.getClass();
        message.ownerId_ = value;
    }

    public static OwnerId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerId defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdBuilder newBuilder() {
        return (OwnerIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"ownerId_"});
            case NEW_MUTABLE_INSTANCE:
                return new OwnerId();
            case NEW_BUILDER:
                return new OwnerIdBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerId.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
