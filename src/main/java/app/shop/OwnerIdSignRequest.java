package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdSignRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OwnerIdSignRequest DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerIdSignRequest> PARSER;
    public static final int SIGN_FIELD_NUMBER = 3;
    private String id_ = "";
    private String ownerId_ = "";
    private String sign_ = "";

    static {
        OwnerIdSignRequest ownerIdSignRequest = new OwnerIdSignRequest();
        DEFAULT_INSTANCE = ownerIdSignRequest;

        GeneratedMessageLite.registerDefaultInstance(OwnerIdSignRequest.class, ownerIdSignRequest);
    }

    public static void setId(OwnerIdSignRequest ownerIdSignRequest, String str) {
        // null check
        str.getClass();
        ownerIdSignRequest.id_ = str;
    }

    public static void setOwnerId(OwnerIdSignRequest ownerIdSignRequest, String str) {
        // null check
        str.getClass();
        ownerIdSignRequest.ownerId_ = str;
    }

    public static void setSign(OwnerIdSignRequest ownerIdSignRequest, String str) {
        // null check
        str.getClass();
        ownerIdSignRequest.sign_ = str;
    }

    public static OwnerIdSignRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdSignRequest defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdSignRequestBuilder newBuilder() {
        return (OwnerIdSignRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"ownerId_", "id_", "sign_"});
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdSignRequest();
            case NEW_BUILDER:
                return new OwnerIdSignRequestBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdSignRequest.class) {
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
