package notificationsettings

import app.messages2.Category

/** A row of the notification settings: a category and whether the player gets its notifications. */
data class NotificationSettingItem(val category: Category, val enabled: Boolean)
