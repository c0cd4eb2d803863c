// Part of the game-server stand-in (see GameServer): the shop's things (the Parts service's List and
// Buy), its chests (the Chests service's List and Buy: opening one grants its money, points and a
// part of its thing), its special offers (the SpecialOffer service's List and Buy: an offer gives its chests), its promos (the Promo
// service's List and Buy: a promo bought in the store gives its chests) the part level table (the Part service's PartsLevelConfig) and a thing's price at each level (its
// LevelPricesConfig). Each owner's points per thing
// live in memory; a thing's level position is computed from its points over the level table. A thing bought
// (Parts' Buy) costs its money price, off the owner's GLOBAL wallet.
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class Shop(private val wallets: Wallets) {
    private class Thing(val id: Long, val key: String, val priceMoney: Int, val priceCoins: Int)

    private class Chest(val id: String, val coinsPrice: Int, val money: Int, val points: Int, val thingId: Long?)

    private val catalogue = listOf(Thing(1, "car", 500, 50), Thing(2, "house", 2_000, 200), Thing(3, "yacht", 8_000, 800))
    private val chests = listOf(Chest("1", 100, 1_000, 0, null), Chest("2", 300, 2_500, 50, 1), Chest("3", 900, 5_000, 150, 3))

    private class Offer(val id: String, val title: String, val playMarketId: String, val coins: Int, val money: Int, val chest: Int, val byDefault: Boolean)

    private val offers = listOf(
        Offer("1", "Starter pack", "offer_starter", 500, 10_000, 1, true),
        Offer("2", "Big pack", "offer_big", 2_000, 50_000, 3, false),
    )

    /** The promos by the store product (the promo code) they are bought under: a ProductInfo's fields and how many chests they give. */
    private class Promo(val id: String, val title: String, val template: String, val coins: Int, val money: Int, val chests: Int, val price: String)

    private val promos = mapOf("WELCOME" to Promo("promo_1", "Welcome", "ChestCoinCash", 300, 5_000, 2, "4.99"))

    /** How many of each chest each owner opened. */
    private val opened = ConcurrentHashMap<String, MutableMap<String, Int>>()

    /** Each owner's points by thing id. */
    private val points = ConcurrentHashMap<String, MutableMap<Long, Int>>()

    /** A LevelConfigList: each level and the points it needs. */
    fun levelConfig(): ByteArray =
        ProtoWire.message(*LEVEL_POINTS.mapIndexed { i, need -> 1 to ProtoWire.message(1 to i + 1, 2 to need) }.toTypedArray())

    /** A LevelPriceList of the thing that an ObjectRef names (its key, field 2): at level n, n times its prices. */
    fun levelPrices(request: ByteArray): ByteArray {
        val id = ProtoWire.strings(request)[2]?.toLongOrNull()
        val thing = catalogue.find { it.id == id } ?: throw Status.NOT_FOUND.withDescription("no thing $id").asException()
        return ProtoWire.message(*(1..LEVEL_POINTS.size + 1).map { level ->
            1 to ProtoWire.message(1 to level, 2 to (thing.priceMoney * level).toString(), 3 to (thing.priceCoins * level).toString())
        }.toTypedArray())
    }

    /** A PartOfferList: every thing with its prices, the owner's level position in it and whether they hold it. */
    fun list(owner: String): ByteArray {
        val held = points[owner].orEmpty()
        return ProtoWire.message(*catalogue.map { thing ->
            val total = held[thing.id]
            1 to ProtoWire.message(
                1 to thing.id.toString(), 2 to (total ?: 0), 3 to thing.priceMoney.toString(), 4 to thing.priceCoins.toString(),
                5 to ProtoWire.message(1 to thing.id, 2 to thing.key),
                6 to levelInfo(total ?: 0),
                7 to if (total == null) "available" else "bought",
            )
        }.toTypedArray())
    }

    /** Sells the thing that an OwnerRef names (its id, field 2) for its money price: PART_POINTS points of it; a GrantedPartWrapper of the change. */
    @Synchronized
    fun buy(owner: String, request: ByteArray): ByteArray {
        val id = ProtoWire.strings(request)[2]?.toLongOrNull()
        val thing = catalogue.find { it.id == id } ?: throw Status.NOT_FOUND.withDescription("no thing $id").asException()
        wallets.spend(owner, thing.priceMoney.toDouble())
        return ProtoWire.message(1 to grantPart(owner, thing))
    }

    /** An ItemList2 of the special offers on sale (ShopItem2: id, title, internal id, default flag, coins, money, chest, store product id). */
    fun specialOffers(): ByteArray = ProtoWire.message(*offers.map { 1 to offerItem(it) }.toTypedArray())

    /** Buys the special offer of a store product for the owner: an ItemChests of the offer and the rewards of its chests (chest "2" each). */
    @Synchronized
    fun buyOffer(owner: String, productId: String): ByteArray {
        val offer = offers.find { it.playMarketId == productId } ?: throw Status.NOT_FOUND.withDescription("no offer $productId").asException()
        val chest = chests.first { it.id == "2" }
        return ProtoWire.message(1 to offerItem(offer), *List(offer.chest) { 5 to chestRewards(owner, chest) }.toTypedArray())
    }

    /** The promos on sale (Promo/List): an EntryList of each one's id, price (amount) and store product (play_market_id). */
    fun promoList(): ByteArray =
        ProtoWire.message(*promos.map { (productId, promo) -> 1 to ProtoWire.message(1 to promo.id, 2 to promo.price, 4 to productId) }.toTypedArray())

    /** Buys the promo of a store product for the owner: a PromoPurchase of its ProductInfo and its chests' rewards (chest "2" each). */
    @Synchronized
    fun buyPromo(owner: String, productId: String): ByteArray {
        val promo = promos[productId] ?: throw Status.NOT_FOUND.withDescription("no promo $productId").asException()
        val chest = chests.first { it.id == "2" }
        val item = ProtoWire.message(
            1 to promo.id, 2 to promo.title, 3 to promo.template, 4 to "promo_${promo.id}", 6 to promo.coins.toString(),
            7 to promo.money.toString(), 8 to promo.chests, 10 to productId,
        )
        return ProtoWire.message(1 to item, *List(promo.chests) { 2 to chestRewards(owner, chest) }.toTypedArray())
    }

    private fun offerItem(offer: Offer): ByteArray = ProtoWire.message(
        1 to offer.id, 2 to offer.title, 4 to "special_${offer.id}", 5 to offer.byDefault,
        8 to offer.coins.toString(), 9 to offer.money.toString(), 10 to offer.chest, 12 to offer.playMarketId,
    )

    /** A ShopItemList: every chest with its coins price, status and how many the owner opened. */
    fun chests(owner: String): ByteArray {
        val taken = opened[owner].orEmpty()
        return ProtoWire.message(*chests.map { chest ->
            1 to ProtoWire.message(1 to chest.id, 2 to chest.coinsPrice.toString(), 3 to "available", 4 to (taken[chest.id] ?: 0))
        }.toTypedArray())
    }

    /** Opens the chest that an OwnerIdRequest2 names (its id, field 2); a RewardsResponse of its money, points and thing part. */
    @Synchronized
    fun openChest(owner: String, request: ByteArray): ByteArray {
        val id = ProtoWire.strings(request)[2]
        val chest = chests.find { it.id == id } ?: throw Status.NOT_FOUND.withDescription("no chest $id").asException()
        return ProtoWire.message(1 to chestRewards(owner, chest))
    }

    /** How many chests the owner opened (the daily challenges' SHOP:CHEST:OPENED goal). */
    fun openedCount(owner: String): Int = opened[owner].orEmpty().values.sum()

    /** Opens the chest [id] for the owner (a daily bonus box): the Rewards of its money, thing part and points. */
    fun openChestFor(owner: String, id: String): ByteArray = chestRewards(owner, chests.first { it.id == id })

    /** Opens a chest for the owner: the Rewards of its money, thing part and points. */
    private fun chestRewards(owner: String, chest: Chest): ByteArray {
        opened.getOrPut(owner) { ConcurrentHashMap() }.merge(chest.id, 1, Int::plus)
        val rewards = mutableListOf<Pair<Int, Any>>(2 to ProtoWire.message(1 to chest.money.toString()))
        chest.thingId?.let { thingId -> rewards += 3 to grantPart(owner, catalogue.first { it.id == thingId }) }
        if (chest.points > 0) rewards += 4 to ProtoWire.message(1 to chest.points.toString())
        return ProtoWire.message(*rewards.toTypedArray())
    }

    /** Grants the owner PART_POINTS points of a thing; the StateChange of its level position. */
    private fun grantPart(owner: String, thing: Thing): ByteArray {
        val held = points.getOrPut(owner) { ConcurrentHashMap() }
        val before = held[thing.id] ?: 0
        held[thing.id] = before + PART_POINTS
        return ProtoWire.message(1 to thing.id, 2 to thing.key, 3 to PART_POINTS, 4 to levelInfo(before), 5 to levelInfo(before + PART_POINTS))
    }

    /** A LevelInfo (level, points into it, points it needs) of a total; past the last level the need is 0. */
    private fun levelInfo(total: Int): ByteArray {
        var level = 1
        var rest = total
        for (need in LEVEL_POINTS) {
            if (rest < need) return ProtoWire.message(1 to level, 2 to rest, 3 to need)
            rest -= need
            level++
        }
        return ProtoWire.message(1 to level, 2 to rest, 3 to 0)
    }

    private companion object {
        val LEVEL_POINTS = listOf(20, 40, 80, 160)
        const val PART_POINTS = 10
    }
}
