package app.auction.sync

// ShopRepository's members (this version's: the decompiled continuation frames name them), moved
// here unchanged and kept out of the build (left-out.txt; README "The economy part's repositories"):
// they call shop-client members (getOffers, listItems(id), buy(promo, sign), listItems(id, type),
// listPrices), mappers (DomainMappers.toBalanceList, toDeal, toStoreProduct, toPrice) and types
// (EntityWorld, PromoReward, StoreProduct, Vector2, ShopItem2.productId, BillingService.period) that
// are lost or stand in the build under other shapes.

    suspend fun loadMoneyLimits(moneyId: String, moneyType: MoneyType?): Vector2 {
        // A null type is sent as an empty string, and any other value as its lowercased toString.
        val type = (moneyType ?: "").toString().lowercase()
        val response = dordeVoPartClient.listItems(moneyId, type)
        return Vector2(0, response.startAmount, 0, response.icon, response.name)
    }
