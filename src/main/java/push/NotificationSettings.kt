package push

/** The graph's notification settings singleton (AppComponent's `notificationSettings`). */
class NotificationSettings
