/*
 * Opens a deal optimistically. The item is first recorded locally under the service mutex,
 * appended to the pending list and published. The deal is then created on the network with a
 * five-minute timeout. On success, the deals channel is signalled by domain kind, the created deal
 * goes to processNewDealOpened, and a ChartRequest is emitted to analytics. On failure the job may
 * do nothing: this happens when a pending OPENED deal has the same local id, or when the error
 * message is null or mentions local_id. Otherwise it logs the error, removes the local copy,
 * publishes a CANCELED_LOCAL copy and closes it.
 */
package app.trading

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import app.selvovo.game.GlobalDomain
import app.event.ChartRequest
import app.event.CurrencyPairAction
import app.event.DealClosedAction
import app.event.DealOpenedAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class DealCreationJob(
    private val service: DealsService,
    private val item: DealItem,
    private val useLimits: Boolean,
    private val pair: CurrencyPair,
    private val limitLow: Int,
    private val limitHigh: Int,
    private val multiplier: Multiplier,
    private val orderType: DealType,
    private val clientId: String,
    private val amount: Long,
    private val domain: Domain,
    private val fromCache: Boolean,
    private val localId: String,
    private val comment: String,
) {
    suspend fun run() {
        val logger = service.logger
        val tradeRepository = service.tradeRepository
        val mutex = service.mutex
        // localDeals is also changed on the failure path, and both changes hold service.mutex. The
        // finally block releases the mutex even if add throws.
        mutex.lock()
        try {
            val localDeals = service.localDeals
            localDeals.add(item)
        } finally {
            mutex.unlock()
        }
        // A new list is built, so the opened list copied into trade state is its own snapshot.
        service.pendingDeals = service.pendingDeals + listOf(item)
        tradeRepository.updateTradeState { it.copy(opened = service.pendingDeals) }
        service.localDealsRepository.t(item)
        tradeRepository.emitTrades(DealClosedAction(item))
        val networkDeal = runCatching {
            // 300000 ms is five minutes. A timeout or any thrown error is captured by runCatching
            // and takes the failure branch below.
            withTimeout(300000L) {
                DealCreateTask(
                    useLimits,
                    service,
                    pair,
                    limitLow,
                    limitHigh,
                    multiplier,
                    orderType,
                    clientId,
                    amount,
                    domain
                ).run()
            }
        }

        val error = networkDeal.exceptionOrNull()
        if (error == null) {
            val networkDealObj = networkDeal.getOrThrow()
            logger.logDebug("DealsService", "create onSuccess")
            // Launched, as processCloseDeal launches its send on this rendezvous channel, so the job does not wait for a reader.
            if (domain is GlobalDomain) {
                service.coroutineScope.launch { service.dealsChannel.send(CompleteRequest) }
            } else {
                service.coroutineScope.launch { service.dealsChannel.send(AllResponse) }
            }
            service.processNewDealOpened(networkDealObj)
            service.analyticsService.e.emit(
                ChartRequest(
                    networkDealObj,
                    fromCache,
                    localId,
                    comment
                )
            )
        } else {
            // If a pending entry with this local id is already OPENED, nothing more is done for
            // the failure.
            val closeDeal = service.pendingDeals.find {
                it.localId == item.localId &&
                        it.status === DealStatus.OPENED
            }
            if (closeDeal == null) {
                val message = error.message
                if (message != null && !message.contains("local_id")) {
                    logger.recordException2(error)
                    val errorCode = service.errorHandler.getErrorCode(error)
                    // For error code 3, the pair is published and its name is queued in
                    // tradeMemorySource.
                    if (errorCode == 3L) {
                        tradeRepository.emitTrades(CurrencyPairAction(pair))
                        tradeRepository.tradeMemorySource.queue.add(pair.pair)
                    }
                    mutex.lock()
                    try {
                        val localDeals = service.localDeals
                        // The removal matches on clientId, while the OPENED check above matched on
                        // item.localId.
                        localDeals.removeIf { it?.localId == clientId }
                    } finally {
                        mutex.unlock()
                    }
                    // This falls back to item when no pending entry has clientId, so a canceled
                    // copy is always published and closed.
                    val found = service.pendingDeals.find { it.localId == clientId } ?: item
                    val canceledDeal = found.copy(status = DealStatus.CANCELED_LOCAL)
                    tradeRepository.emitTrades(DealOpenedAction(canceledDeal))
                    service.processCloseDeal(canceledDeal)
                    // Reporting is launched, so the job returns without waiting for it.
                    service.coroutineScope.launch {
                        service.errorHandler.reportError(error)
                    }
                }
            }
        }
    }
}
