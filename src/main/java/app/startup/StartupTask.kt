/*
 * Runs one long-lived startup job chosen by kind, each reading a service from the shared
 * AppStartup session. The jobs collect balance, calculation state, analytics events, deal updates
 * or user changes, or run a balance query on a ticker. Any unlisted kind falls back to
 * AppStartup.startCollecting. The collecting branches suspend for as long as their flow keeps
 * emitting or until the coroutine is cancelled.
 */
package app.startup

import app.ads.BalanceQuery
import app.shop.createTicker
import app.state2.EventChannelHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Задачи запуска, выбираемые по [kind]; большинство из них собирают потоки до отмены.
 */
class StartupTask(private val kind: Int, private val session: AppStartup) {

    suspend fun run() {
        when(kind){
            0 -> {
                val loadBalance = session.expService.loadBalance()
                loadBalance.flow.onEach(CategorySelectedEvent(2, null)).collect()
            }
            1 -> {
                // The LongRef starts at 0, and the one SciListIterator instance keeps using it
                // across every emission.
                val ref = Ref.LongRef()
                val gl = session.globalCalculationService.stateFlow
                gl.onEach(SciListIterator(ref, null)).collect()
            }
            2 -> {
                var gl = 1000L
                // Both ticker arguments are 1000, because idleSignal is also 1000.
                var timer = idleSignal
                val ticker = createTicker(gl, timer)
                val balanceQuery = BalanceQuery(ticker, session, null, 1)
                coroutineScope(balanceQuery)
            }
            3 -> {
                val source = session.observeAnalyticsEventUseCase.source as io.grpc.internal.LocalStoreRepository
                val hcv = source.e as EventChannelHolder
                val fallbackState = (hcv).events
                pv.q_2.k(fallbackState).collect(BlockAdsState.eventCollector)
            }
            4 -> {
                val dealsService = session.dealsService
                val rewardQueueUiState = dealsService.updates
                rewardQueueUiState.collect(BlockAdsState.dealCollector)
            }
            5 -> {
                // The ref carries the last handled user id from one emission of the user flow to
                // the next.
                val ref = Ref.ObjectRef<String>()
                ref.element = ""
                coroutineScope {
                    val flow = session.getUserUseCase.execute()
                    flow.collect(UserIdCollector(ref, session))
                }
            }
            else -> AppStartup.startCollecting(session)
        }
    }
}

/** Задержка тикера, мс. */
private const val
    idleSignal
    = 1000L
