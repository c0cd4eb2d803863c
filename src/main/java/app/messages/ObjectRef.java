package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ObjectRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OBJECT_KEY_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final ObjectRef DEFAULT_INSTANCE;
    private static volatile Parser<ObjectRef> PARSER;
    private String ownerId_ = "";
    private String objectKey_ = "";

    static {
        ObjectRef instance0 = new ObjectRef();
        DEFAULT_INSTANCE = instance0;
        GeneratedMessageLite.registerDefaultInstance(ObjectRef.class, instance0);
    }

    public static void setObjectKey(ObjectRef instance, String value) {
        instance.getClass();
        instance.objectKey_ = value;
    }

    public static void setOwnerId(ObjectRef instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static ObjectRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ObjectRef defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ObjectRefBuilder newBuilder() {
        return (ObjectRefBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ObjectRef();
            case NEW_BUILDER:
                return new ObjectRefBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"ownerId_", "objectKey_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ObjectRef> parser = PARSER;
                if (parser == null) {
                    synchronized (ObjectRef.class) {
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
