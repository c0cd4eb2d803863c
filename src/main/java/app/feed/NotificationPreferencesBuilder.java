/*
 * Builder for NotificationPreferences; it declares no setters of its own.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationPreferencesBuilder extends GeneratedMessageLite.Builder<NotificationPreferences, NotificationPreferencesBuilder> implements MessageLiteOrBuilder {
    /**
     * Receives the default instance from the NEW_BUILDER case of NotificationPreferences.
     */
    public NotificationPreferencesBuilder(NotificationPreferences defaultInstance) {
        super(defaultInstance);
    }
}
