package app.mappers

import app.rewards.BonusProgress
import bonus.BonusDayStatus
import bonus.BonusRewardType
import gameserver.ProtoWire
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The daily bonus ladder as the server's BonusProgress maps to the lobby's days (toDailyBonuses): the days before
 * today are taken, offered after an ad (only yesterday) or missed; only today's taking keeps its time.
 */
class DailyBonusDaysTest {
    @Test
    fun pastDaysAreTakenOfferedAfterAnAdOrMissed() {
        val at = 1_700_000_000_000L
        val bytes = ProtoWire.message(
            *(1..6).map { 1 to ProtoWire.message(1 to it, 2 to if (it == 6) "gems" else "coins", 3 to 100L) }.toTypedArray(),
            2 to ProtoWire.message(1 to 2, 2 to (at shl 1)),
            2 to ProtoWire.message(1 to 5, 2 to (at shl 1)),
            3 to 5,
        )

        val days = BonusProgress.getDefaultInstance().parserForType.parseFrom(bytes).toDailyBonuses()

        assertEquals(
            listOf(BonusDayStatus.MISSED, BonusDayStatus.COMPLETE, BonusDayStatus.MISSED, BonusDayStatus.ADVIEW,
                BonusDayStatus.CURRENT_COMPLETE, BonusDayStatus.COMING),
            days.map { it.status },
        )
        assertEquals(listOf(null, null, null, null, at, null), days.map { it.timeCompleted })
        assertEquals(BonusRewardType.UNKNOWN, days.last().type)
    }
}
