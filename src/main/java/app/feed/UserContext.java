package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserContext extends GeneratedMessageLite<UserContext, NotificationDetailsBuilder> implements MessageLiteOrBuilder {
    public static final int COUNTRY_CODE_FIELD_NUMBER = 6;
    private static final UserContext DEFAULT_INSTANCE;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 7;
    public static final int INSTALL_ID_FIELD_NUMBER = 4;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 3;
    private static volatile Parser<UserContext> PARSER = null;
    public static final int TIMEZONE_FIELD_NUMBER = 5;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String countryCode_ = "";
    private String displayName_ = "";
    private String installId_ = "";
    private String language_ = "";
    private String ownerId_ = "";
    private String timezone_ = "";
    private String token_ = "";

    static {
        UserContext defaultInstance = new UserContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserContext.class, defaultInstance);
    }

    public static void setCountryCode(UserContext message, String value) {
        value.getClass();
        message.countryCode_ = value;
    }

    public static void setInstallId(UserContext message, String value) {
        value.getClass();
        message.installId_ = value;
    }

    public static void setLanguage(UserContext message, String value) {
        value.getClass();
        message.language_ = value;
    }

    public static void setOwnerId(UserContext message, String value) {
        value.getClass();
        message.ownerId_ = value;
    }

    public static void setTimezone(UserContext message, String value) {
        value.getClass();
        message.timezone_ = value;
    }

    public static void setToken(UserContext message, String value) {
        value.getClass();
        message.token_ = value;
    }

    public static UserContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserContext emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationDetailsBuilder newBuilder() {
        return (NotificationDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserContext();
            case NEW_BUILDER:
                return new NotificationDetailsBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ", new Object[]{"token_", "language_", "ownerId_", "installId_", "timezone_", "countryCode_", "displayName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserContext> parser = PARSER;
                if (parser == null) {
                    synchronized (UserContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
