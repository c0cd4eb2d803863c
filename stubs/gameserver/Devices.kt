// Part of the game-server stand-in (see GameServer): the push registrations (app.feed.Devices' Register).
// Each install (a UserContext's install id) keeps one registration in memory: its owner (the caller),
// push token, language, time zone, country and display name; registering again replaces them and keeps
// its id. No push is sent from here.
package gameserver

import io.grpc.Status
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Devices {
    private class Registration(val id: String, val owner: String, val fields: Map<Int, String>)

    private val registrations = ConcurrentHashMap<String, Registration>()

    /** Registers [owner]'s install that a UserContext names; a UserSession of its registration. */
    fun register(owner: String, request: ByteArray): ByteArray {
        val fields = ProtoWire.strings(request)
        val installId = fields[4]
        if (installId.isNullOrEmpty()) throw Status.INVALID_ARGUMENT.withDescription("no install id").asException()
        val registration = registrations.compute(installId) { _, old -> Registration(old?.id ?: UUID.randomUUID().toString(), owner, fields) }!!
        // UserContext: token 1, language 2, install id 4, time zone 5, display name 7; UserSession: id 1,
        // token 2, language 3, install id 4, time zone 5, display name 6.
        return ProtoWire.message(
            1 to registration.id, 2 to fields[1].orEmpty(), 3 to fields[2].orEmpty(), 4 to installId,
            5 to fields[5].orEmpty(), 6 to fields[7].orEmpty(),
        )
    }
}
