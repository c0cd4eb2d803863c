/*
 * Keeps a server time offset and sync flags. At construction it feeds networkState and
 * foregroundState changes into FlagCollector handlers and launches a ClockSyncLambda run in the
 * given scope.
 */
package app.trading

import app.adapter2.GenericDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lifecycle.AppLifecycleOwner
import billing2.Logger2
import app.auction.sync.AppEnvironment

class ServerClock(
    chronosRepository: GenericDelegate,
    appRepository: AppEnvironment,
    coroutineScope: CoroutineScope,
    val logger: Logger2,
    appLifecycleOwner: AppLifecycleOwner,
) {
    val chronosRepository: GenericDelegate = chronosRepository

    /**
     * These fields are initialised before init runs, so the collectors launched there find them
     * set.
     */
    val syncState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val offsetState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    var serverOffset: Long = 0
    var synced: Boolean = false
    var retryCount: Int = 0

    init {
        val value = appRepository.connectivityService.networkState
        val shared = value
        shared.onEach(FlagCollector(this, null, 0) as suspend (Boolean) -> Unit).launchIn(coroutineScope)

        appLifecycleOwner.javaClass
        val foreground = appLifecycleOwner.foregroundState.asStateFlow()
        foreground.onEach(FlagCollector(this, null, 1) as suspend (Boolean) -> Unit).launchIn(coroutineScope)

        coroutineScope.launch { ClockSyncLambda(this@ServerClock).run() }
    }

    /**
     * Local wall-clock time plus the offset: local 1_000_000 with offset 1_500 gives 1_001_500,
     * and a negative offset moves it back.
     */
    fun serverTime(): Long {
        return System.currentTimeMillis() + serverOffset
    }

    fun combinedState(): Flow<Boolean> {
        // Only offsetState is combined, so the result equals its current value, since values.all
        // over one element is just that element.
        val flows = arrayOf<Flow<Boolean>>(offsetState)
        return combine(*flows) { values -> values.all { it } }
    }

    companion object {
    }
}
