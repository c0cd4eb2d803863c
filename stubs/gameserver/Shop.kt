// Part of the game-server stand-in (see GameServer): the shop's things (the Parts service's List and
// Buy) and the part level table (the Part service's PartsLevelConfig). Each owner's points per thing
// live in memory; a thing's level position is computed from its points over the level table. The
// stand-in keeps no wallet, so a buy is not charged.
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class Shop {
    private class Thing(val id: Long, val key: String, val priceMoney: Int, val priceCoins: Int)

    private val catalogue = listOf(Thing(1, "car", 500, 50), Thing(2, "house", 2_000, 200), Thing(3, "yacht", 8_000, 800))

    /** Each owner's points by thing id. */
    private val points = ConcurrentHashMap<String, MutableMap<Long, Int>>()

    /** A LevelConfigList: each level and the points it needs. */
    fun levelConfig(): ByteArray =
        ProtoWire.message(*LEVEL_POINTS.mapIndexed { i, need -> 1 to ProtoWire.message(1 to i + 1, 2 to need) }.toTypedArray())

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

    /** Grants the thing that an OwnerRef names (its id, field 2) PART_POINTS points; a GrantedPartWrapper of the change. */
    @Synchronized
    fun buy(owner: String, request: ByteArray): ByteArray {
        val id = ProtoWire.strings(request)[2]?.toLongOrNull()
        val thing = catalogue.find { it.id == id } ?: throw Status.NOT_FOUND.withDescription("no thing $id").asException()
        val held = points.getOrPut(owner) { ConcurrentHashMap() }
        val before = held[thing.id] ?: 0
        held[thing.id] = before + PART_POINTS
        return ProtoWire.message(
            1 to ProtoWire.message(1 to thing.id, 2 to thing.key, 3 to PART_POINTS, 4 to levelInfo(before), 5 to levelInfo(before + PART_POINTS)),
        )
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
