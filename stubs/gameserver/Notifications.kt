// Part of the game-server stand-in (see GameServer): the notification settings (app.feed.Notifications'
// Get and Toggle). Each owner's switch per category lives in memory; every category starts on.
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

    private fun preferences(owner: String, category: String, enabled: Boolean) =
        ProtoWire.message(1 to category, 2 to enabled, 3 to owner)

    private companion object {
        val CATEGORIES = listOf("DEAL_AUTO_CLOSED", "AUCTION", "AUCTION_OWN_MOVED", "ACHIEVEMENT", "TEXT", "TOURNAMENT", "DEAL", "SPIN", "REDEEM_CODE")
    }
}
