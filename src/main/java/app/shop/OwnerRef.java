package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerRef extends GeneratedMessageLite<OwnerRef, VerifyRequestBuilder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerRef> PARSER;
    private static final OwnerRef DEFAULT_INSTANCE = new OwnerRef();
    private String ownerId_ = "";
    private String id_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerRef.class, DEFAULT_INSTANCE);
    }

    public static void setId(OwnerRef instance, String value) {
        instance.getClass();
        value.getClass();
        instance.id_ = value;
    }

    public static void setOwnerId(OwnerRef instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static OwnerRef defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRef defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static VerifyRequestBuilder newOwnedBuilder() {
        return (VerifyRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser newParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerRef();
            case NEW_BUILDER:
                return new VerifyRequestBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objectsInfoToBeInitialized = {"ownerId_", "id_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objectsInfoToBeInitialized);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerRef.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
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
