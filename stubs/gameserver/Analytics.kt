// Part of the game-server stand-in (see GameServer): the analytics service's collector
// (Analytics.Collect). An AnalyticsEvent names its sender and itself in its owner field, Base64 of
// "<owner id>:<event id>" as PurchaseReporter writes it; the sender must be the signed-in caller, and
// the server keeps each event once, in memory.
package gameserver

import io.grpc.Status
import java.util.Base64

class Analytics {
    /** The events kept, by id: their owner and key. */
    private val events = HashMap<String, Pair<String, String>>()

    /**
     * Keeps [caller]'s event; an owner field that is no "<owner>:<id>" in Base64, or no event key, is
     * INVALID_ARGUMENT, another owner than the caller PERMISSION_DENIED, and an event id already kept
     * ALREADY_EXISTS.
     */
    @Synchronized
    fun collect(caller: String, request: ByteArray): ByteArray {
        val text = ProtoWire.strings(request)
        val owner = runCatching { String(Base64.getDecoder().decode(text[OWNER].orEmpty()), Charsets.UTF_8) }.getOrNull()
            ?: throw Status.INVALID_ARGUMENT.withDescription("owner is not Base64").asException()
        val ownerId = owner.substringBeforeLast(':', "")
        val id = owner.substringAfterLast(':', "")
        val key = text[EVENT].orEmpty()
        if (ownerId.isEmpty() || id.isEmpty() || key.isEmpty()) {
            throw Status.INVALID_ARGUMENT.withDescription("event needs an owner, an id and a key").asException()
        }
        if (ownerId != caller) throw Status.PERMISSION_DENIED.withDescription("not the caller's event").asException()
        if (id in events) throw Status.ALREADY_EXISTS.withDescription("event $id already collected").asException()
        events[id] = ownerId to key
        return ProtoWire.message()
    }

    private companion object {
        // Field numbers of analytics2.AnalyticsEvent.
        const val OWNER = 1
        const val EVENT = 2
    }
}
