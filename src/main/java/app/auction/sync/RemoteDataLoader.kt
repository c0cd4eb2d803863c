/*
 * Runs one of six gateway requests chosen by caseIndex and returns its result. Cases 0, 1, 2 and 5
 * return the raw response, while cases 3 and 4 turn string amounts into numbers inside app models.
 */
package app.auction.sync

import app.dispatch.AppGateway
import io.grpc.internal.LocalStoreRepository
import java.util.Date
import app.market.ItemPrizeRef
import app.market.PrizePlace
import market.RewardAmount
import app.market.TournamentReceive
import app.market.TournamentReward
import util.DpConverter

// caseIndex picks which of the six gateway requests this loader runs.
class RemoteDataLoader(private val api: LocalStoreRepository, private val key: String, private val caseIndex: Int) {
    suspend fun load() : Any {
        val gw = api.d as AppGateway
        return when (caseIndex) {
            0 -> gw.fetchAttainments()
            1 -> gw.fetchParticipants(key)
            2 -> gw.participateInEvent(key)
            3 -> gw.receiveItem(key).run {
                val rewards = hashMapOf<PrizePlace, List<Any>>()
                prizesList.forEach {
                    // Only these four place strings are kept. Any other place gives null, and that
                    // prize is skipped. A later prize with the same place overwrites an earlier
                    // one in the map.
                    val rewardPlace = when (it.place) {
                        "place:1:1" -> PrizePlace.FIRST
                        "place:2:2" -> PrizePlace.SECOND
                        "place:3:3" -> PrizePlace.THIRD
                        "place:4:20" -> PrizePlace.OTHER
                        else -> null
                    }
                    if (rewardPlace != null) {
                        rewards[rewardPlace] = it.run {
                            // Each place gets its item refs plus one RewardAmount. An amount
                            // string that does not parse becomes 0, so experience "12.9" gives 12
                            // and coins "abc" gives 0.
                            itemsList.map { ItemPrizeRef(it) } + listOf(RewardAmount(
                                coins = coins.toDoubleOrNull()?.let(DpConverter::convert) ?: 0,
                                experience = experience.toDoubleOrNull()?.toInt() ?: 0,
                                money = money.toDoubleOrNull() ?: 0.0
                            ))
                        }
                    }
                }
                TournamentReceive(info.id, Date(info.endTime), rewards)
            }
            // Each amount is parsed as a double and truncated to Int, so money "7.8" becomes 7,
            // and an unparsable amount becomes 0.
            4 -> gw.takeReward(key).run {
                TournamentReward(
                    money = amounts.moneyAmount.toDoubleOrNull()?.toInt() ?: 0,
                    coins = amounts.coinsAmount.toDoubleOrNull()?.toInt() ?: 0,
                    experience = amounts.experienceAmount.toDoubleOrNull()?.toInt() ?: 0,
                    items = amounts.enhancementsList.map { it.id }
                )
            }
            else -> gw.transmitBalance(key)
        }
    }
}
