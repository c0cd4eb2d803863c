package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdEnvelope extends GeneratedMessageLite<OwnerIdEnvelope, OwnerIdEnvelopeBuilder> implements MessageLiteOrBuilder {
    private static final OwnerIdEnvelope DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerIdEnvelope> PARSER;
    private String ownerId_ = "";

    static {
        OwnerIdEnvelope ownerIdEnvelope = new OwnerIdEnvelope();
        DEFAULT_INSTANCE = ownerIdEnvelope;
        GeneratedMessageLite.registerDefaultInstance(OwnerIdEnvelope.class, ownerIdEnvelope);
    }

    public static void setOwnerId(OwnerIdEnvelope ownerIdEnvelope, String ownerId) {
        ownerIdEnvelope.getClass();
        ownerId.getClass();
        ownerIdEnvelope.ownerId_ = ownerId;
    }

    public static OwnerIdEnvelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdEnvelopeBuilder newBuilder() {
        return (OwnerIdEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdEnvelope();
            case NEW_BUILDER:
                return new OwnerIdEnvelopeBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerIdEnvelope> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdEnvelope.class) {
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
