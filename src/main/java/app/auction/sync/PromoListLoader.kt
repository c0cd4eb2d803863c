package app.auction.sync

import app.shop.PurchaseInfo2
import promo.PromoData

/**
 * The shop's promo offers (the promo list use case was lost): the game server's Promo/List gives each promo's id, its
 * price and its store product; the remote config's promo packs run them, each with its badge type and how long it runs
 * (promo_duration, in seconds, from now), a subscriber's ([subscribed]) from the packs' subscriber lists, anyone else's from
 * their non-subscriber lists. A promo that no pack holds is not on sale.
 */
suspend fun ShopRepository.loadPromos(subscribed: Boolean): List<PromoData> {
    val packs = remoteSource.configFlow.value.promoPacks.flatMap { if (subscribed) it.promosSubscribe else it.promosNonSubscribe }
    val running = promoClient.listItems().itemsList.filterIsInstance<PurchaseInfo2>()
        .mapNotNull { item -> packs.find { it.promoId == item.id }?.let { item to it } }
    return running.mapIndexed { index, (item, pack) ->
        PromoData(
            PromoData.Details(item.id), index == running.lastIndex, System.currentTimeMillis() + pack.promoDuration * 1000,
            pack.promoType, buttonText = item.amount, productId = item.playMarketId,
        )
    }
}
