package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerFreeStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OwnerFreeStatus DEFAULT_INSTANCE = new OwnerFreeStatus();
    public static final int IS_FREE_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerFreeStatus> PARSER;
    private boolean isFree_;
    private String ownerId_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerFreeStatus();
            case NEW_BUILDER:
                return new OwnerFreeStatusBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0007", new Object[]{"ownerId_", "isFree_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerFreeStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerFreeStatus.class) {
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

    public static OwnerFreeStatus getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerFreeStatusBuilder newBuilder() {
        return (OwnerFreeStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOwnerId(OwnerFreeStatus status, String str) {
        str.getClass();
        status.ownerId_ = str;
    }

    public static void setIsFree(OwnerFreeStatus status, boolean z) {
        status.isFree_ = z;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerFreeStatus.class, DEFAULT_INSTANCE);
    }

    public static OwnerFreeStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
