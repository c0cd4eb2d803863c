package notification

/**
 * The answer to the notification permission request (PermissionResult GRANTED, DENIED).
 */
interface ChartAction
