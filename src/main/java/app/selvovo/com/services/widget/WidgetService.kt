package app.selvovo.com.services.widget

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Lost: the home-screen rate widget's update service (its Hilt base `app.services.WidgetServiceBase` and its job,
 * `app.notify.CoroutineTaskRunner`, are out). Only what FCMService calls: this version declares no widget
 * provider, so there is no widget job to restart after a push (as `support2.GlideCacheCleaner.refresh` finds none).
 */
class WidgetService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        fun restartJob(context: Context) {}
    }
}
