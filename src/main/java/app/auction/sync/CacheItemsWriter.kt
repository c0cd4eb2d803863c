/*
 * Serves shop lists cache-first. Each function emits the cached list if one exists, fetches the
 * list from its client, maps it to domain items, stores DTO copies in the cache and then emits the
 * fresh list. A collector therefore gets two emissions, or one when the cache is empty. If the
 * fetch throws, only the cached list has been emitted and the cache is unchanged.
 */
package app.auction.sync

import app.numeric.value.ChestsItem
import app.numeric.value.MoneyItem
import kotlinx.coroutines.flow.FlowCollector

// Emits the cached items first (if any), then the fresh list from the server after caching it.
internal suspend fun ShopRepository.cacheChestsItems(collector: FlowCollector<List<ChestsItem>>) {
    cache.chestsItems?.let { collector.emit(it) }
    val response = shopChestsClient.list()
    val chests = response.itemsList.map { item ->
        ChestsItem(
            id = item.id,
            coinsPrice = item.coinsPrice.toDoubleOrNull()?.toInt() ?: 0,
            amount = 0,
            takenAmount = item.takenCount,
            blocked = item.status == "blocked",
        )
    }
    cache.cacheChestsItems(chests.map { chest ->
        app.dto.ChestDto(
            id = chest.id,
            coinsPrice = chest.coinsPrice,
            amount = chest.amount,
            takenAmount = chest.takenAmount,
            blocked = chest.blocked,
        )
    })
    collector.emit(chests)
}

internal suspend fun ShopRepository.cacheMoneyItems(collector: FlowCollector<List<MoneyItem>>) {
    cache.moneyItems?.let { collector.emit(it) }
    val response = shopMoneyClient.listItems()
    val money = response.itemsList.map { item ->
        MoneyItem(
            id = item.id,
            amount = item.amount.toDouble(),
            priceCoins = item.priceCoins.toDouble().toInt(),
        )
    }
    cache.cacheMoneyItems(money.map { app.dto.CoinPackDto(id = it.id, amount = it.amount, priceCoins = it.priceCoins) })
    collector.emit(money)
}
