package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerIdEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerIdEvent> PARSER = null;
    private static final OwnerIdEvent DEFAULT_INSTANCE = new OwnerIdEvent();
    private String ownerId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerIdEvent.class, DEFAULT_INSTANCE);
    }

    public static void setOwnerId(OwnerIdEvent ownerIdEvent, String str) {
        ownerIdEvent.getClass();
        str.getClass();
        ownerIdEvent.ownerId_ = str;
    }

    public static OwnerIdEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerIdEventBuilder newBuilder() {
        return (OwnerIdEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerIdEvent();
            case NEW_BUILDER:
                return new OwnerIdEventBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerIdEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerIdEvent.class) {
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
