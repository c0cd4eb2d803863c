package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerIdRequest> PARSER = null;
    private static final OwnerIdRequest DEFAULT_INSTANCE = new OwnerIdRequest();
    private String ownerId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerIdRequest.class, DEFAULT_INSTANCE);
    }

    public static void setOwnerId(OwnerIdRequest ownerIdRequest, String str) {
        ownerIdRequest.getClass();
        str.getClass();
        ownerIdRequest.ownerId_ = str;
    }

    public static OwnerIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdRequestBuilder newBuilder() {
        return (OwnerIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdRequest();
            case NEW_BUILDER:
                return new OwnerIdRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdRequest.class) {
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
