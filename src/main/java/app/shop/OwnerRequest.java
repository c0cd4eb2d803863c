package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OwnerRequest DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerRequest> PARSER;
    private String ownerId_ = "";

    static {
        OwnerRequest ownerRequest = new OwnerRequest();
        DEFAULT_INSTANCE = ownerRequest;

        GeneratedMessageLite.registerDefaultInstance(OwnerRequest.class, ownerRequest);
    }

    public static void setOwnerId(OwnerRequest ownerRequest, String str) {
        // null check
        str.getClass();
        ownerRequest.ownerId_ = str;
    }

    public static OwnerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRequest defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerRequestBuilder newBuilder() {
        return (OwnerRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"ownerId_"});
            case NEW_MUTABLE_INSTANCE:
                return new OwnerRequest();
            case NEW_BUILDER:
                return new OwnerRequestBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerRequest.class) {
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
