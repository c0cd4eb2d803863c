/*
 * Picks at most one reminder per call from stored timestamps and flags, checks it against
 * permission, timing and daily-limit rules, then builds and posts it. checkAndNotify starts a new
 * 24-hour cycle when one is due, chooses the first matching ChartActionSell in a fixed priority
 * order and passes it to showNotification. showNotification rereads the counters from guard.store,
 * records the send, picks one of three text variants at random, loads the locale through
 * syncLocale and calls sendNotificationBody to render and post. State is shared only through
 * preference keys such as "types_sent_today", "notification_count_today" and
 * "last_notification_at".
 */
package app.notifier

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.SpannableString
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit

import app.analytics2.*
import app.events.TrackedEvent
import app.prefs.PrefsProvider
import app.analytics2.AnalyticsReporter as AnalyticsTracker

import app.selvovo.com.App
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity

import app.ads.appopen2.AppOpenAdsController
import app.auction.sync.AppEnvironment as AppRepository
import app.flow2.NotificationRepositoryHolder
import interstitial.InterstitialAdController
import localization.LocalizationManager
import localization.StringKeys
import logging.DeeplinkLogger
import app.rewardedads.RewardedAdsController

import java.util.concurrent.TimeUnit

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The notification data's preferences: its AppGateway role keeps the PrefsProvider as primary.
private val Any.prefs get() = (this as PrefsProvider).prefs

/**
 * Two preference sources are used: guard.store holds the daily counters and sent types, and
 * eventProvider.repository holds user activity and feature timestamps; guard also supplies the
 * context for the permission check.
 */
