/*
 * Extension steps for DealsService that react to premium changes and to price and session events,
 * and that load deal limits and opened deals while posting state actions to the trade repository.
 */
package app.trading

import app.selvovo.game.CandlestickItem
import app.selvovo.game.UserInfo as UserInfo2
import app.event.SessionData
import app.event.TradeAction
import certificates.IndexedCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.UpdateAction

suspend fun DealsService.applyUserState(user: UserInfo2) {
    // On the first call limitOverride is null, so the status is only recorded. Later calls cache
    // params and refresh deals only when the premium status flips.
    if(limitOverride != null && limitOverride != user.hasPremium()) {
        logger.logDebug("DealsService", "Change state prem")
        tradeRepository.cacheParams()
        refreshDeals(false)
    }

    limitOverride =  user.hasPremium()
}

suspend fun DealsService.applyEvent(event: Any?) {
    when(event) {
        is CandlestickItem -> {
            // Price handling is launched separately, so applyEvent returns without waiting for it.
            if (pendingDeals.isNotEmpty() && getLimitsState().current != null) {
                coroutineScope.launch {
                    handleNextPriceStream(event)
                }
            }
        }

        is TradeAction -> {
            if(event is SessionData) {
                pendingDeals = pendingDeals.map {
                    if (it.id == event.id) {
                        // Only the deal with a matching id changes, and null event fields keep
                        // that deal's current values.
                        it.copy(
                            slAmount = event.startedAt ?: it.slAmount,
                            tpAmount = event.endedAt ?: it.tpAmount,
                            autoCloseAt = event.durationMs ?: it.autoCloseAt
                        )
                    } else {
                        it
                    }
                }

                tradeRepository.updateTradeState(IndexedCallback(pendingDeals))
                delay(100)
            }
        }
    }
}

suspend fun DealsService.loadDealLimits() {
    // Any failure from getDealsLimits is swallowed, and its result is discarded.
    runCatching {
        getDealsLimits()
    }
}

suspend fun DealsService.loadDealsWithUpdate() {
    // State 10 is posted before loading. If loadOpenedDeals throws anything, state 11 is posted
    // and nothing is rethrown.
    tradeRepository.updateTradeState(UpdateAction(10))

    try {
        loadOpenedDeals()
    } catch (e: Throwable) {
        tradeRepository.updateTradeState(UpdateAction(11))
    }
}
