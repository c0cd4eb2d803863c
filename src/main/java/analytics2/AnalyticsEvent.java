package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AnalyticsEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int APPSFLYER_ID_FIELD_NUMBER = 6;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 7;
    public static final int EVENT_FIELD_NUMBER = 2;
    private static final AnalyticsEvent DEFAULT_INSTANCE = new AnalyticsEvent();
    public static final int IS_AD_CAMPAIGN_FIELD_NUMBER = 5;
    public static final int LABELS_FIELD_NUMBER = 8;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<AnalyticsEvent> PARSER;
    public static final int USER_ID_FIELD_NUMBER = 4;
    public static final int VALUE_FIELD_NUMBER = 3;
    private boolean isAdCampaign_;
    private ScreenEvent labels_;
    private String ownerId_ = "";
    private String event_ = "";
    private String value_ = "";
    private String userId_ = "";
    private String appsflyerId_ = "";
    private String countryCode_ = "";

    public static AnalyticsEventBuilder newBuilder() {
        return (AnalyticsEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAppsflyerId(AnalyticsEvent obj, String value) {
        obj.getClass();
        value.getClass();
        obj.appsflyerId_ = value;
    }

    public static void setCountryCode(AnalyticsEvent obj, String value) {
        obj.getClass();
        value.getClass();
        obj.countryCode_ = value;
    }

    public static void setEvent(AnalyticsEvent obj, String value) {
        obj.getClass();
        value.getClass();
        obj.event_ = value;
    }

    public static void setIsAdCampaign(AnalyticsEvent obj, boolean value) {
        obj.isAdCampaign_ = value;
    }

    public static void setLabels(AnalyticsEvent obj, ScreenEvent value) {
        obj.getClass();
        value.getClass();
        obj.labels_ = value;
    }

    public static void setOwnerId(AnalyticsEvent obj, String value) {
        obj.getClass();
        value.getClass();
        obj.ownerId_ = value;
    }

    public static void setUserId(AnalyticsEvent obj, String value) {
        obj.getClass();
        value.getClass();
        obj.userId_ = value;
    }

    public static void setValue(AnalyticsEvent obj, String value) {
        obj.getClass();
        value.getClass();
        obj.value_ = value;
    }

    public static AnalyticsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AnalyticsEvent getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AnalyticsEvent();
            case NEW_BUILDER:
                return new AnalyticsEventBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {
                        "ownerId_",
                        "event_",
                        "value_",
                        "userId_",
                        "isAdCampaign_",
                        "appsflyerId_",
                        "countryCode_",
                        "labels_"
                };
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0208\u0007\u0208\b\t",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AnalyticsEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (AnalyticsEvent.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(AnalyticsEvent.class, DEFAULT_INSTANCE);
    }
}
