package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final OwnerInfo DEFAULT_INSTANCE = new OwnerInfo();
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnerInfo> PARSER;
    private String ownerId_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerInfo();
            case NEW_BUILDER:
                return new OwnerInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"ownerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerInfo.class) {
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

    public static OwnerInfo getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerInfoBuilder newBuilder() {
        return (OwnerInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOwnerId(OwnerInfo info, String str) {
        str.getClass();
        info.ownerId_ = str;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerInfo.class, DEFAULT_INSTANCE);
    }

    public static OwnerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
