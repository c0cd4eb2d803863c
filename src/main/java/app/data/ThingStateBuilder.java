package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Builds AppSettings, not ThingState: every method casts this.instance to AppSettings, so this
 * builder must wrap an AppSettings message.
 */
public final class ThingStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setStartTime(long value) {
        // copyOnWrite comes first, so a message already returned by build() is not modified by
        // later calls.
        copyOnWrite();
        AppSettings.setLastShowUpdateApp((AppSettings) this.instance, value);
    }

    public final void clearStartTime() {
        copyOnWrite();
        AppSettings.setLastVersionCodeApp((AppSettings) this.instance);
    }

    public final void setEndTime(long value) {
        copyOnWrite();
        AppSettings.setMaintenanceShowed((AppSettings) this.instance, value);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        AppSettings.setNightMode((AppSettings) this.instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();
        AppSettings.setNotifiedUpdateVersion((AppSettings) this.instance, value);
    }

    public final void setDeadline(long value) {
        copyOnWrite();
        AppSettings.setSessionCounter((AppSettings) this.instance, value);
    }

    public final void setExpiry(long value) {
        copyOnWrite();
        AppSettings.setSessionDuration((AppSettings) this.instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        AppSettings.setTimezone((AppSettings) this.instance, value);
    }

    public final void clearEntries() {
        copyOnWrite();
        // Clears the map reached through getMutableCountriesMap, the same one putAllEntries fills;
        // putEntry writes a different map.
        AppSettings.getMutableCountriesMap((AppSettings) this.instance).clear();
    }

    public final void putAllEntries(Map map) {
        copyOnWrite();
        AppSettings.getMutableCountriesMap((AppSettings) this.instance).putAll(map);
    }

    public final void putEntry(String key, ShowCounter value) {
        // The null checks run before copyOnWrite, so a null key or value throws
        // NullPointerException and leaves the builder untouched.
        key.getClass();
        value.getClass();
        copyOnWrite();
        AppSettings.getMutableInfoMessagesMap((AppSettings) this.instance).put(key, value);
    }

    public final void setCooldown(long value) {
        copyOnWrite();
        AppSettings.setDemoPartnerTime((AppSettings) this.instance, value);
    }

    public final void clearCooldown() {
        copyOnWrite();
        AppSettings.setIgnoreTestersTelegram((AppSettings) this.instance);
    }

    public final void setEnabled(boolean value) {
        copyOnWrite();
        AppSettings.setIsLobbyOpened((AppSettings) this.instance, value);
    }

    public final void setResetTime(long value) {
        copyOnWrite();
        AppSettings.setLastOpenedTestersTelegram((AppSettings) this.instance, value);
    }

    public final void setWindow(long value) {
        copyOnWrite();
        AppSettings.setLastRefOfferAt((AppSettings) this.instance, value);
    }

    public ThingStateBuilder(GeneratedMessageLite builderLite) {
        super(builderLite);
    }
}
