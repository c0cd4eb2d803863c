/*
 * Sends analytics events and user-profile attributes to AppMetrica through static methods on the
 * companion object, and also logs each one to AnalyticsLogger, Timber and Crashlytics. reportEvent
 * first drops a screen event that repeats the previous screen's key. Default events are then sent
 * directly, and non-default ones are sent only when a sample date window and its filters allow
 * them. The sample comes from cachedSettings, else from the "appmetrica_sample" preferences, else
 * from the "appmetrica_sample" remote config JSON, which is then written back to preferences. The
 * other named methods forward to reportEvent or to reportProfileAttribute, which maps each
 * EventValue kind to an AppMetrica custom attribute.
 */
package app.analytics2

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.logging.AnalyticsDestination
import app.logging.AnalyticsLogger
import app.premium.AnalyticsSample
import app.mappers.ExperimentalSubscribesSerializer
import timber.log.Timber
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import kotlinx.serialization.json.Json
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Holds only a companion object, so callers use its static methods and never implement the
 * interface.
 */
interface AnalyticsReporter {

    companion object {

        /**
         * Only ScreenViewEvent calls update this, so screen A, then a plain event, then screen A
         * again still drops the second A.
         */
        var lastEvent: ScreenViewEvent? = null

        val remoteConfig: FirebaseRemoteConfig by lazy {
            FirebaseRemoteConfig.getInstance()
        }

        /**
         * Holds the persisted sample under keys id, start_date, end_date, test, screens and
         * ui_clicks; it is resolved on first use, so Initializer.instance must be ready by then.
         */
        val sharedPreference: SharedPreferences by lazy {
            Initializer.instance.context.getSharedPreferences("appmetrica_sample", Context.MODE_PRIVATE)
        }

        /**
         * Set only after a remote config decode succeeds; values read from preferences are not
         * stored here, so they are reread on each non-default event while this stays null.
         */
        var cachedSettings: AnalyticsSample? = null

        @JvmStatic
        fun reportEvent(event: ScreenViewBase) {
            if (event is ScreenViewEvent && event.key == lastEvent?.key) {
                return
            }

            if (event is ScreenViewEvent) {
                lastEvent = event
            }

            val isDefault = event.isDefault
            val eventName = event.eventName
            val key = event.key
            val value = event.value
            val param3 = event.param3

            var isSkipEvent = false
            // Default events skip all sampling, so unless dropped as a repeated screen they are
            // sent with isSkipEvent false.
            if (!isDefault) {
                // Uses the UTC date, so the sample window opens and closes at UTC midnight rather
                // than local midnight.
                val currentDate = ZonedDateTime.now(ZoneId.of("UTC")).toLocalDate()
                var settings = cachedSettings
                if (settings == null) {
                    // Any missing key makes checkNotNull throw and the result null; the yyyy-MM-dd
                    // pattern matches the LocalDate.toString text written back below.
                    settings = runCatching {
                        AnalyticsSample(
                            id = checkNotNull(sharedPreference.getString("id", null)),
                            startDate = LocalDate.parse(
                                checkNotNull(sharedPreference.getString("start_date", null)),
                                DateTimeFormatter.ofPattern("yyyy-MM-dd")
                            ),
                            endDate = LocalDate.parse(
                                checkNotNull(sharedPreference.getString("end_date", null)),
                                DateTimeFormatter.ofPattern("yyyy-MM-dd")
                            ),
                            isTest = sharedPreference.getBoolean("test", false),
                            screens = sharedPreference.getBoolean("screens", false),
                            uiClicks = sharedPreference.getStringSet("ui_clicks", null)?.toList()
                                .orEmpty()
                        )
                    }.getOrNull()
                }

                // Stored sample is missing or expired: fetch a fresh one from remote config
                if (settings == null || settings.endDate.isBefore(currentDate)) {
                    // Clearing first means a failed decode leaves no stale stored sample to read
                    // on the next call.
                    sharedPreference.edit {
                        clear()
                    }

                    // ignoreUnknownKeys lets the remote JSON carry fields the serializer does not
                    // define without failing the decode.
                    val json = Json { ignoreUnknownKeys = true }
                    Timber.d(remoteConfig.getString("appmetrica_sample"))
                    val result = runCatching {
                        json.decodeFromString(
                            ExperimentalSubscribesSerializer,
                            remoteConfig.getString("appmetrica_sample")
                        )
                    }

                    // On failure settings keeps its null or expired value, so the event ends up
                    // skipped below.
                    if (result.isFailure) {
                        Timber.e(result.exceptionOrNull())
                    } else {
                        val sample = result.getOrThrow()
                        Timber.d(sample.toString())

                        // A test sample is kept only in memory, with both dates at LocalDate.MIN,
                        // so the window check below fails and non-default events are skipped.
                        cachedSettings = if (sample.isTest) {
                            AnalyticsSample(
                                "",
                                LocalDate.MIN,
                                LocalDate.MIN,
                                false,
                                false,
                                emptyList()
                            )
                        } else {
                            // apply returns the sample itself, so cachedSettings receives the
                            // decoded sample after it has been persisted.
                            sample.apply {
                                sharedPreference.edit {
                                    putString("id", id)
                                    putString(
                                        "start_date",
                                        startDate.toString()
                                    )
                                    putString("end_date", endDate.toString())
                                    putBoolean("test", isTest)
                                    putBoolean("screens", screens)
                                    putStringSet(
                                        "ui_clicks",
                                        uiClicks.toSet()
                                    )
                                }
                            }
                        }

                        settings = cachedSettings
                    }
                }

                // Non-default events are skipped unless a sample exists and matches them.
                isSkipEvent = true

                if (settings != null) {
                    val endDate = settings.endDate
                    val startDate = settings.startDate
                    val uiClick = if (event is ExtendedScreenEvent) event.uiClick else ""

                    // The window includes both the start and end days. Inside it, && binds tighter
                    // than ||, so the event is sent when it is a screen event and screens is true,
                    // or when its uiClick is listed in uiClicks; for example a click "buy" with
                    // uiClicks ["buy"] is sent even when screens is false.
                    isSkipEvent = if ((startDate.isEqual(currentDate) || startDate.isBefore(currentDate))
                        && (endDate.isEqual(currentDate) || endDate.isAfter(currentDate))
                    ) !(event is ScreenViewEvent && settings.screens
                            || uiClick in settings.uiClicks)
                    else
                        true
                }
            }

            val logDestination =
                if (event is ScreenViewEvent) AnalyticsDestination.AppMetrica else AnalyticsDestination.AppMetrica

            val eventStr = if (event is ScreenViewEvent) {
                "Screen"
            } else {
                "Event"
            }

            // Built and logged before the skip check, so skipped events still appear in
            // AnalyticsLogger, Timber and Crashlytics.
            val logData = "isDefault: $isDefault $eventName: $key $value $param3 isSkipEvent: $isSkipEvent"

            AnalyticsLogger.log(
                logDestination,
                eventStr,
                logData
            )

            Timber.d(logData)
            Firebase.crashlytics.log("AnalyticsEvent: $eventName param1=$key param2=$value param3=$param3")

            if (isSkipEvent) {
                return
            }

            // AppMetrica receives a nested map; for example key "k", value "v" and param3 "p"
            // become {k: {v: p}}.
            val data = mapOf(Pair(key, mapOf(Pair(value, param3))))

            AppMetrica.reportEvent(eventName, data)
        }

        // The screens and actions call both reports as report, and events also as track and log.
        @JvmStatic
        fun report(event: ScreenViewBase) = reportEvent(event)

        @JvmStatic
        fun track(event: ScreenViewBase) = reportEvent(event)

        @JvmStatic
        fun log(event: ScreenViewBase) = reportEvent(event)

        // The home screen's bottom navigation calls it as reportScreen.
        @JvmStatic
        fun reportScreen(event: ScreenViewBase) = reportEvent(event)

        // The notification permission screen calls it as logScreen.
        @JvmStatic
        fun logScreen(event: ScreenViewBase) = reportEvent(event)

        /**
         * Shares its name with report(ScreenViewBase) but is resolved by argument type to the
         * profile path.
         */
        @JvmStatic
        fun report(attribute: UserAttribute) = reportProfileAttribute(attribute)

        // The ad controllers call them as logEvent and setProperty.
        @JvmStatic
        fun logEvent(event: ScreenViewBase) = reportEvent(event)

        @JvmStatic
        fun setProperty(attribute: UserAttribute) = reportProfileAttribute(attribute)

        @JvmStatic
        fun reportProfileAttribute(attribute: UserAttribute) {
            // Both casts throw ClassCastException when the attribute holds another type, which the
            // Any? constructor of ProfileAttribute allows.
            val value = attribute.value as EventValue
            Timber.d(value.toString())

            val key = attribute.key as String
            val attributeName = "Attribute"
            val attributeData = "key=$key value=$value"
            AnalyticsLogger.log(
                AnalyticsDestination.AppMetrica,
                attributeName,
                attributeData
            )

            // The inner apply calls are the builder's own apply(UserProfileUpdate); a value of
            // another EventValue type adds nothing, and the empty profile is still reported.
            val userProfile = UserProfile.newBuilder()
                .apply {
                    // For example ProfileAttribute(3) becomes a rent_quantity counter increased by
                    // 3, and ProfileAttribute(1, true) becomes an in_app boolean set to true.
                    when (value) {
                        is IncrementNumValue -> apply(
                            Attribute.customCounter(key).withDelta(value.value.toDouble())
                        )

                        is SetNumValue -> apply(
                            Attribute.customNumber(key).withValue(value.value.toDouble())
                        )

                        is StringValue -> apply(
                            Attribute.customString(key).withValue(value.value)
                        )

                        is TrueBoolValue -> apply(
                            Attribute.customBoolean(key).withValue(true)
                        )
                    }
                }
                .build()

            AppMetrica.reportUserProfile(userProfile)
        }
    }
}
