package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdMessage extends GeneratedMessageLite<OwnerIdMessage, ReferralLookupBuilder> implements MessageLiteOrBuilder {
    private static final OwnerIdMessage DEFAULT_INSTANCE;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerIdMessage> PARSER;
    private String ownerId_ = "";

    static {
        OwnerIdMessage ownerIdMessage = new OwnerIdMessage();
        DEFAULT_INSTANCE = ownerIdMessage;
        GeneratedMessageLite.registerDefaultInstance(OwnerIdMessage.class, ownerIdMessage);
    }

    public static void setOwnerId(OwnerIdMessage ownerIdMessage, String ownerId) {
        ownerIdMessage.getClass();
        ownerId.getClass();
        ownerIdMessage.ownerId_ = ownerId;
    }

    public static OwnerIdMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReferralLookupBuilder newBuilder() {
        return (ReferralLookupBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdMessage();
            case NEW_BUILDER:
                return new ReferralLookupBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerIdMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdMessage.class) {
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
