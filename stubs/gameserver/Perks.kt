// Part of the game-server stand-in (see GameServer): the perks (tr_frontend's Perks): TutorialCompleted grants
// each owner a tutorial's perk once (ALREADY_EXISTS after that); AdViewed answers the reward type the viewed ad was for.
package gameserver

import io.grpc.Status
import java.util.concurrent.ConcurrentHashMap

class Perks {
    private val tutorials = ConcurrentHashMap<String, MutableSet<String>>()

    /** Grants the perk of an OwnerType's tutorial (field 2); an EmptyResponse. */
    fun tutorialCompleted(owner: String, request: ByteArray): ByteArray {
        val type = ProtoWire.strings(request)[2] ?: throw Status.INVALID_ARGUMENT.withDescription("no tutorial").asException()
        if (!tutorials.computeIfAbsent(owner) { ConcurrentHashMap.newKeySet() }.add(type)) {
            throw Status.ALREADY_EXISTS.withDescription("tutorial $type completed").asException()
        }
        return ByteArray(0)
    }

    /** A RewardRequest's reward type (field 3), as a RewardTypeRequest. */
    fun adViewed(request: ByteArray): ByteArray = ProtoWire.message(1 to ProtoWire.strings(request)[3].orEmpty())
}
