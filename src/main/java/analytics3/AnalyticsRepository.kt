/*
 * Turns app events into analytics records, reports them through PurchaseReporter, and stores those
 * the reporter accepted or rejected as existing or invalid. event() looks up a handler by the
 * event's runtime class, lets it build an EventData and passes that to sendEvent on the given
 * coroutine scope. The session and screen handlers share sessionIds, so a NewSessionEvent sets the
 * id they read. They keep their counters in storage under fixed keys. Construction also starts a
 * one-off coroutine that fetches the AppsFlyer id.
 */
package analytics3

import analytics.events2.AdsRevenueEvent
import analytics.events2.AppsFlyerEvent
import analytics.events2.EventData
import analytics.events2.EventFactory
import analytics.events2.EventBuilder as EventHandler
import analytics.events2.RewardGainEvent as FlavorEvent
import analytics.events2.NewSessionEvent
import analytics.events2.OnboardingPassedEvent
import analytics.events2.QualifiedInstallEvent
import analytics.events2.ScreenChangeEvent
import analytics.events2.ScreenChangeHandler
import analytics.events2.SessionLengthEvent
import analytics.events2.SessionLengthHandler
import analytics.events2.SessionNewHandler
import app.analytics5.AnalyticsRepository as AnalyticsStorage
import app.eventbus.Event
import app.logging.AnalyticsLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.notification.PurchaseReporter
import java.util.Date
import kotlin.reflect.KClass

class AnalyticsRepository(
    private val coroutineScope: CoroutineScope,
    private val bridge: PurchaseReporter,
    queue: Channel<Event>,
    private val logger: AnalyticsLogger,
    private val storage: AnalyticsStorage,
    private val appsflyerIdProvide: suspend () -> String?
) {
    /**
     * Filled asynchronously by the init coroutine, so it stays null until appsflyerIdProvide
     * returns.
     */
    private var appsFlyerId: String? = null
    private var isInitialized = false

    // the session id that SessionNewHandler starts and the counting handlers read
    private val sessionIds = SessionIdProvider()

    // handler for each event type
    private val events: Map<KClass<*>, EventHandler> = mapOf(
        AdsRevenueEvent::class to EventFactory(0),
        NewSessionEvent::class to SessionNewHandler { sessionIds.setSessionId(it as String) },
        AppsFlyerEvent::class to EventFactory(1),
        ScreenChangeEvent::class to ScreenChangeHandler(
            getCounter = { storage.readLong("screen") },
            setCounter = { timestamp: Long -> storage.storeLong("screen", timestamp) },
            sessionIdProvider = sessionIds
        ),
        OnboardingPassedEvent::class to EventFactory(2),
        QualifiedInstallEvent::class to EventFactory(3),
        SessionLengthEvent::class to SessionLengthHandler(
            getCounter = { storage.readLong("session_duration") },
            setCounter = { timestamp: Long -> storage.storeLong("session_duration", timestamp) },
            sessionIdProvider = sessionIds
        ),
        FlavorEvent::class to EventFactory(4)
    )

    init {
        coroutineScope.launch {
            if (isInitialized) return@launch
            isInitialized = true
            // Runs on coroutineScope, so construction does not wait for the provider; a null
            // result leaves the id unset.
            appsFlyerId = appsflyerIdProvide.invoke()
        }
    }

    /**
     * Every outcome is logged. The event is upserted into storage on success and on failures whose
     * message names ALREADY_EXISTS or INVALID_ARGUMENT, so only other failures, or a failure with
     * no message, leave it unstored. Exceptions from reportInstall are caught by runCatching and
     * do not reach the caller.
     */
    private suspend fun sendEvent(event: EventData) {
        runCatching {
            bridge.reportInstall(
                event.id,
                event.key,
                event.value,
                event.ownerId,
                event.extraData
            )
        }
            .onSuccess {
                logger.log(Date(), event, "PASS")
                storage.upsertEvent(event)
            }
            .onFailure { t ->
                if (t.message?.contains("ALREADY_EXISTS") == true) {
                    storage.upsertEvent(event)
                    logger.log(Date(), event, "ALREADY_EXISTS")
                } else if (t.message?.contains("INVALID_ARGUMENT") == true) {
                    storage.upsertEvent(event)
                    logger.log(Date(), event, "INVALID_ARGUMENT")
                } else {
                    logger.log(Date(), event, "FAIL")
                }
            }
    }

    /**
     * An event whose class has no entry in the map, or whose handler builds null, is dropped
     * silently. Lookup uses the exact runtime class, so a subclass of a mapped type does not
     * match.
     */
    fun event(event: Event) {
        coroutineScope.launch {
            (events[event::class]?.build(event) as EventData?)?.let { sendEvent(it) }
        }
    }
}
