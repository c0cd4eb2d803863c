/*
 * Handles incoming push messages and new registration tokens. A message carrying data is first
 * stored through repository and then shown as a notification whose tap opens the app's launch
 * activity with the data as extras. The widget job is restarted after every message, with or
 * without data. New tokens are saved through repository, and failures are only logged. Both
 * handlers block the calling thread with runBlocking until the repository call returns.
 */
package app.selvovo.com.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import app.selvovo.com.R
import app.selvovo.com.services.widget.WidgetService
import com.google.firebase.messaging.RemoteMessage
import logging.LogHolder
import app.deals2.DealCompletionHandler
import app.locale.FcmRepositoryHolder
import io.grpc.internal.LocalStoreRepository
import java.util.Calendar
import java.util.Objects
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import app.channel.GeneratedFcmService
import androidx.core.app.NotificationCompat.Builder as ContextHolder
import androidx.core.app.NotificationCompat.BigTextStyle as InvoiceGeneratedDto

class FCMService : GeneratedFcmService() {

    private val scope = SupervisorJob()

    private val messageScope = SupervisorJob()

    /**
     * Read by both message and token handling; a lateinit read before assignment throws.
     */
    lateinit var repository: FcmRepositoryHolder

    internal lateinit var settings: DealCompletionHandler

    lateinit var dispatcher: LocalStoreRepository

    companion object {
        private const val INITIAL_VALUE = 0
        private fun showNotification(
            fcmService: FCMService,
            title: String?,
            body: String?,
            data: Map<String, String>,
        ) {
            // Nothing is shown only when both title and body are missing; either one alone is
            // enough.
            if (title == null && body == null) return

            val channelId = fcmService.getString(R.string.notification_channel_id)
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder =
                ContextHolder(fcmService, channelId).apply {
                    setSmallIcon(R.drawable.ic_notification)
                    setContentTitle(title)
                    setContentText(body)
                    setStyle(InvoiceGeneratedDto().bigText(body))
                    setAutoCancel(true)
                    setSound(defaultSoundUri)
                }

            // Falls back to an empty Intent when the package has no launch activity.
            val intent =
                fcmService.packageManager.getLaunchIntentForPackage(fcmService.packageName)
                    ?: Intent()
            val bundle = data.entries.fold(Bundle()) { acc, (key, value) ->
                acc.putString(key, value)
                acc
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Folds only the value hashes in keySet order, ignoring keys: values hashing to a then
            // b give 31*(31*0+a)+b = 31a+b. This number feeds only the request code, not the id
            // passed to notify.
            val notificationId =
                bundle.keySet().fold(INITIAL_VALUE) { hashCode, key -> 31 * hashCode + bundle.get(key)!!.hashCode() }
            intent.putExtras(bundle)
            // PendingIntent matching ignores extras, so payloads with equal request codes share
            // one PendingIntent. With FLAG_UPDATE_CURRENT, a later message would replace the
            // extras of an earlier notification that is still shown; deriving the code from the
            // values keeps different payloads apart.
            val pendingIntent = PendingIntent.getActivity(
                fcmService,
                31 * notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

            notificationBuilder.setContentIntent(pendingIntent)
            val notificationManager: NotificationManager =
                fcmService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26, and the channel is created before
            // notify so the notification can be posted to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = fcmService.getString(R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(channelId, channelName, importance)
                notificationManager.createNotificationChannel(channel)
            }
            // The id is the current time in milliseconds cut to an Int, so calls in different
            // milliseconds post separate notifications rather than replacing one.
            notificationManager.notify(
                Calendar
                    .getInstance()
                    .timeInMillis
                    .toInt(),
                notificationBuilder.build(),
            )
        }
    }

    override fun onDestroy() {
        println("App onCreate Destroy")
        LogHolder.logger.t()
        super.onDestroy()
        // Cancelling both jobs stops any coroutine still attached to them once the service goes
        // away.
        scope.cancel()
        messageScope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        LogHolder.logger.t()
        LogHolder.logger.t()
        remoteMessage.rawData
        LogHolder.logger.t()
        Objects.toString(remoteMessage.notification)
        LogHolder.logger.t()
        Objects.toString(remoteMessage.data)
        LogHolder.logger.t()
        // Messages with no data are neither stored nor shown here. The save finishes before the
        // notification is built.
        if (remoteMessage.data.isNotEmpty()) {
            runBlocking {
                repository.saveMessage(remoteMessage)
                showNotification(this@FCMService, title, body, remoteMessage.data)
            }
        }
        WidgetService.restartJob(applicationContext)
    }

    override fun onNewToken(token: String) {
        LogHolder.logger.t()
        // The SupervisorJob serves as the context of the blocking call. Exceptions are caught
        // inside, so a failed save does not escape onNewToken.
        runBlocking(scope) {
            try {
                repository.saveToken(token)
            } catch (e: Exception) {
                LogHolder.logger.t(e.message)
            }
        }
    }
}
