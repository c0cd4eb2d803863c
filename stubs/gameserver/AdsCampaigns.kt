// Part of the game-server stand-in (see GameServer): the ads campaigns' registrations (tr_analytics' AdsCampaign
// Register), which the start sends for the ad id that an opening link carries (the comeback ad).
// Each owner's campaigns are kept once (a campaign again changes nothing); a request without an ad id is INVALID_ARGUMENT.
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class AdsCampaigns {
    /** The campaigns (ad ids) each owner registered. */
    private val registered = ConcurrentHashMap<String, MutableSet<String>>()

    /** Registers an AdInfo's ad id (field 2) for [ownerId]; an Empty answer. */
    fun register(ownerId: String, request: ByteArray): ByteArray {
        val adId = ProtoWire.strings(request)[2].orEmpty()
        if (adId.isEmpty()) throw Status.INVALID_ARGUMENT.withDescription("no ad id").asException()
        registered.computeIfAbsent(ownerId) { ConcurrentHashMap.newKeySet() }.add(adId)
        return ProtoWire.message()
    }
}
