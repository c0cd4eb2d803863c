package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OwnerIdRequest2 DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerIdRequest2> PARSER;
    private String id_ = "";
    private String ownerId_ = "";

    static {
        OwnerIdRequest2 ownerIdRequest2 = new OwnerIdRequest2();
        DEFAULT_INSTANCE = ownerIdRequest2;

        GeneratedMessageLite.registerDefaultInstance(OwnerIdRequest2.class, ownerIdRequest2);
    }

    public static void setId(OwnerIdRequest2 ownerIdRequest2, String str) {
        // null check
        str.getClass();
        ownerIdRequest2.id_ = str;
    }

    public static void setOwnerId(OwnerIdRequest2 ownerIdRequest2, String str) {
        // null check
        str.getClass();
        ownerIdRequest2.ownerId_ = str;
    }

    public static OwnerIdRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdRequest2 defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdRequestBuilder2 newBuilder() {
        return (OwnerIdRequestBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"ownerId_", "id_"});
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdRequest2();
            case NEW_BUILDER:
                return new OwnerIdRequestBuilder2(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdRequest2.class) {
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
