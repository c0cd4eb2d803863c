package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OwnerIdPayload DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerIdPayload> PARSER;
    private String id_ = "";
    private String ownerId_ = "";

    static {
        OwnerIdPayload ownerIdPayload = new OwnerIdPayload();
        DEFAULT_INSTANCE = ownerIdPayload;

        GeneratedMessageLite.registerDefaultInstance(OwnerIdPayload.class, ownerIdPayload);
    }

    public static void setId(OwnerIdPayload ownerIdPayload, String str) {
        // null check
        str.getClass();
        ownerIdPayload.id_ = str;
    }

    public static void setOwnerId(OwnerIdPayload ownerIdPayload, String str) {
        // null check
        str.getClass();
        ownerIdPayload.ownerId_ = str;
    }

    public static OwnerIdPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdPayload defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdPayloadBuilder newBuilder() {
        return (OwnerIdPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"ownerId_", "id_"});
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdPayload();
            case NEW_BUILDER:
                return new OwnerIdPayloadBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdPayload.class) {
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
