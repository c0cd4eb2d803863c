/*
 * Builder for NotificationSettings; it declares no setters of its own.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationSettingsBuilder extends GeneratedMessageLite.Builder<NotificationSettings, NotificationSettingsBuilder> implements MessageLiteOrBuilder {
    /**
     * Receives the default instance from the NEW_BUILDER case of NotificationSettings.
     */
    public NotificationSettingsBuilder(NotificationSettings defaultInstance) {
        super(defaultInstance);
    }
}
