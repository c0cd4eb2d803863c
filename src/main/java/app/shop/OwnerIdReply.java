package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdReply extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerIdReply> PARSER = null;
    private static final OwnerIdReply DEFAULT_INSTANCE = new OwnerIdReply();
    private String ownerId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerIdReply.class, DEFAULT_INSTANCE);
    }

    public static void setOwnerId(OwnerIdReply ownerIdReply, String str) {
        ownerIdReply.getClass();
        str.getClass();
        ownerIdReply.ownerId_ = str;
    }

    public static OwnerIdReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdReply defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdReplyBuilder newBuilder() {
        return (OwnerIdReplyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdReply();
            case NEW_BUILDER:
                return new OwnerIdReplyBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerIdReply> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdReply.class) {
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
