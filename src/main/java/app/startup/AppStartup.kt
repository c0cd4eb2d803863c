/*
 * Runs startup reporting and collection steps that each take an AppStartup instance and read its
 * context or advertising service. One step tracks device brand, model, system language and a
 * context-derived value. Another collects the shared initial analytics state into an
 * EventCollector. A third fetches the advertising id off the main thread and stores it as a
 * profile attribute. Each lookup that can fail is wrapped so that an exception skips only that
 * lookup.
 */
package app.startup

import ads.EventCollector
import android.content.Context
import android.content.res.Resources
import android.os.Build
import analytics3.AnalyticsRepository
import app.analytics2.AnalyticsReporter
import app.analytics2.ProfileAttribute
import app.analytics2.StringValue
import app.ads4.NativeLoadGate
import app.cache.TopAppsUseCase
import app.domain.usecase.TaskDispatcher
import app.events.AnalyticsParams
import logging.LogHolder
import app.notification.AnalyticsEvent
import app.notification.AnalyticsEvents
import app.notification.StartupEvent
import app.service.AdvertisingIdTask
import app.trading.CalculationViewModel
import app.trading.DealsService
import app.trading.FeedLoader
import app.trading.ServerClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the dependencies that the companion steps receive through the instance passed to them.
 */
class AppStartup(
    val context: Context,
    val globalCalculationService: CalculationViewModel,
    val expService: FeedLoader,
    val isFirstOpenUseCase: TopAppsUseCase,
    val completeFirstOpenUseCase: TopAppsUseCase,
    val observeAnalyticsEventUseCase: logging.Logger,
    val dealsService: DealsService,
    val chronosService: ServerClock,
    val analytics: AnalyticsRepository,
    val advertisingService: com.google.android.play.core.appupdate.f_2,
    val getUserUseCase: TaskDispatcher,
    val isAppsFlyerSentUseCase: TopAppsUseCase,
    val setAppsFlyerSentUseCase: TopAppsUseCase,
    val maxNativeAds: NativeLoadGate,
) {
    companion object {

        /**
         * The startup event and the brand/model pair are tracked first and outside any
         * runCatching, so they are sent even when a later lookup throws.
         */
        fun trackDeviceInfo(appStartup: AppStartup) {
            AnalyticsEvents.track(StartupEvent)
            AnalyticsEvents.track(AnalyticsEvent("${Build.BRAND} | ${Build.MODEL}"))
            runCatching {
                // The locale list is used on API 24 (N) and above; older devices fall back to the
                // deprecated single locale.
                val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Resources.getSystem().configuration.locales[0].language
                else
                    @Suppress("DEPRECATION")
                    Resources.getSystem().configuration.locale.language

                AnalyticsEvents.track(AnalyticsEvent(language))
            }

            runCatching {
                // A null result is tracked as an empty string, and an exception drops this event
                // without affecting the earlier ones.
                AnalyticsEvents.track(AnalyticsEvent(androidx.core.widget.j.g(appStartup.context)
                    ?: ""))
            }
        }

        /**
         * Suspends the caller for as long as the flow keeps emitting, handing each value to an
         * EventCollector built with type 17.
         */
        suspend fun startCollecting(appStartup: AppStartup) {
            AnalyticsParams.initialState.collect(
                EventCollector(appStartup, 17)
            )
        }


        suspend fun updateGaid(appStartup: AppStartup) {
            // The id lookup runs on the IO dispatcher; if it throws, onSuccess is skipped and
            // nothing is logged or reported.
            runCatching {
                withContext(Dispatchers.IO, AdvertisingIdTask(appStartup.advertisingService, null))
            }.onSuccess { advertisingId ->
                LogHolder.logger.g("updateGAID ${advertisingId ?: "empty"}")
                // A null id is reported as the literal "empty" so the attribute is still written.
                AnalyticsReporter.profile(ProfileAttribute(2, "gaid", StringValue(advertisingId ?: "empty")))
            }
        }
    }
}
