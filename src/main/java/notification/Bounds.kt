package notification

/**
 * A button action of the notification permission screen (NotificationAction ALLOW, DENY, LATER).
 */
interface Bounds
