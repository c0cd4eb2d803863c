// Part of the game-server stand-in (see GameServer): the notification settings (app.feed.Notifications'
// Get and Toggle). Each owner's switch per category lives in memory; every category starts on.
// The same service's messages (List, Read and Delete): each owner has a welcome message (TEXT, unread), sent when
// the owner first lists them; Read marks one of them, or all when no id is named, read; Delete removes the named ones.
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class Notifications {
    private val disabled = ConcurrentHashMap<String, MutableSet<String>>()

    /** A CategoryList: each category with whether the owner gets its notifications. */
    fun list(owner: String): ByteArray {
        val off = disabled[owner].orEmpty()
        return ProtoWire.message(*CATEGORIES.map { 1 to preferences(owner, it, it !in off) }.toTypedArray())
    }

    /** Switches the category that an OwnerCategory names (field 2); a NotificationSettings of its new state. */
    @Synchronized
    fun toggle(owner: String, request: ByteArray): ByteArray {
        val category = ProtoWire.strings(request)[2]
        if (category !in CATEGORIES) throw Status.NOT_FOUND.withDescription("no category $category").asException()
        val off = disabled.getOrPut(owner) { ConcurrentHashMap.newKeySet() }
        // A category that was off comes on; one that was on goes off.
        val wasOff = off.remove(category!!)
        if (!wasOff) off.add(category)
        return preferences(owner, category, wasOff)
    }

    private class Sent(val id: String, val title: String, val body: String, val sendAt: Long, var read: Boolean)

    private val sent = ConcurrentHashMap<String, List<Sent>>()

    private fun messages(owner: String): List<Sent> = sent.getOrPut(owner) {
        listOf(Sent("welcome", "Welcome to the game", "Trade, win tournaments and climb the rating.", System.currentTimeMillis(), false))
    }

    /** An ItemPage of the owner's messages after a QueryRequest's cursor (its pagination's after, a message id). */
    fun page(owner: String, request: ByteArray): ByteArray {
        val paging = ProtoWire.lengthDelimited(request)[2] ?: ByteArray(0)
        val limit = ProtoWire.varints(paging)[3]?.toInt() ?: 20
        val after = ProtoWire.strings(paging)[2]
        val all = messages(owner)
        val start = if (after.isNullOrEmpty()) 0 else all.indexOfFirst { it.id == after } + 1
        val page = all.drop(start).take(limit)
        val last = page.lastOrNull()?.id ?: after.orEmpty()
        val hasMore = start + page.size < all.size
        // Equal start and end tokens tell the client that no page follows.
        val cursor = ProtoWire.message(1 to (if (hasMore) after.orEmpty() else last), 2 to last, 3 to limit, 4 to hasMore)
        val items = page.map { 1 to ProtoWire.message(1 to it.id, 2 to it.title, 3 to it.body, 4 to "TEXT", 6 to it.sendAt, 7 to it.read) }
        return ProtoWire.message(*items.toTypedArray(), 2 to cursor)
    }

    /** Removes the owner's messages that an OwnerIdList names (its ids, field 1). */
    @Synchronized
    fun delete(owner: String, request: ByteArray): ByteArray {
        val ids = ProtoWire.repeatedStrings(request, 1)
        sent[owner] = messages(owner).filter { it.id !in ids }
        return ByteArray(0)
    }

    /** Marks the message that an OwnerRef names (field 1) read, or all of the owner's when it names none. */
    fun read(owner: String, request: ByteArray): ByteArray {
        val id = ProtoWire.strings(request)[1]
        messages(owner).filter { id.isNullOrEmpty() || it.id == id }.forEach { it.read = true }
        return ByteArray(0)
    }

    private fun preferences(owner: String, category: String, enabled: Boolean) =
        ProtoWire.message(1 to category, 2 to enabled, 3 to owner)

    private companion object {
        // The settings' categories, which the notification settings' view model names (the inbox kinds are no settings).
        val CATEGORIES = listOf("TRADE_CATEGORY", "TOURNAMENT_CATEGORY", "MARKET_CATEGORY", "INVEST_EMPIRE_CATEGORY")
    }
}
