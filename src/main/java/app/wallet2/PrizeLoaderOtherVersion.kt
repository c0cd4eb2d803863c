package app.wallet2

import app.auction.sync.ShopRepository
import app.auction.sync.UserRepository
import app.selvovo.game.GlobalDomain
import app.event.DomainAmountAction
import app.numeric.value.CoinValue
import app.numeric.value.MarketItemValue
import app.numeric.value.ThingLevelValue
import app.trading.CoinsService
import billing2.Logger2
import h2.MarketItemsByIdsHelper
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable

// Another version's PrizeLoader members (the ticket-offer purchase and its CoinValue/ThingLevelValue/
// MarketItemValue prizes, which this version's shop repository and models lack), moved here unchanged; kept out.
class PrizeLoaderOtherVersion(val shopRepository: ShopRepository, val coinsService: CoinsService, val userRepository: UserRepository, val marketItemsByIdsHelper: MarketItemsByIdsHelper) {

    /**
     * Buys the offer, applies the balances, then replaces ThingLevelValue entries with
     * MarketItemValue where the market item is found. pb comes back unchanged if there are no item
     * ids or nothing resolves.
     */
    suspend fun loadPrizes(offerId: String, cost: String): Serializable {
        val (tx, pb) = shopRepository.buyTournamentTicketsOffer(offerId, cost)
        val amountPrice = tx.priceCoins.toDouble()
        val coinsProp = tx.priceMoney

        // Lazy sequence, so each terminal use below walks pb again.
        val plainItemsValues = pb
            .asSequence()
            .flatMap { it.asSequence() }

        // Starts from priceCoins and adds every CoinValue. For example, priceCoins 100 plus
        // CoinValues 20 and 30 gives 150.
        val savedMoney = plainItemsValues
            .filterIsInstance<CoinValue>()
            .fold(amountPrice) { sum, value -> sum + value.amount }

        // Balances are applied before the item lookup, so a failed lookup leaves them in place.
        updateLocalBalances(coinsProp, savedMoney)

        val valuesWithoutOptionalItems = plainItemsValues.filterIsInstance<ThingLevelValue>()

        val missingItemIds = valuesWithoutOptionalItems
            .asSequence()
            .map { it.itemId }
            .toList()

        if (missingItemIds.isEmpty()) {
            return Pair(tx, pb)
        }

        val listOf = marketItemsByIdsHelper.fetchShopItems(missingItemIds)

        val mappedList = listOf.associateBy { it.id }
        // If the helper returned no items, the bundle is returned exactly as received.
        if (mappedList.isEmpty()) {
            return Pair(tx, pb)
        }

        // Item values whose market item was not returned are dropped.
        return Pair(
            tx,
            pb
                .map { list ->
                    list.mapNotNull { value ->
                        if (value is ThingLevelValue) {
                            mappedList[value.itemId]?.let { MarketItemValue(it) }
                        } else {
                            value
                        }
                    }
                },
        )
    }

    /**
     * Updates local balances with the received coins and saved money.
     * @param coinsProp The amount of coins to add.
     * @param savedMoney The amount of money saved.
     */
    private suspend fun updateLocalBalances(coinsProp: Int, savedMoney: Double) {
        // Zero and negative amounts are skipped and never reach either service.
        if (coinsProp > 0) {
            coinsService.addCoins(coinsProp)
        }
        if (savedMoney > 0.0) {
            userRepository.dispatch(DomainAmountAction(GlobalDomain(), savedMoney))
        }
    }
}
