package notification

/** The notification permission screen's one-off events: close it, or ask the system for the permission. */
enum class PermissionEvent { Close, RequestPermission }
