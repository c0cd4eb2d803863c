/*
 * Changes an AppSettings message through the protobuf-lite builder. Each method first calls
 * copyOnWrite, so the builder's instance is its own before anything is written. It then hands that
 * instance to the matching AppSettings static mutator, or to one of its getMutable map accessors.
 * Most setters take the new value as an argument.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Every method casts this.instance to AppSettings, so this builder must wrap an AppSettings
 * message.
 */
public final class AppSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setLastShowUpdateApp(long value) {
        copyOnWrite();
        AppSettings.setLastShowUpdateApp((AppSettings) this.instance, value);
    }

    /**
     * Takes no argument, so the value written is decided inside AppSettings.setLastVersionCodeApp,
     * not by the caller; setIgnoreTestersTelegram works the same way.
     */
    public final void setLastVersionCodeApp() {
        copyOnWrite();
        AppSettings.setLastVersionCodeApp((AppSettings) this.instance);
    }

    public final void setMaintenanceShowed(long value) {
        copyOnWrite();
        AppSettings.setMaintenanceShowed((AppSettings) this.instance, value);
    }

    public final void setNightMode(int value) {
        copyOnWrite();
        AppSettings.setNightMode((AppSettings) this.instance, value);
    }

    public final void setNotifiedUpdateVersion(int value) {
        copyOnWrite();
        AppSettings.setNotifiedUpdateVersion((AppSettings) this.instance, value);
    }

    public final void setSessionCounter(long value) {
        copyOnWrite();
        AppSettings.setSessionCounter((AppSettings) this.instance, value);
    }

    public final void setSessionDuration(long value) {
        copyOnWrite();
        AppSettings.setSessionDuration((AppSettings) this.instance, value);
    }

    public final void setTimezone(String value) {
        copyOnWrite();
        AppSettings.setTimezone((AppSettings) this.instance, value);
    }

    public final void clearCountries() {
        copyOnWrite();
        // Clears the map reached through getMutableCountriesMap, the same one putAllCountries
        // fills; putInfoMessages writes a different map.
        AppSettings.getMutableCountriesMap((AppSettings) this.instance).clear();
    }

    /**
     * Adds the entries of the given map to the countries map; a key already present gets the new
     * value, as with Map.putAll.
     */
    public final void putAllCountries(Map map) {
        copyOnWrite();
        AppSettings.getMutableCountriesMap((AppSettings) this.instance).putAll(map);
    }

    /**
     * The getClass calls throw NullPointerException for a null key or value before copyOnWrite
     * runs, so a rejected call leaves the builder's instance unchanged.
     */
    public final void putInfoMessages(String key, ShowCounter value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        AppSettings.getMutableInfoMessagesMap((AppSettings) this.instance).put(key, value);
    }

    public final void setDemoPartnerTime(long value) {
        copyOnWrite();
        AppSettings.setDemoPartnerTime((AppSettings) this.instance, value);
    }

    public final void setIgnoreTestersTelegram() {
        copyOnWrite();
        AppSettings.setIgnoreTestersTelegram((AppSettings) this.instance);
    }

    public final void setIsLobbyOpened(boolean value) {
        copyOnWrite();
        AppSettings.setIsLobbyOpened((AppSettings) this.instance, value);
    }

    public final void setLastOpenedTestersTelegram(long value) {
        copyOnWrite();
        AppSettings.setLastOpenedTestersTelegram((AppSettings) this.instance, value);
    }

    public final void setLastRefOfferAt(long value) {
        copyOnWrite();
        AppSettings.setLastRefOfferAt((AppSettings) this.instance, value);
    }

    /**
     * The superclass keeps the given message as this builder's default instance, and every setter
     * above works through copyOnWrite against it.
     */
    public AppSettingsBuilder(GeneratedMessageLite builderLite) {
        super(builderLite);
    }
}
