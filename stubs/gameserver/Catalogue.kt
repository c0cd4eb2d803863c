// Part of the game-server stand-in (see GameServer): the market's catalogue, the items that the
// market sells and that the tournaments' prizes and the auction's lots name by id.
package gameserver

import com.google.protobuf.CodedInputStream
import com.google.protobuf.WireFormat

object Catalogue {
    /** The catalogue holds the items 1..SIZE; an id outside it names nothing. */
    const val SIZE = 50

    private const val FILTER_IDS = 6

    /** An item's price: 10 per id. */
    private fun price(id: Int): Int = id * 10

    /** Item [id] as a Prize message (the market's item): a common avatar at its [price]. */
    fun item(id: Int): ByteArray = ProtoWire.message(
        1 to id, 2 to "Item $id",
        3 to ProtoWire.message(1 to 1, 2 to "Avatars", 3 to "AVATAR", 4 to 1),
        4 to "000200-COMMON", 5 to 1, 6 to 0, 7 to "", 8 to price(id).toString(),
        11 to "#FFFFFF", 14 to "item_$id", 15 to "1",
    )

    /**
     * A search's answer (ItemListResponse): the catalogue's items among the ids its filter names, or, when it names
     * none but asks for the catalogue's category type (AVATAR, the customization screen's list), all of them.
     */
    fun search(request: ByteArray): ByteArray {
        val filter = ProtoWire.lengthDelimited(request)[1] ?: ByteArray(0)
        val named = filterIds(filter)
        val ids = if (named.isEmpty() && "AVATAR" in ProtoWire.strings(filter).values) (1..SIZE).toList()
            else named.filter { it in 1..SIZE }.distinct().sorted()
        return ProtoWire.message(*ids.map { 1 to item(it) }.toTypedArray())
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

    /** Sells the item that an ItemRequest names (its id, field 2) for its price off the owner's GLOBAL wallet: an ItemWrapper of it. */
    fun buy(owner: String, wallets: Wallets, request: ByteArray): ByteArray {
        val id = ProtoWire.varints(request)[2]?.toInt()
        if (id == null || id !in 1..SIZE) throw io.grpc.Status.NOT_FOUND.withDescription("no item $id").asException()
        wallets.spend(owner, price(id).toDouble())
        return ProtoWire.message(1 to item(id))
    }
}
