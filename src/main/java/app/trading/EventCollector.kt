/*
 * Feeds repository flows into a CalculationViewModel. Each collect method suspends for the life of
 * its flow and passes every item to a handler on owner. Deal feed items and opened or closed
 * trade-bus actions all go to handleDealEvent, while market bets change owner.balance directly.
 */
package app.trading

import app.event.DealClosedAction
import app.event.DealOpenedAction

class EventCollector(private val owner: CalculationViewModel) {

    suspend fun collectCandlesticks() {
        owner.feedsRepository.candlesticks().collect { item ->
            owner.handleCandlestick(item)
        }
    }

    suspend fun collectDeals() {
        owner.feedsRepository.deals().collect { deal ->
            owner.handleDealEvent(deal)
        }
    }

    suspend fun collectUserEvents() {
        val flow = owner.userRepository.userEvents().flow
        flow.collect { event ->
            owner.handleUserEvent(event)
        }
    }

    suspend fun collectTradeEvents() {
        // Other action types match no branch and are dropped.
        owner.tradeRepository.eventBus.events.collect { action ->
            when (action) {
                is DealOpenedAction -> owner.handleDealEvent(action.dealItem)
                is DealClosedAction -> owner.handleDealEvent(action.dealItem)
            }
        }
    }

    suspend fun collectMarketEvents() {
        owner.feedsRepository.markets().collect { bet ->
            // Market bets only move the balance in the global domain
            if (owner.domain?.domainName == "GLOBAL") {
                val amount = bet.amount
                val event = bet.event
                val marketsType = event.ordinal
                // The branch depends on enum declaration order: ordinal 2 subtracts the amount and
                // ordinal 3 adds it, so a balance of 100 with an amount of 10 becomes 90 or 110;
                // other ordinals leave the balance alone.
                if (marketsType != 2) {
                    if (marketsType == 3) {
                        val newBalanse = owner.balance.value + amount
                        owner.balance.value = newBalanse
                    }
                } else {
                    val newBalanse = owner.balance.value - amount
                    owner.balance.value = newBalanse
                }
            }
        }
    }
}
