package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ScreenEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ADS_FORMAT_FIELD_NUMBER = 3;
    private static final ScreenEvent DEFAULT_INSTANCE;
    private static volatile Parser<ScreenEvent> PARSER = null;
    public static final int SCREEN_FIELD_NUMBER = 1;
    public static final int SCREEN_GROUP_FIELD_NUMBER = 2;
    public static final int SESSION_ID_FIELD_NUMBER = 5;
    public static final int VERSION_FIELD_NUMBER = 4;
    private String adsFormat_ = "";
    private String screenGroup_ = "";
    private String screen_ = "";
    private String sessionId_ = "";
    private String version_ = "";

    static {
        ScreenEvent screenEvent = new ScreenEvent();
        DEFAULT_INSTANCE = screenEvent;
        GeneratedMessageLite.registerDefaultInstance(ScreenEvent.class, screenEvent);
    }

    public static void setAdsFormat(ScreenEvent screenEvent, String str) {
        str.getClass();
        screenEvent.adsFormat_ = str;
    }

    public static void setScreen(ScreenEvent screenEvent, String str) {
        str.getClass();
        screenEvent.screen_ = str;
    }

    public static void setScreenGroup(ScreenEvent screenEvent, String str) {
        str.getClass();
        screenEvent.screenGroup_ = str;
    }

    public static void setSessionId(ScreenEvent screenEvent, String str) {
        str.getClass();
        screenEvent.sessionId_ = str;
    }

    public static void setDefaultVersion(ScreenEvent screenEvent) {
        screenEvent.version_ = "v2";
    }

    public static ScreenEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScreenEventBuilder newBuilder() {
        return (ScreenEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ScreenEvent();
            case NEW_BUILDER:
                return new ScreenEventBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"screen_", "screenGroup_", "adsFormat_", "version_", "sessionId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScreenEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenEvent.class) {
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
