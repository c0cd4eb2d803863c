package app.fcm;

/**
 * How a push message is delivered: shown in the app as an in-app message, only as a system
 * notification, or only handled in the background.
 */
public enum MessagePriority {
    IN_APP_MESSAGE_PRIORITY,
    ONLY_NOTIFICATION,
    ONLY_BACKGROUND
}
