package app.auction.sync

// ShopRepository's member (this version's: the decompiled continuation frames name it), moved here
// unchanged and kept out of the build (left-out.txt; README "Files left out of the build"): it
// calls a shop-client member (listItems(id, type)) and a type (Vector2) that are lost or stand in
// the build under other shapes. The other six members moved here are back in ShopRepository.

    suspend fun loadMoneyLimits(moneyId: String, moneyType: MoneyType?): Vector2 {
        // A null type is sent as an empty string, and any other value as its lowercased toString.
        val type = (moneyType ?: "").toString().lowercase()
        val response = dordeVoPartClient.listItems(moneyId, type)
        return Vector2(0, response.startAmount, 0, response.icon, response.name)
    }
