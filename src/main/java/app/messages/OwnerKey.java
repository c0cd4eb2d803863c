package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final OwnerKey DEFAULT_INSTANCE;
    private static volatile Parser<OwnerKey> PARSER;
    private String ownerId_ = "";
    private String key_ = "";

    static {
        OwnerKey reflectOwnerKey = new OwnerKey();
        DEFAULT_INSTANCE = reflectOwnerKey;
        GeneratedMessageLite.registerDefaultInstance(OwnerKey.class, reflectOwnerKey);
    }

    public static void setKey(OwnerKey instance, String value) {
        instance.getClass();
        instance.key_ = value;
    }

    public static void setOwnerId(OwnerKey instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static OwnerKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerKey defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerKeyBuilder newBuilder() {
        return (OwnerKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerKey();
            case NEW_BUILDER:
                return new OwnerKeyBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "key_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerKey> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerKey.class) {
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