class NotifierManager(
    private val context: Context,
    private val guard: NotificationGuard,
    private val localization: LocalizationManager,
    private val appRepository: AppRepository,
    private val eventProvider: NotificationRepositoryHolder
) {

    /**
     * The stored language (getLocaleCode) wins. Only a blank one falls back to the device
     * language in lower case, and then to "en" if the current locale is null.
     */
    suspend fun syncLocale() {
        val locale = appRepository.getLocaleCode().ifBlank {
            appRepository.currentLocale()?.language?.lowercase()
                ?: "en"
        }
        // showNotification calls this right before sendNotificationBody, which reads every string
        // through this same localization instance.
        localization.loadLocale(locale)
    }

    /**
     * Runs the daily reset, then selects an event from the stored state; it never posts directly
     * and leaves every showing rule to showNotification.
     */
    suspend fun checkAndNotify() {
        val notificationDataProvider = guard.store
        // A missing key reads as 0, so the first call always starts a new cycle.
        val lastCycleActivationTimeMillis = notificationDataProvider.primary.prefs
            .getLong("last_cycle_activation_at", 0)
        // Despite the name, this holds 1440 minutes in milliseconds, 86,400,000.
        val dayInMinutes = TimeUnit.MINUTES.toMillis(24 * 60)
        val currentTime = System.currentTimeMillis()
        // The cycle is rolling rather than tied to midnight: if the last cycle began at 1,000,000
        // ms, the next reset happens on the first call at or after 87,400,000 ms.
        if (currentTime >= lastCycleActivationTimeMillis + dayInMinutes) {
            // Clearing the sent types lets each event type fire once more in the new cycle; the
            // daily count is zeroed in a separate edit just below.
            notificationDataProvider.saveSentTypes(emptySet())
            val currentTimeMillis = System.currentTimeMillis()
            notificationDataProvider.primary.prefs.edit {
                putLong("last_cycle_activation_at", currentTimeMillis)
            }
            notificationDataProvider.primary.prefs.edit {
                putInt("notification_count_today", 0)
            }
        }

        // Sent types for the selection below come from eventProvider.repository prefs, while the
        // reset above and showNotification use guard.store.
        val eventDataProvider = eventProvider.repository
        val sentTypes = eventDataProvider.primary.prefs
            .getStringSet("types_sent_today", null) ?: emptySet()
        val currentTimeMillis = System.currentTimeMillis()
        val lastUserActivityTime = eventDataProvider.primary.prefs
            .getLong("last_user_activity_at", 0)

        // If "last_user_activity_at" was never stored, it reads as 0, so the absence equals the
        // current epoch time and passes both absence checks.
        val absenceMillis = currentTimeMillis - lastUserActivityTime

        // Both availability times default to 0, which is earlier than now, so a missing key counts
        // as available.
        val dailyRewardTime = eventDataProvider.primary.prefs
            .getLong("daily_reward_available_at", 0)
        val velvoViaActivationTime = eventDataProvider.primary.prefs
            .getLong("lucky_ball_available_at", 0)
        val hasNotReceivedRewards =
            eventDataProvider.primary.prefs.getBoolean("has_not_received_rewards", false)
        // Stored as a Long: 0 selects the no-positions branch and any other value selects the
        // open-positions branch.
        val openPosition = eventDataProvider.primary.prefs.getLong("deals_count", 0)

        // The first branch whose condition holds and whose type is not yet in sentTypes wins.
        // Example: absence 3 days, daily reward past but "daily_reward" already sent, lucky ball
        // time in the future, no pending rewards, deals_count 0: branches 1–5 fail and
        // ABSENT_2_DAYS is chosen. The result is null only when every applicable type is already
        // listed.
        val event = when {
            // 1. Проверка отсутствия больше 7 дней
            absenceMillis > TimeUnit.DAYS.toMillis(7) && !sentTypes.contains(
                "absent_7_days"
            ) -> {
                ChartActionSell.ABSENT_7_DAYS
            }
            // 2. Проверка ежедневной награды
            dailyRewardTime < currentTimeMillis && !sentTypes.contains(
                "daily_reward"
            ) -> {
                ChartActionSell.DAILY_REWARD
            }
            // 3. Проверка активности колеса удачи
            velvoViaActivationTime < currentTimeMillis && !sentTypes.contains(
                "lucky_ball"
            ) -> {
                ChartActionSell.LUCKY_BALL
            }
            // 4. Проверка активности миссий (если есть непринятые награды)
            hasNotReceivedRewards && !sentTypes.contains(
                "challenge"
            ) -> {
                ChartActionSell.CHALLENGE
            }
            // 5. Проверка наличия открытых позиций
            openPosition != 0L && !sentTypes.contains(
                "open_deals"
            ) -> {
                ChartActionSell.OPEN_DEALS
            }
            // 6. Проверка отсутствия дольше 2 дней
            absenceMillis > TimeUnit.DAYS.toMillis(2) && !sentTypes.contains(
                "absent_2_days"
            ) -> {
                ChartActionSell.ABSENT_2_DAYS
            }
            // 7. Проверка, что позиций нет
            openPosition == 0L && !sentTypes.contains(
                "no_deals"
            ) -> {
                ChartActionSell.NO_DEALS
            }
            else -> null
        }

        // With nothing left to send this cycle, the call ends after logging and the counters are
        // left unchanged.
        if (event == null) {
            DeeplinkLogger.log("NotifierManager", "No relevant event")
            return
        }
        // Selection does not guarantee a post; showNotification may still refuse.
        showNotification(event)
    }

    /**
     * Public, so it can be called with any event directly. The gates are checked in order and the
     * first that fails only logs, falling through to the final refusal log; on success the send is
     * recorded before the notification is built.
     */
    suspend fun showNotification(event: ChartActionSell) {
        val notificationDataProvider = guard.store
        val appContext = context

        // On API 33 and above a missing POST_NOTIFICATIONS grant ends the call early; on older
        // versions this check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                guard.context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            DeeplinkLogger.log("NotificationGuard", "haven't permission")
            DeeplinkLogger.log(
                "NotifierManager",
                "Can't show notification because NotifierGuard doesn't permit it"
            )
            return
        }

        // Можно показывать если прошло столько-то времени с последнего уедомления, и на сегодня кол-во уведомлений меньше
        val currentTime = System.currentTimeMillis()
        // Defaults of 0 mean a never-sent state passes both the gap check and the daily limit.
        val lastNotificationSentTime =
            notificationDataProvider.primary.prefs.getLong("last_notification_at", 0)
        val notificationsCountToday =
            notificationDataProvider.primary.prefs.getInt(
                "notification_count_today",
                0
            )
        // Copied into a mutable set so the event name can be added and saved back as a whole.
        val sentTypesSet =
            (notificationDataProvider.primary.prefs.getStringSet(
                "types_sent_today",
                null
            ) ?: setOf()).toMutableSet()

        // A missing "first_activation_at" reads as 0, making the elapsed time huge, so that gate
        // passes.
        val elapsedTimeFromFirstLogin =
            currentTime - notificationDataProvider.primary.prefs
                .getLong("first_activation_at", 0)
        // Blocks the first 60 minutes, 3,600,000 ms, after first activation; the log divides by
        // 60,000 to print 60.
        if (elapsedTimeFromFirstLogin <= TimeUnit.MINUTES.toMillis(60)) {
            DeeplinkLogger.log(
                "NotificationGuard",
                "Can't show a notification if ${TimeUnit.MINUTES.toMillis(60) / (60 * 1000)} minutes from first launch is not expired"
            )
        } else if (App.foregroundState.value) {
            // No notification is posted while the app is in the foreground.
            DeeplinkLogger.log("NotificationGuard", "app is foreground")
        } else if (InterstitialAdController.debugEnabled ||
            RewardedAdsController.adShowing ||
            AppOpenAdsController.isAdShowing
        ) {
            // Reached when any of the three ad flags is set; InterstitialAdController.debugEnabled
            // is checked here alongside the two showing flags.
            DeeplinkLogger.log("NotificationGuard", "ad is showing")
        } else if (currentTime - lastNotificationSentTime < TimeUnit.MINUTES.toMillis(120)) {
            DeeplinkLogger.log(
                "NotificationGuard",
                "last send time for notification < ${TimeUnit.MINUTES.toMillis(120) / (60 * 1000)} minutes; ${(currentTime - lastNotificationSentTime) / (60 * 1000)} minutes ago"
            )
        } else if (notificationsCountToday >= 3) {
            // At most 3 sends per cycle; the count returns to 0 only through the reset in
            // checkAndNotify.
            DeeplinkLogger.log(
                "NotificationGuard",
                "notification limit $notificationsCountToday/3 is reached"
            )
        } else if (sentTypesSet.contains(event.eventName)) {
            // A type already sent this cycle is refused even if checkAndNotify chose it.
            DeeplinkLogger.log("NotificationGuard", "This type of notification is reached")
        } else {
            // The send is recorded here, before the channel check, so if the channel cannot be
            // created the type, time and count are still stored.
            sentTypesSet.add(event.eventName)
            notificationDataProvider.saveSentTypes(sentTypesSet)
            // Each edit block applies its own write; the time and the incremented count are saved
            // separately.
            notificationDataProvider.primary.prefs.edit {
                putLong("last_notification_at", currentTime)
            }
            notificationDataProvider.primary.prefs.edit {
                putInt("notification_count_today", notificationsCountToday + 1)
            }
            DeeplinkLogger.log("NotificationGuard", "Notification can be shown")

            // When NotifierChannel.ensure returns false, the call returns without posting and
            // without the final refusal log.
            if (NotifierChannel.ensure(appContext).not()) {
                DeeplinkLogger.log("NotifierManager", "Notification channel couldn't be created")
                return
            }

            // The when has no else yet is used as a value, so it covers every ChartActionSell
            // case; a new case needs its own branch here. Each branch gives three variants with
            // ids 1 to 3 that share one deeplink.
            val variants = when (event) {
                // ABSENT_7_DAYS, ABSENT_2_DAYS and NO_DEALS all open the trading deeplink and
                // differ only in their text keys.
                ChartActionSell.ABSENT_7_DAYS -> {
                    listOf(
                        Bounds(
                            id = 1,
                            text = StringKeys.notifier_absent_7_days_1_text,
                            action = StringKeys.notifier_absent_7_days_1_action,
                            deeplink = "exampleapp://app/trading"
                        ),
                        Bounds(
                            id = 2,
                            text = StringKeys.notifier_absent_7_days_2_text,
                            action = StringKeys.notifier_absent_7_days_2_action,
                            deeplink = "exampleapp://app/trading"
                        ),
                        Bounds(
                            id = 3,
                            text = StringKeys.notifier_absent_7_days_3_text,
                            action = StringKeys.notifier_absent_7_days_3_action,
                            deeplink = "exampleapp://app/trading"
                        ),
                    )
                }

                ChartActionSell.DAILY_REWARD -> {
                    listOf(
                        Bounds(
                            id = 1,
                            text = StringKeys.notifier_daily_reward_1_text,
                            action = StringKeys.notifier_daily_reward_1_action,
                            deeplink = "exampleapp://app/daily_reward"
                        ),
                        Bounds(
                            id = 2,
                            text = StringKeys.notifier_daily_reward_2_text,
                            action = StringKeys.notifier_daily_reward_2_action,
                            deeplink = "exampleapp://app/daily_reward"
                        ),
                        Bounds(
                            id = 3,
                            text = StringKeys.notifier_daily_reward_3_text,
                            action = StringKeys.notifier_daily_reward_3_action,
                            deeplink = "exampleapp://app/daily_reward"
                        ),
                    )
                }

                ChartActionSell.LUCKY_BALL -> {
                    listOf(
                        Bounds(
                            id = 1,
                            text = StringKeys.notifier_lucky_ball_1_text,
                            action = StringKeys.notifier_lucky_ball_1_action,
                            deeplink = "exampleapp://app/lucky_ball"
                        ),
                        Bounds(
                            id = 2,
                            text = StringKeys.notifier_lucky_ball_2_text,
                            action = StringKeys.notifier_lucky_ball_2_action,
                            deeplink = "exampleapp://app/lucky_ball"
                        ),
                        Bounds(
                            id = 3,
                            text = StringKeys.notifier_lucky_ball_3_text,
                            action = StringKeys.notifier_lucky_ball_3_action,
                            deeplink = "exampleapp://app/lucky_ball"
                        ),
                    )
                }

                ChartActionSell.CHALLENGE -> {
                    listOf(
                        Bounds(
                            id = 1,
                            text = StringKeys.notifier_challenge_1_text,
                            action = StringKeys.notifier_challenge_1_action,
                            deeplink = "exampleapp://app/general_challenge"
                        ),
                        Bounds(
                            id = 2,
                            text = StringKeys.notifier_challenge_2_text,
                            action = StringKeys.notifier_challenge_2_action,
                            deeplink = "exampleapp://app/general_challenge"
                        ),
                        Bounds(
                            id = 3,
                            text = StringKeys.notifier_challenge_3_text,
                            action = StringKeys.notifier_challenge_3_action,
                            deeplink = "exampleapp://app/general_challenge"
                        ),
                    )
                }

                ChartActionSell.OPEN_DEALS -> {
                    listOf(
                        Bounds(
                            id = 1,
                            text = StringKeys.notifier_open_deals_1_text,
                            action = StringKeys.notifier_open_deals_1_action,
                            deeplink = "exampleapp://app/deals"
                        ),
                        Bounds(
                            id = 2,
                            text = StringKeys.notifier_open_deals_2_text,
                            action = StringKeys.notifier_open_deals_2_action,
                            deeplink = "exampleapp://app/deals"
                        ),
                        Bounds(
                            id = 3,
                            text = StringKeys.notifier_open_deals_3_text,
                            action = StringKeys.notifier_open_deals_3_action,
                            deeplink = "exampleapp://app/deals"
                        ),
                    )
                }

                ChartActionSell.ABSENT_2_DAYS -> {
                    listOf(
                        Bounds(
                            id = 1,
                            text = StringKeys.notifier_absent_2_days_1_text,
                            action = StringKeys.notifier_absent_2_days_1_action,
                            deeplink = "exampleapp://app/trading"
                        ),
                        Bounds(
                            id = 2,
                            text = StringKeys.notifier_absent_2_days_2_text,
                            action = StringKeys.notifier_absent_2_days_2_action,
                            deeplink = "exampleapp://app/trading"
                        ),
                        Bounds(
                            id = 3,
                            text = StringKeys.notifier_absent_2_days_3_text,
                            action = StringKeys.notifier_absent_2_days_3_action,
                            deeplink = "exampleapp://app/trading"
                        ),
                    )
                }

                ChartActionSell.NO_DEALS -> {
                    listOf(
                        Bounds(
                            id = 1,
                            text = StringKeys.notifier_no_open_deals_1_text,
                            action = StringKeys.notifier_no_open_deals_1_action,
                            deeplink = "exampleapp://app/trading"
                        ),
                        Bounds(
                            id = 2,
                            text = StringKeys.notifier_no_open_deals_2_text,
                            action = StringKeys.notifier_no_open_deals_2_action,
                            deeplink = "exampleapp://app/trading"
                        ),
                        Bounds(
                            id = 3,
                            text = StringKeys.notifier_no_open_deals_3_text,
                            action = StringKeys.notifier_no_open_deals_3_action,
                            deeplink = "exampleapp://app/trading"
                        ),
                    )
                }
            }

            // Each of the three variants is equally likely; its id travels into the intent extras
            // and the analytics event.
            val selectedNotification = variants.random()
            // Loading the locale here, after every gate, keeps the string lookups in
            // sendNotificationBody in the current stored or device language.
            syncLocale()
            sendNotificationBody(event, selectedNotification)
            // Returning here skips the refusal log below.
            return
        }
        // Reached only when one of the gates above rejected the event.
        DeeplinkLogger.log(
            "NotifierManager",
            "Can't show notification because NotifierGuard doesn't permit it"
        )
    }

    /**
     * Builds the collapsed and expanded custom views, the tap intent and the notification, posts
     * it with id 1 and reports the show to analytics.
     */
    private suspend fun sendNotificationBody(event: ChartActionSell, variant: Bounds) {
        val contentTitle = ""
        val contentText = localization.getFormattedStringByKey(variant.text)
        // One SpannableString serves as the content text and as the description in both layouts.
        val spannableString = SpannableString(contentText)
        val action = localization.getStringByKey(variant.action)
        // The collapsed layout shows the description and the action label only; the expanded one
        // below also sets the event's icon.
        val notificationLayout = RemoteViews(
            context.packageName, R.layout.notifier_notification_small
        ).apply {
            setTextViewText(R.id.notification_description, spannableString)
            setTextViewText(R.id.check, action)
        }
        val notificationLayoutExpanded = RemoteViews(
            context.packageName, R.layout.notifier_notification_large
        ).apply {
            setImageViewResource(R.id.icon, event.iconRes)
            setTextViewText(R.id.notification_description, spannableString)
            setTextViewText(R.id.check, action)
        }

        // These extras carry the deeplink, event name and variant id to MainActivity; SINGLE_TOP
        // lets an instance already on top receive the intent instead of a new instance being
        // stacked.
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("notifier", true)
        intent.putExtra("notifier_deeplink", variant.deeplink)
        intent.putExtra("notifier_event_name", event.eventName)
        intent.putExtra("notifier_event_id", variant.id)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // A random request code makes each PendingIntent distinct, so a new notification does not
        // reuse the extras of an earlier one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            Random.nextInt(0, Int.MAX_VALUE),
            intent,
            PendingIntent.FLAG_MUTABLE
        )

        // This channel id is the one the notification posts to; NotifierChannel.ensure has already
        // run in showNotification.
        val notification = NotificationCompat.Builder(context, "notifier_channel_id")
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setContentTitle(contentTitle)
            .setContentText(spannableString)
            .setSmallIcon(R.drawable.ic_notification)
            .setCustomContentView(notificationLayout)
            .setCustomBigContentView(notificationLayoutExpanded)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .setColor(context.getColor(R.color.notification_icon_bg))
            .setLocalOnly(true)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setNumber(1)
            .setContentIntent(pendingIntent)

        // The custom heads-up layout is only applied when the device is not detected as MIUI
        var isXiaomi = true

        // A device whose manufacturer, build id, brand or model matches these names skips the
        // block and keeps isXiaomi true; any other device counts as Xiaomi only if an activity
        // resolves for the MIUI permission editor intent.
        if (!Build.MANUFACTURER.equals("xiaomi", true) && !Build.ID.equals("miui", true)
            && !Build.BRAND.equals("xiaomi", true)
            && !Build.MODEL.contains("xiaomi", true)
            && !Build.MODEL.contains("miui", true)
        ) {
            val autoStartIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
            autoStartIntent.setClassName(
                "com.android.settings",
                "com.miui.securitycenter.permission.AppPermissionsEditor"
            )
            isXiaomi = context.packageManager.queryIntentActivities(
                autoStartIntent, PackageManager.MATCH_DEFAULT_ONLY
            ).isNotEmpty()
        }
        // The heads-up view reuses the collapsed layout.
        if (!isXiaomi) {
            notification.setCustomHeadsUpContentView(notificationLayout)
        }

        // Posted on the main dispatcher with the fixed id 1, so a new notification replaces an
        // earlier one that is still shown.
        withContext(Dispatchers.Main) {
            NotificationManagerCompat.from(context).notify(1, notification.build())
        }

        // Logged only after notify, with the event name and the variant id as a string.
        AnalyticsTracker.track(
            TrackedEvent(true, "system_push", "push_system_show", event.eventName, variant.id.toString())
        )

        DeeplinkLogger.log("NotifierManager", "Show notification")
    }

    companion object
}

/** What NotifierWorker gets from the graph: the reminder manager whose checkAndNotify it runs. */
class NotifierDependency(val notifier: NotifierManager)
