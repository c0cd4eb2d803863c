package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerLanguageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static final OwnerLanguageInfo DEFAULT_INSTANCE = new OwnerLanguageInfo();
    private static volatile Parser<OwnerLanguageInfo> PARSER;
    private String ownerId_ = "";
    private String languageCode_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnerLanguageInfo();
            case NEW_BUILDER:
                return new OwnerLanguageInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"ownerId_", "languageCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnerLanguageInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerLanguageInfo.class) {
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

    public static OwnerLanguageInfo getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnerLanguageInfoBuilder newBuilder() {
        return (OwnerLanguageInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOwnerId(OwnerLanguageInfo info, String str) {
        str.getClass();
        info.ownerId_ = str;
    }

    public static void setLanguageCode(OwnerLanguageInfo info, String str) {
        str.getClass();
        info.languageCode_ = str;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnerLanguageInfo.class, DEFAULT_INSTANCE);
    }

    public static OwnerLanguageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
