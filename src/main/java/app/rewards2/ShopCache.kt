/*
 * Caches shop data as Gson JSON strings in a private SharedPreferences file, one key per kind of
 * entry. On save, domain objects are copied into DTOs and serialized; on read, the JSON is parsed
 * back into DTOs and copied into domain objects. Every getter wraps parsing and mapping in
 * runCatching, so any failure gives null rather than an exception or a partial list. The companion
 * object also converts offer types into chest reward types.
 */
package app.rewards2

import android.content.Context
import android.content.SharedPreferences
import app.dto.BetDto
import app.dto.ChestDto
import app.dto.CoinPackDto
import app.dto.LevelRewardDto
import app.dto.OfferTypes.OfferType
import app.dto.ShopItemDto
import app.dto.ThingsItemDto
import app.dto.ThingsItemDto.ItemKindDto
import app.dto.ThingsItemDto.ItemPosition
import app.numeric.value.ChestsItem
import app.numeric.value.CoinsItem
import app.numeric.value.ItemKind
import app.numeric.value.MoneyItem
import app.numeric.value.SpecialOffer
import app.numeric.value.ThingsItem
import app.offers.ChestRewardType
import app.geo.LevelProgress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShopCache(private val context: Context) {
    /**
     * Created on first use and shared by every read and write of this instance.
     */
    private val gson: Gson by lazy {
        Gson()
    }
    private val prefs: SharedPreferences by lazy {
        // Opened lazily, so constructing the cache does not touch storage.
        context.getSharedPreferences("", Context.MODE_PRIVATE)
    }

    /**
     * Replaces the whole stored things list. Kind is converted by enum name, so an ItemKind name
     * with no matching ItemKindDto constant makes valueOf throw here; this path has no
     * runCatching.
     */
    fun saveThingsItems(list: ArrayList<ThingsItem>) {
        val items = list.map {
            ThingsItemDto(
                it.id,
                it.name,
                it.amount,
                it.weight,
                it.volume,
                ItemPosition(
                    it.position.level,
                    it.position.progress,
                    it.position.maxProgress
                ),
                ItemPosition(
                    it.rotatedPosition.level,
                    it.rotatedPosition.progress,
                    it.rotatedPosition.maxProgress
                ),
                ItemKindDto.valueOf(
                    ((it.kind)).name
                ),
                it.dimensions.map { it2 -> LevelRewardDto(it2.width, it2.height) }
            )
        }
        // apply() commits in the background, so a read soon after may still see the older value.
        prefs.edit()
            .putString(KEY_THINGS_ITEMS, gson.toJson(items).orEmpty())
            .apply()
    }

    /**
     * Reverse of saveThingsItems. The stored position's y, x and z go into LevelProgress in that
     * order, and each stored level becomes Dimensions(level, amount).
     */
    fun getThingsItems(): List<ThingsItem>? {
        return runCatching {
            val itemsJson = prefs.getString(KEY_THINGS_ITEMS, "")
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ThingsItemDto elements instead of generic maps.
            val type = object : TypeToken<List<ThingsItemDto>>() {}.type
            gson.fromJson<List<ThingsItemDto>>(itemsJson, type).map {
                ThingsItem(
                    it.id,
                    it.name,
                    it.amount,
                    it.weight,
                    it.volume,
                    LevelProgress(
                        it.position.y,
                        it.position.x,
                        it.position.z
                    ),
                    LevelProgress(
                        it.rotatedPosition.y,
                        it.rotatedPosition.x,
                        it.rotatedPosition.z
                    ),
                    ItemKind.valueOf(it.kind.name),
                    it.levels.map { it2 -> app.geo.Dimensions(it2.level, it2.amount) }
                )
            }
        }.getOrNull()
    }

    /**
     * Each stored ChestDto becomes a ChestsItem with id, coin price, amount, taken amount and
     * blocked flag copied as they are.
     */
    fun getChestsItems(): List<ChestsItem>? {
        return runCatching {
            val itemsJson = prefs.getString(KEY_CHESTS_ITEMS, "")
            val type = object : TypeToken<List<ChestDto>>() {}.type
            gson.fromJson<List<ChestDto>>(itemsJson, type).map {
                ChestsItem(
                    it.id,
                    it.coinsPrice,
                    it.amount,
                    it.takenAmount,
                    it.blocked
                )
            }
        }.getOrNull()
    }

    /**
     * Coin entries are stored as BetDto; id, amount, market id, doubling and price are copied
     * across.
     */
    fun getCoinsItems(): List<CoinsItem>? {
        return runCatching {
            val itemsJson = prefs.getString(KEY_COINS_ITEMS, "")
            val type = object : TypeToken<List<BetDto>>() {}.type
            gson.fromJson<List<BetDto>>(itemsJson, type).map {
                CoinsItem(
                    it.id,
                    it.amount,
                    it.marketId,
                    it.doubling,
                    it.price
                )
            }
        }.getOrNull()
    }

    /**
     * MoneyItem takes priceCoins first, then id and amount.
     */
    fun getMoneyItems(): List<MoneyItem>? {
        return runCatching {
            val itemsJson = prefs.getString(KEY_MONEY_ITEMS, "")
            val type = object : TypeToken<List<CoinPackDto>>() {}.type
            gson.fromJson<List<CoinPackDto>>(itemsJson, type).map {
                MoneyItem(
                    it.priceCoins,
                    it.id,
                    it.amount
                )
            }
        }.getOrNull()
    }

    /**
     * Stored as a single object rather than a list, so a plain class literal is enough for Gson.
     */
    fun getSpecialOffer(): SpecialOffer? {
        return runCatching {
            val itemsJson = prefs.getString(KEY_SPECIAL_OFFER_ITEM, "")
            gson.fromJson(itemsJson, ShopItemDto::class.java).let {
                SpecialOffer(
                    it.id,
                    it.playMarketId,
                    it.price,
                    it.chestsAmount,
                    it.coins,
                    it.money
                )
            }
        }.getOrNull()
    }

    /**
     * Each key holds one JSON document; writing a key overwrites its previous contents.
     */
    companion object {
        private const val KEY_CHESTS_ITEMS = "cache_chests_items"
        private const val KEY_THINGS_ITEMS = "cache_things_items"
        private const val KEY_COINS_ITEMS = "cache_coins_items"
        private const val KEY_MONEY_ITEMS = "cache_money_items"
        private const val KEY_SPECIAL_OFFER_ITEM = "cache_special_offer_item"

        /**
         * Maps each OfferType to the ChestRewardType of the same name. The when has no else
         * branch, so a new OfferType constant stops compilation until a mapping is added here.
         */
        fun toOfferType(type: OfferType): ChestRewardType {
            return when (type) {
                OfferType.Unknown -> ChestRewardType.Unknown
                OfferType.PremChestCoinCash -> ChestRewardType.PremChestCoinCash
                OfferType.PremChestCoin -> ChestRewardType.PremChestCoin
                OfferType.PremCoinCash -> ChestRewardType.PremCoinCash
                OfferType.PremChestCash -> ChestRewardType.PremChestCash
                OfferType.PremChest -> ChestRewardType.PremChest
                OfferType.PremCoin -> ChestRewardType.PremCoin
                OfferType.PremCash -> ChestRewardType.PremCash
                OfferType.Prem -> ChestRewardType.Prem
                OfferType.ChestCoinCash -> ChestRewardType.ChestCoinCash
                OfferType.ChestCoin -> ChestRewardType.ChestCoin
                OfferType.CoinCash -> ChestRewardType.CoinCash
                OfferType.ChestCash -> ChestRewardType.ChestCash
                OfferType.Chest -> ChestRewardType.Chest
                OfferType.Coin -> ChestRewardType.Coin
                OfferType.Cash -> ChestRewardType.Cash
            }
        }
    }
}
