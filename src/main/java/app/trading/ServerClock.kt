package app.trading

import app.selvovo.com.App
import app.adapter2.GenericDelegate
import app.cache.ConfiguredFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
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
     * Both states start as true before any sync has run.
     */
    val syncState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val offsetState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    var serverOffset: Long = 0
    var synced: Boolean = false
    var retryCount: Int = 0

    init {
        val value = appRepository.store.changes.value
        val shared = pv.a1_2(value)
        // Kind 0 reacts to app store changes, and kind 1 below reacts to foreground changes.
        ConfiguredFlow(17, shared, ServerClockLambda(this, null, 0)).launchIn(coroutineScope)

        (appLifecycleOwner as App).javaClass
        val foreground = pv.b1_2(App.foregroundState)
        ConfiguredFlow(17, foreground, ServerClockLambda(this, null, 1)).launchIn(coroutineScope)

        coroutineScope.launch(block = ClockSyncLambda(this, null, 0))
    }

    fun serverTime(): Long {
        // Until an offset is set this is the device clock; with an offset of 1500 and a local time
        // of 1000 it returns 2500.
        return System.currentTimeMillis() + serverOffset
    }

    fun combinedState(): CombineFlow {
        val flows = arrayOf<Flow<*>>(offsetState)
        // Only offsetState is combined here.
        return CombineFlow(flows, 0)
    }

    companion object {
    }
}
