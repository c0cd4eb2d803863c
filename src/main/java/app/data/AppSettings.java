package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;

import java.io.InputStream;
import java.util.Map;

public final class AppSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COUNTRIES_FIELD_NUMBER = 13;
    public static final int DEMO_PARTNER_TIME_FIELD_NUMBER = 5;
    private static final AppSettings DEFAULT_INSTANCE = new AppSettings();
    public static final int FIRSTSHOWTUTORIALLOOTBOX_FIELD_NUMBER = 6;
    public static final int FIRST_LAUNCH_APP_FIELD_NUMBER = 8;
    public static final int IGNORE_TESTERS_TELEGRAM_FIELD_NUMBER = 11;
    public static final int INFO_MESSAGES_FIELD_NUMBER = 2;
    public static final int IS_LOBBY_OPENED_FIELD_NUMBER = 17;
    public static final int LAST_OPENED_TESTERS_TELEGRAM_FIELD_NUMBER = 10;
    public static final int LAST_REF_OFFER_AT_FIELD_NUMBER = 16;
    public static final int LAST_SHOW_UPDATE_APP_FIELD_NUMBER = 7;
    public static final int LAST_VERSION_CODE_APP_FIELD_NUMBER = 12;
    public static final int MAINTENANCE_SHOWED_FIELD_NUMBER = 4;
    public static final int NIGHT_MODE_FIELD_NUMBER = 1;
    public static final int NOTIFIED_UPDATE_VERSION_FIELD_NUMBER = 3;
    private static volatile Parser<AppSettings> PARSER = null;
    public static final int SESSION_COUNTER_FIELD_NUMBER = 14;
    public static final int SESSION_DURATION_FIELD_NUMBER = 15;
    public static final int TIMEZONE_FIELD_NUMBER = 9;
    private long demoPartnerTime_;
    private boolean firstLaunchApp_;
    private boolean firstShowTutorialLootBox_;
    private boolean ignoreTestersTelegram_;
    private boolean isLobbyOpened_;
    private long lastOpenedTestersTelegram_;
    private long lastRefOfferAt_;
    private long lastShowUpdateApp_;
    private int lastVersionCodeApp_;
    private long maintenanceShowed_;
    private int nightMode_;
    private int notifiedUpdateVersion_;
    private long sessionCounter_;
    private long sessionDuration_;
    private MapFieldLite<String, ShowCounter> infoMessages_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> countries_ = MapFieldLite.emptyMapField();
    private String timezone_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AppSettings.class, DEFAULT_INSTANCE);
    }

    public final Map<String, ShowCounter> getInfoMessagesMap() {
        return Collections.unmodifiableMap(this.infoMessages_);
    }

    public final Map<String, String> getCountriesMap() {
        return Collections.unmodifiableMap(this.countries_);
    }

    public final int getNightMode() {
        return this.nightMode_;
    }

    public final int getNotifiedUpdateVersion() {
        return this.notifiedUpdateVersion_;
    }

    public final long getDemoPartnerTime() {
        return this.demoPartnerTime_;
    }

    public final long getMaintenanceShowed() {
        return this.maintenanceShowed_;
    }

    public final long getLastShowUpdateApp() {
        return this.lastShowUpdateApp_;
    }

    public final String getTimezone() {
        return this.timezone_;
    }

    public final long getLastOpenedTestersTelegram() {
        return this.lastOpenedTestersTelegram_;
    }

    public final boolean isIgnoreTestersTelegram() {
        return this.ignoreTestersTelegram_;
    }

    public final long getSessionCounter() {
        return this.sessionCounter_;
    }

    public final long getSessionDuration() {
        return this.sessionDuration_;
    }

    public final long getLastRefOfferAt() {
        return this.lastRefOfferAt_;
    }

    public final boolean isLobbyOpened() {
        return this.isLobbyOpened_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppSettings();
            case NEW_BUILDER:
                return new AppSettingsBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0002\u0000\u0000\u0001\u0004\u00022\u0003\u0004\u0004\u0002\u0005\u0002\u0006\u0007\u0007\u0002\b\u0007\tȈ\n\u0002\u000b\u0007\f\u0004\r2\u000e\u0002\u000f\u0002\u0010\u0002\u0011\u0007", new Object[]{"nightMode_", "infoMessages_", StringMessageEntries.entry, "notifiedUpdateVersion_", "maintenanceShowed_", "demoPartnerTime_", "firstShowTutorialLootBox_", "lastShowUpdateApp_", "firstLaunchApp_", "timezone_", "lastOpenedTestersTelegram_", "ignoreTestersTelegram_", "lastVersionCodeApp_", "countries_", StringStringEntries.entry, "sessionCounter_", "sessionDuration_", "lastRefOfferAt_", "isLobbyOpened_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AppSettings> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (AppSettings.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSettings parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (AppSettings) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MapFieldLite<String, String> getMutableCountriesMap(AppSettings message) {
        if (!message.countries_.isMutable()) {
            message.countries_ = message.countries_.mutableCopy();
        }
        return message.countries_;
    }

    public static MapFieldLite<String, ShowCounter> getMutableInfoMessagesMap(AppSettings message) {
        if (!message.infoMessages_.isMutable()) {
            message.infoMessages_ = message.infoMessages_.mutableCopy();
        }
        return message.infoMessages_;
    }

    public static void setNightMode(AppSettings message, int value) {
        message.nightMode_ = value;
    }

    public static void setNotifiedUpdateVersion(AppSettings message, int value) {
        message.notifiedUpdateVersion_ = value;
    }

    public static void setSessionCounter(AppSettings message, long value) {
        message.sessionCounter_ = value;
    }

    public static void setSessionDuration(AppSettings message, long value) {
        message.sessionDuration_ = value;
    }

    public static void setTimezone(AppSettings message, String value) {
        value.getClass(); // throws on null
        message.timezone_ = value;
    }

    public static void setDemoPartnerTime(AppSettings message, long value) {
        message.demoPartnerTime_ = value;
    }

    public static void setIgnoreTestersTelegram(AppSettings message) {
        message.ignoreTestersTelegram_ = true;
    }

    public static void setIsLobbyOpened(AppSettings message, boolean value) {
        message.isLobbyOpened_ = value;
    }

    public static void setLastOpenedTestersTelegram(AppSettings message, long value) {
        message.lastOpenedTestersTelegram_ = value;
    }

    public static void setLastRefOfferAt(AppSettings message, long value) {
        message.lastRefOfferAt_ = value;
    }

    public static void setLastShowUpdateApp(AppSettings message, long value) {
        message.lastShowUpdateApp_ = value;
    }

    public static void setLastVersionCodeApp(AppSettings message) {
        message.lastVersionCodeApp_ = 3508;
    }

    public static void setMaintenanceShowed(AppSettings message, long value) {
        message.maintenanceShowed_ = value;
    }
}
