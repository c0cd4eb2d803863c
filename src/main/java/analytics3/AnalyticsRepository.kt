package analytics3

import analytics.events2.AdsRevenueEvent
import analytics.events2.AppsFlyerEvent
import analytics.events2.EventData
import analytics.events2.EventFactory
import analytics.events2.EventHandler
import analytics.events2.FlavorEvent
import analytics.events2.NewSessionEvent
import analytics.events2.OnboardingPassedEvent
import analytics.events2.QualifiedInstallEvent
import analytics.events2.ScreenChangeEvent
import analytics.events2.ScreenChangeHandler
import analytics.events2.SessionLengthEvent
import analytics.events2.SessionLengthHandler
import analytics.events2.SessionNewHandler
import app.analytics4.InitialValueProvider
import app.analytics5.AnalyticsStorage
import app.eventbus.Event
import eventlog.AnalyticsLogger
import eventqueue.EventQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.notification.PurchaseReporter
import java.util.Date
import kotlin.reflect.KClass

/**
 * Routes each incoming event to the handler registered for its class, running on coroutineScope.
 */
class AnalyticsRepository(
    private val coroutineScope: CoroutineScope,
    private val bridge: PurchaseReporter,
    queue: EventQueue,
    private val logger: AnalyticsLogger,
    private val storage: AnalyticsStorage,
    private val appsflyerIdProvide: InitialValueProvider
) {
    /**
     * This is null until the init coroutine loads it. The session handler reads it per event, so
     * sessions handled earlier get null.
     */
    private var appsFlyerId: String? = null
    private var isInitialized = false

    // handler for each event type
    private val events: Map<KClass<*>, EventHandler> = mapOf(
        AdsRevenueEvent::class to EventFactory(4),
        NewSessionEvent::class to SessionNewHandler { appsFlyerId },
        AppsFlyerEvent::class to EventFactory(2),
        ScreenChangeEvent::class to ScreenChangeHandler(
            getBoundary = { storage.readLong("screen") },
            saveBoundary = { timestamp: Long -> storage.storeLong("screen", timestamp) },
            sendEvent = ::sendEvent
        ),
        OnboardingPassedEvent::class to EventFactory(3),
        QualifiedInstallEvent::class to EventFactory(0),
        SessionLengthEvent::class to SessionLengthHandler(
            getBoundary = { storage.readLong("session_duration") },
            saveBoundary = { timestamp: Long -> storage.storeLong("session_duration", timestamp) },
            sendEvent = ::sendEvent
        ),
        FlavorEvent::class to EventFactory(1)
    )

    init {
        coroutineScope.launch {
            if (isInitialized) return@launch
            isInitialized = true
            appsFlyerId = appsflyerIdProvide.invoke()
        }
    }

    /**
     * The event is stored after a success, an ALREADY_EXISTS failure or an INVALID_ARGUMENT
     * failure. Any other failure is only logged.
     */
    private suspend fun sendEvent(event: EventData) {
        runCatching {
            bridge.reportInstall(
                event.eventName,
                event.appsFlyerUid,
                event.customerUserId,
                event.installTime,
                event.payload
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
     * Returns at once. Lookup uses the exact runtime class, so subclasses and unmapped types are
     * silently dropped. Each call gets its own coroutine.
     */
    fun event(event: Event) {
        coroutineScope.launch {
            events[event::class]?.handle(event)
        }
    }
}
