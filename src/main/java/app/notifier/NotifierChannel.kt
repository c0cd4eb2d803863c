package app.notifier

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.selvovo.com.R

/** The channel the reminder pushes are posted on ("notifier_channel_id"). */
object NotifierChannel {
    const val ID = "notifier_channel_id"

    /** Makes the channel on first use (Android 8 and later); false when the system has none after. */
    fun ensure(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val manager = context.getSystemService(NotificationManager::class.java) ?: return false
        if (manager.getNotificationChannel(ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        return manager.getNotificationChannel(ID) != null
    }
}
