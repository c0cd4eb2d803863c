package app.ads

import ads.RepositoryScopeBlock
import app.selvovo.com.domain.models.remote.InfoMessage
import app.startup.StartupScopeBlock
import app.startup.StartupTask
import certificates.ActionCollector
import app.data.AppDataStore
import kotlinx.coroutines.CoroutineScope
import app.shop.TickerKt
import tutorial.TutorialScopeBlock

/**
 * Coroutine blocks started by the main presenter; [stateIndex] selects which one runs.
 */
class StateSuspendLambda(
    val presenter: ClientHost,
    val stateIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each call runs exactly one branch, chosen by stateIndex. Any index outside 0 to 14 falls
     * through to the else branch, so an unexpected index loads info messages instead of failing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (stateIndex) {
            0 -> {
                // A fresh ticker is created on every call with index 0 and is passed only to the
                // block built on the next line.
                val ticker = TickerKt.createTicker(10_000, 10_000)
                mv.g0_2.n(TickerScopeBlock(ticker, presenter, null, 0))
            }

            1 -> {
                mv.g0_2.n(PresenterBlock(presenter, null, 1))
            }

            2 -> {
                mv.g0_2.n(TutorialScopeBlock(presenter, null, 8))
            }

            3 -> {
                val stateDelegate = presenter.delegates.stateDelegate
                val savedStateHandle = presenter.savedStateHandle
                // Index 3 does its work inline: restore receives the presenter's savedStateHandle
                // directly, and nothing is handed to mv.g0_2.n.
                stateDelegate.restore(savedStateHandle)
            }

            4 -> {
                val authRepository = presenter.delegates.authRepository
                // Index 6 builds the same block type from startupSync, with 16 in place of 18.
                mv.g0_2.n(RepositoryScopeBlock(authRepository, null, 18))
            }

            5 -> {
                val startupLoader = presenter.delegates.startupLoader
                mv.g0_2.n(StartupScopeBlock(startupLoader, null, 1))
            }

            6 -> {
                val startupSync = presenter.delegates.startupSync
                mv.g0_2.n(RepositoryScopeBlock(startupSync, null, 16))
            }

            7 -> {
                // collect suspends for as long as the flow keeps emitting, so this coroutine stays
                // busy until the flow completes. The same holds for indices 8 through 11.
                presenter.delegates.notificationSource.observe().collect(PresenterCollector(presenter, 1))
            }

            8 -> {
                val events = presenter.delegates.sessionDelegate.events
                val action = PresenterAction(presenter, null, 2)
                // Indices 8, 9 and 10 wrap their handlers in ActionCollector with identical first
                // two arguments; only the action differs.
                events.collect(ActionCollector(27, qv.r_2.b, action))
            }

            9 -> {
                val userFlow = presenter.delegates.userDelegate.repository.observeUser()
                val action = PresenterBlock(presenter, null, 0)
                // The collection runs on the flow's b member rather than on the value that
                // observeUser returned.
                userFlow.b.collect(ActionCollector(27, qv.r_2.b, action))
            }

            10 -> {
                val events = presenter.delegates.internalEvents.events
                // A method reference serves as the action here, so every event goes to
                // handleInternalEvent.
                events.collect(ActionCollector(27, qv.r_2.b, presenter::handleInternalEvent))
            }

            11 -> {
                // This uses the same collector type as index 7, with 0 in place of 1 as the second
                // argument.
                presenter.delegates.updatesSource.observe().collect(PresenterCollector(presenter, 0))
            }

            12 -> {
                presenter.delegates.localeDelegate.applyLocale()
            }

            13 -> {
                val cache = presenter.delegates.cache
                // The data store is opened from the application context, reached through the
                // cache's source.
                AppDataStore.from(cache.source.app.context)
                    .updateData(androidx.compose.runtime.y1_2(2, 8, null))
            }

            14 -> {
                val startupTracker = presenter.delegates.startupTracker
                mv.g0_2.n(StartupTask(4, startupTracker, null))
            }

            else -> {
                // A failed load is only logged; a loaded message is forwarded as an event.
                runCatching { presenter.delegates.infoMessages.load() }
                    .onFailure { logging.LogHolder.logger.G() }
                    .onSuccess { message: InfoMessage ->
                        presenter.sendEvent(InfoMessageEvent(message))
                    }
            }
        }
    }
}
