package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationSettings extends GeneratedMessageLite<NotificationSettings, NotificationSettingsBuilder> implements MessageLiteOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private static final NotificationSettings DEFAULT_INSTANCE;
    public static final int IS_ENABLED_FIELD_NUMBER = 2;
    public static final int NOTIFICATIONS_FIELD_NUMBER = 4;
    public static final int OWNER_ID_FIELD_NUMBER = 3;
    private static volatile Parser<NotificationSettings> PARSER = null;
    private String category_ = "";
    private boolean isEnabled_;
    private Internal.ProtobufList<String> notifications_ = GeneratedMessageLite.emptyProtobufList();
    private String ownerId_ = "";

    static {
        NotificationSettings defaultInstance = new NotificationSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationSettings.class, defaultInstance);
    }

    public static NotificationSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationSettings emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationSettings();
            case NEW_BUILDER:
                return new NotificationSettingsBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001Ȉ\u0002\u0007\u0003Ȉ\u0004Ț", new Object[]{"category_", "isEnabled_", "ownerId_", "notifications_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NotificationSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationSettings.class) {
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

    public final boolean isEnabled() {
        return this.isEnabled_;
    }
}
