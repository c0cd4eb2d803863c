package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ObjectKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final ObjectKey DEFAULT_INSTANCE;
    private static volatile Parser<ObjectKey> PARSER;
    private long id_;
    private String ownerId_ = "";
    private String key_ = "";

    static {
        ObjectKey reflectObjectKey = new ObjectKey();
        DEFAULT_INSTANCE = reflectObjectKey;
        GeneratedMessageLite.registerDefaultInstance(ObjectKey.class, reflectObjectKey);
    }

    public static void setKey(ObjectKey instance, String value) {
        instance.getClass();
        value.getClass();
        instance.key_ = value;
    }

    public static void setOwnerId(ObjectKey instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static ObjectKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ObjectKey defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ObjectKeyBuilder newBuilder() {
        return (ObjectKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ObjectKey();
            case NEW_BUILDER:
                return new ObjectKeyBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "key_", "id_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ObjectKey> parser = PARSER;
                if (parser == null) {
                    synchronized (ObjectKey.class) {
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
