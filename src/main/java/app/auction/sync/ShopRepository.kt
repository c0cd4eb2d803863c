/*
 * Buys store items through several RPC clients and turns their answers into domain values.
 * Store-paid purchases (coins, special offer, promo) first report the purchase; only a report with
 * a true status yields the sign that the buy call takes, and otherwise IllegalArgumentException is
 * thrown before anything is bought. Methods that return rewards convert chests into balance
 * entries using the thing levels from loadThingLevels. loadThingLevels and loadThingPrices share a
 * three-tier lookup: first memory in ieMemorySource, then a preferences copy whose stored version
 * equals the remote config's cacheTtl entry, then a network fetch that refills both tiers.
 */
package app.auction.sync

import app.selvovo.com.data.entity.JsonThingLevel
import app.geo.Dimensions
import app.prefs.AppSettingsStore
import app.rewards2.ShopCache
import app.mappers.toBalance
import app.mappers.toLevel
import app.numeric.value.GenericValue
import app.mappers.toShopItem
import app.shop.ItemChests
import app.geo.GeoPosition
import app.mappers.toPrice
import app.messages.LevelPrice
import app.selvovo.com.data.entity.JsonThingPrice
import app.mappers.toDealRecord
import app.promo.PromoReward
import app.shop.ItemList2
import app.mappers.toStoreProduct
import app.numeric.value.SpecialOffer
import app.shop.PartOffer
import app.shop.ShopItem2
import app.mappers.toSummary
import app.messages.LevelConfigList
import app.messages.UpgradeLevel
import app.numeric.value.ThingsItem
import app.rpc2.AccountClient
import app.rpc2.ConfigRequests
import app.rpc2.InventoryClient
import app.rpc2.ItemBoughtClient
import app.rpc2.OrderService
import app.rpc2.PurchaseRequests
import app.rpc2.PurchaseServiceClient
import app.rpc2.ShopStub
import app.auth.flow.RemoteConfigRepository
import app.state2.CacheState
import billing2.Logger2
import billing3.BillingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ShopRepository(
    private val shopCoinsClient: PurchaseServiceClient,
    private val shopMoneyClient: ShopStub,
    private val shopThingsClient: AccountClient,
    internal val shopChestsClient: OrderService,
    internal val promoClient: InventoryClient,
    private val shopSpecialOfferClient: PurchaseRequests,
    private val shopClient: ItemBoughtClient,
    private val cache: ShopCache,
    private val billingService: BillingService,
    private val ieMemorySource: CacheState,
    val dordeVoPartClient: ConfigRequests,
    private val logger: Logger2,
    internal val remoteSource: RemoteConfigRepository,
    private val localPreferences: AppSettingsStore,
    private val json: Json
) {

    /**
     * Because these locks live in the companion object, every ShopRepository instance shares them,
     * so two instances never rebuild the same cache at once. Levels and prices have separate
     * locks, so loading one never waits on the other. kotlinx Mutex is not reentrant, so code
     * inside a locked block must not call the same load method again.
     */
    companion object {
        private val levelsMutex = Mutex()
        private val pricesMutex = Mutex()
    }

    // The special offer whose store product id is the given one; without a match, the offer flagged
    // as the default.
    suspend fun findItem(productId: String): ShopItem2? {
        // The cast throws ClassCastException if the client answers any other type.
        val response = shopSpecialOfferClient.listItems() as ItemList2
        val match = response.itemsList.find { it.playMarketId == productId }
        // For example, with items "a" and "b", where "b" is byDefault, productId "c" returns "b".
        // If nothing matches and no item is a default, the result is null.
        return if (match == null) response.itemsList.find { it.byDefault } else match
    }

    // Opening a chest (the chests client's Buy) answers its rewards, each as a balance entry.
    suspend fun loadChestRewards(productId: String): ArrayList<GenericValue> {
        val netChest = shopChestsClient.buy(productId).rewards
        val levels = loadThingLevels()
        return netChest.toBalance(levels)
    }

    suspend fun buyCoins(productId: String, token: String) {
        // The report is sent under the "coins" category. This method returns nothing, so the
        // caller learns of failure only through the exception.
        val sign = shopClient.reportItemBought(productId, token, "coins")
        if (!sign.status) {
            throw IllegalArgumentException("Payment failed")
        }
        shopCoinsClient.buy(sign.sign)
    }

    // A special offer bought in the store: the purchase is reported first, and only a verified
    // report yields the sign the buy call takes; the offer answers its item and its chests' rewards.
    suspend fun buySpecialOffer(offerId: String, token: String): Pair<SpecialOffer, List<ArrayList<GenericValue>>> {
        val sign = shopClient.reportItemBought(offerId, token, "special_offer")
        if (!sign.status) {
            throw IllegalArgumentException("Payment failed")
        }
        val response = shopSpecialOfferClient.buyItem(sign.sign) as ItemChests
        // The chest field's string form is looked up as a billing product id. If billing knows no
        // such product, the chest name falls back to an empty string.
        val names = loadNames(setOf(response.item.chests.toString()))
        val chestName = names.firstOrNull() ?: ""
        val product = response.item.toStoreProduct(chestName)
        // loadThingLevels runs once per chest. After the first call it is answered from memory, so
        // a purchase triggers at most one levels fetch.
        val chests = response.chestsList.map { it.toBalance(loadThingLevels()) }
        return product to chests
    }

    suspend fun loadNames(ids: Set<String>): Set<String> {
        // Duplicate ids collapse in the set. toSet keeps the billing answer's order, which decides
        // what firstOrNull picks in buySpecialOffer.
        return billingService.queryConsumables(ids).map { it.id }.toSet()
    }

    // A promo offer bought in the store: the verified report's sign buys it, and it answers its
    // product and its chests' rewards.
    suspend fun redeemPromo(promo: String, productId: String): PromoReward {
        // The promo is reported as the item, and productId is sent in the token position under the
        // "promo" category.
        val resultSign = shopClient.reportItemBought(promo, productId, "promo")
        if (!resultSign.status) {
            throw IllegalArgumentException("Payment failed")
        }
        val response = promoClient.buyItem(promo, resultSign.sign)
        val chests = response.chestsList.map { it.toBalance(loadThingLevels()) }
        return PromoReward(response.item.toDealRecord(null), chests, false)
    }

    suspend fun loadShopItems(productId: String): ThingsItem {
        // The buy is made before levels are loaded, so an error from loadThingLevels surfaces
        // after the thing has already been bought.
        val value = shopThingsClient.buy(productId)
        return value.grantedPart.toLevel(loadThingLevels())
    }

    suspend fun loadThingLevels(): List<Dimensions> {
        levelsMutex.withLock {
            (ieMemorySource.list as List<Dimensions>?)?.let {
                logger.logDebug("Things levels cache", "Return memory cache")
                return it
            }
            // This reads the config flow's current value without waiting, so a config that has not
            // loaded yet gives null and forces a fetch.
            val remoteVersion = remoteSource.configFlow.value.cacheTtl["things_levels"]
            logger.logDebug(
                "Things levels cache",
                "Versions: L" + localPreferences.getCacheVersion("things_levels") + " R" + remoteVersion
            )
            val localVersion = localPreferences.getCacheVersion("things_levels")
            // The stored copy is only used while its version matches the remote one.
            if (remoteVersion != null && remoteVersion == localVersion && remoteVersion != -1L) {
                val cachedJson = localPreferences.getCachedValue("things_levels")
                if (cachedJson != null) {
                    val cached = runCatching { json.decodeFromString<List<JsonThingLevel>>(cachedJson) }.getOrNull()
                    if (cached != null) {
                        logger.logDebug("Things levels cache", "Return local cache")
                        val localLevels = cached.map { Dimensions(it.level, it.amount) }
                        ieMemorySource.list = localLevels
                        return localLevels
                    }
                }
            }

            // The fetch runs on the IO dispatcher while the lock is held. Both casts throw if the
            // client answers other types.
            val domainLevels = withContext(Dispatchers.IO) {
                (dordeVoPartClient.fetchPartsLevelConfig() as LevelConfigList).levelConfigs.map { (it as UpgradeLevel).toSummary() }
            }
            ieMemorySource.list = domainLevels
            // If encoding fails, nothing is saved, but the fresh list is still cached in memory
            // and returned.
            runCatching {
                json.encodeToString(domainLevels.map { JsonThingLevel(it.width, it.height) })
            }.onSuccess {
                logger.logDebug("Things levels cache", "Save cache")
                localPreferences.setCachedValue("things_levels", it)
                // When the remote version is missing, the copy is saved as version 0. That copy is
                // read later only once the remote value becomes 0.
                localPreferences.setCacheVersion(remoteVersion ?: 0L, "things_levels")
            }
            return domainLevels
        }
    }

    suspend fun loadAllThings(): List<ThingsItem> {
        // All offers from list(false) become shop items, and a copy of them is saved to ShopCache
        // before they are returned.
        val things = shopThingsClient.list(false)
        val marketItems = things.items.map { (it as PartOffer).toShopItem() }
        cache.saveThingsItems(ArrayList(marketItems))
        return marketItems
    }

    suspend fun loadThingPrices(thingId: String): List<GeoPosition> {
        // Each thing id gets its own memory and preferences key, and its own stored version
        // entry under that key.
        val prefsKey = "things_prices_$thingId"
        // For example, thingId "7" uses the key "things_prices_7". The remote version, however,
        // comes from one "things_prices" entry that is shared by every thing id.
        pricesMutex.withLock {
            // containsKey treats a stored empty list as a hit.
            if (ieMemorySource.byKey.containsKey(prefsKey)) {
                logger.logDebug("Things prices cache", "Return memory cache")
                return ieMemorySource.byKey[prefsKey] as List<GeoPosition>
            }
            val remoteVersion = remoteSource.configFlow.value.cacheTtl["things_prices"]
            logger.logDebug(
                "Things prices cache",
                "Versions: L" + localPreferences.getCacheVersion(prefsKey) + " R" + remoteVersion
            )
            val localVersion = localPreferences.getCacheVersion(prefsKey)
            // The stored copy is only used while its version matches the remote one.
            if (remoteVersion != null && remoteVersion == localVersion && remoteVersion != -1L) {
                val cachedJson = localPreferences.getCachedValue(prefsKey)
                if (cachedJson != null) {
                    val cached = runCatching { json.decodeFromString<List<JsonThingPrice>>(cachedJson) }.getOrNull()
                    // Unlike the levels cache, an empty stored price list is ignored here and
                    // triggers a fetch.
                    if (cached != null && cached.isNotEmpty()) {
                        logger.logDebug("Things prices cache", "Return local cache")
                        // coins, money and level fill GeoPosition's first three arguments. The
                        // save step reads them back as accuracy, latitude and longitude, in the
                        // same order.
                        val localPrices = cached.map { GeoPosition(it.coins, it.money, it.level) }
                        ieMemorySource.byKey[prefsKey] = localPrices
                        return localPrices
                    }
                }
            }

            val domainPrices = withContext(Dispatchers.IO) {
                dordeVoPartClient.fetchItemsList(thingId).map { (it as LevelPrice).toPrice() }
            }
            ieMemorySource.byKey[prefsKey] = domainPrices
            // As with levels, an encoding failure skips saving, and the fetched prices are still
            // returned from memory.
            runCatching {
                json.encodeToString(domainPrices.map { JsonThingPrice(it.accuracy, it.latitude, it.longitude) })
            }.onSuccess {
                logger.logDebug("Things prices cache", "Save cache")
                localPreferences.setCachedValue(prefsKey, it)
                localPreferences.setCacheVersion(remoteVersion ?: 0L, prefsKey)
            }
            return domainPrices
        }
    }
}
