package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SignedRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<SignedRef> PARSER;
    private static final SignedRef DEFAULT_INSTANCE = new SignedRef();
    public static final int SIGN_FIELD_NUMBER = 3;
    private String ownerId_ = "";
    private String id_ = "";
    private String sign_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SignedRef.class, DEFAULT_INSTANCE);
    }

    public static void setOwnerId(SignedRef instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static void setSign(SignedRef instance, String value) {
        instance.getClass();
        value.getClass();
        instance.sign_ = value;
    }

    public static SignedRef defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignedRef defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static SignedRefBuilder newOwnedBuilder() {
        return (SignedRefBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser newParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SignedRef();
            case NEW_BUILDER:
                return new SignedRefBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objectsInfoToBeInitialized = {"ownerId_", "id_", "sign_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", objectsInfoToBeInitialized);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SignedRef.class) {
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
