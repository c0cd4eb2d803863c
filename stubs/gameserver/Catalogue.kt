// Part of the game-server stand-in (see GameServer): the market's catalogue, the items that the
// market sells and that the tournaments' prizes and the auction's lots name by id; what a player bought is kept
// by the server (GameServer's State), handed in as the list of the ids bought.
package gameserver

import com.google.protobuf.CodedInputStream
import com.google.protobuf.WireFormat

object Catalogue {
    /** The catalogue holds the items 1..SIZE; an id outside it names nothing. */
    const val SIZE = 80

    private const val FILTER_CATEGORY_TYPES = 3
    private const val FILTER_IDS = 6

    private class Category(val id: Int, val title: String, val type: String, val ids: IntRange)

    /** The categories that the profile's customization buttons open: fifty avatars, then ten items of each other. */
    private val CATEGORIES = listOf(
        Category(1, "Avatars", "AVATAR", 1..50), Category(2, "Frames", "FRAME", 51..60),
        Category(3, "Flags", "FLAG", 61..70), Category(4, "Emoticons", "EMOTICON", 71..80),
    )

    /** An item's price: 10 per id. */
    private fun price(id: Int): Int = id * 10

    /** Item [id] as a Prize message (the market's item): a common item of its category at its [price], bought [bought] times by the caller. */
    fun item(id: Int, bought: Int): ByteArray = ProtoWire.message(
        1 to id, 2 to "Item $id",
        3 to CATEGORIES.first { id in it.ids }.let { ProtoWire.message(1 to it.id, 2 to it.title, 3 to it.type, 4 to 1) },
        4 to "000200-COMMON", 5 to 1, 6 to bought, 7 to "", 8 to price(id).toString(),
        11 to "#FFFFFF", 14 to "item_$id", 15 to "1",
    )

    /**
     * A search's answer (ItemListResponse) to a caller who [bought] these ids: the catalogue's items among the ids its
     * filter names, or, when it names none, the items of the category types it asks for (the customization screen's lists).
     */
    fun search(request: ByteArray, bought: List<Int>): ByteArray {
        val filter = ProtoWire.lengthDelimited(request)[1] ?: ByteArray(0)
        val named = filterIds(filter)
        val types = ProtoWire.repeatedStrings(filter, FILTER_CATEGORY_TYPES)
        val ids = if (named.isEmpty()) CATEGORIES.filter { it.type in types }.flatMap { it.ids }
            else named.filter { it in 1..SIZE }.distinct().sorted()
        return ProtoWire.message(*ids.map { id -> 1 to item(id, bought.count { it == id }) }.toTypedArray())
    }

    /** The filter's item ids (ItemFilter2's repeated int32), packed or one a field. */
    private fun filterIds(filter: ByteArray): List<Int> {
        val input = CodedInputStream.newInstance(filter)
        val ids = ArrayList<Int>()
        while (true) {
            val tag = input.readTag()
            if (tag == 0) return ids
            if (WireFormat.getTagFieldNumber(tag) != FILTER_IDS) {
                input.skipField(tag)
            } else if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                val limit = input.pushLimit(input.readRawVarint32())
                while (input.bytesUntilLimit > 0) ids.add(input.readInt32())
                input.popLimit(limit)
            } else {
                ids.add(input.readInt32())
            }
        }
    }

    /**
     * Sells the item that an ItemRequest names (its id, field 2) for its price off the owner's GLOBAL wallet, adding it
     * to the owner's [bought] ids: an ItemWrapper of it.
     */
    fun buy(owner: String, wallets: Wallets, request: ByteArray, bought: MutableList<Int>): ByteArray {
        val id = ProtoWire.varints(request)[2]?.toInt()
        if (id == null || id !in 1..SIZE) throw io.grpc.Status.NOT_FOUND.withDescription("no item $id").asException()
        wallets.spend(owner, price(id).toDouble())
        bought.add(id)
        return ProtoWire.message(1 to item(id, bought.count { it == id }))
    }
}
