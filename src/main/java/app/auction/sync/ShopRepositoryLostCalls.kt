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

    suspend fun loadThingPrices(thingId: String): List<GeoPosition> {
        // Each thing id gets its own memory and preferences key, but all ids share the single
        // "things_prices" version entry.
        val prefsKey = "things_prices_$thingId"
        pricesMutex.withLock {
            if (ieMemorySource.thingsPrices.containsKey(prefsKey)) {
                logger.logDebug("Things prices cache", "Return memory cache")
                return ieMemorySource.thingsPrices[prefsKey]!!
            }
            // When the remote version is missing or -1, the stored copy is always skipped and the
            // prices come from the network.
            val remoteVersion = remoteSource.configFlow.value.cacheTtl["things_prices"]
            logger.logDebug(
                "Things prices cache",
                "Versions: L" + localPreferences.getCacheVersion("things_prices") + " R" + remoteVersion
            )
            val localVersion = localPreferences.getCacheVersion("things_prices")
            // The stored copy is only used while its version matches the remote one.
            if (remoteVersion != null && remoteVersion == localVersion && remoteVersion != -1L) {
                val cachedJson = localPreferences.getCachedValue(prefsKey)
                if (cachedJson != null) {
                    // Unreadable stored JSON decodes to null and falls through to the network
                    // load.
                    val cached = runCatching { json.decodeFromString<List<JsonThingPrice>>(cachedJson) }.getOrNull()
                    // An empty stored list counts as a miss here, unlike loadThingLevels, which
                    // accepts an empty list.
                    if (cached != null && cached.isNotEmpty()) {
                        logger.logDebug("Things prices cache", "Return local cache")
                        val localPrices = cached.map { GeoPosition(it.price, it.income, it.level) }
                        ieMemorySource.thingsPrices[prefsKey] = localPrices
                        return localPrices
                    }
                }
            }

            val domainPrices = withContext(Dispatchers.IO) {
                dordeVoPartClient.listPrices(thingId = thingId).map { DomainMappers.toPrice(it) }
            }
            // The memory copy is set before encoding, so an encoding failure only skips the disk
            // write and the fetched list is still returned.
            ieMemorySource.thingsPrices[prefsKey] = domainPrices
            runCatching {
                json.encodeToString(domainPrices.map { JsonThingPrice(it.price, it.income, it.level) })
            }.onSuccess {
                logger.logDebug("Things prices cache", "Save cache")
                localPreferences.setCachedValue(prefsKey, it)
                // With no remote version, 0 is stored, but later reads still skip the stored copy
                // because the check needs a non-null remote version.
                localPreferences.setCacheVersion(remoteVersion ?: 0L, "things_prices")
            }
            return domainPrices
        }
    }
