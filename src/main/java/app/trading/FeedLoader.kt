/*
 * Keeps a generation counter in a StateFlow that only moves forward, and forwards each repository
 * signal into a private shared flow. The first call to observe starts the signal and logging
 * collectors in the given scope.
 */
package app.trading

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import billing2.Logger2
import auth.AuthRepository

class FeedLoader(
    private val scope: CoroutineScope,
    private val experienceRepository: AppDataCoordinator,
    private val feedsRepository: AuthRepository,
    private val logger: Logger2,
) {
    private val state = MutableStateFlow(0L)
    private var job: Job? = null
    private var logJob: Job? = null
    private var started = false
    private val events = MutableSharedFlow<Unit>()

    fun requestRefresh(generation: Long) {
        // Zero and negative generations are ignored.
        if (generation <= 0L) return
        // The larger value is kept, so a request for 3 after 5 leaves 5.
        scope.launch { state.update { current ->
            if (generation <= current) current else generation
        } }
    }

    fun observe(): StateFlow<Long> {
        if (!started) {
            started = true
            subscribeToSlots()
        }
        return state.asStateFlow()
    }

    fun subscribeToSlots() {
        // Earlier collectors are cancelled first, so a repeated call replaces them rather than
        // running duplicates.
        job?.cancel()
        logJob?.cancel()
        job = feedsRepository.signalsFlow
            .onEach { events.emit(Unit) }
            .launchIn(scope)
        // Logs each counter value, including the initial 0.
        logJob = scope.launch { state.collect { logger.logDebug("spreads count2: $it") } }
    }
}
