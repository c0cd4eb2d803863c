/*
 * Walks the seven bonus days on a fresh TradingServer. Only day one starts current, and opening it
 * marks it complete with a recent completion time. Opening it again fails with ALREADY_EXISTS, and
 * opening day two early fails with FAILED_PRECONDITION.
 */
package app.auction.sync

import bonus.BonusDayStatus
import bonus.BonusRewardType
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily bonus days through the user repository as the program builds it, over the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DailyBonusServerTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun todaysBonusIsTakenOnceAndLaterDaysStayClosed() = runBlocking {
        val users = server.newUserRepository()
        val days = users.chestStates(false).first()
        assertEquals((1..7).toList(), days.map { it.day })
        assertEquals(listOf(BonusDayStatus.CURRENT) + List(6) { BonusDayStatus.COMING }, days.map { it.status })
        assertEquals(BonusRewardType.COINS, days[0].type)

        // Day one's coin reward comes back with no chests.
        assertEquals(emptyList<Any>(), users.openChest(1).chests)
        val taken = users.chestStates(true).first()[0]
        assertEquals(BonusDayStatus.CURRENT_COMPLETE, taken.status)
        // The completion time must fall within the minute before this check, so it is stamped when
        // the day is opened.
        assertTrue(System.currentTimeMillis() - taken.timeCompleted!! in 0..60_000)

        val again = assertThrows(StatusException::class.java) { runBlocking { users.openChest(1) } }
        assertEquals(Status.Code.ALREADY_EXISTS, again.status.code)
        val tomorrow = assertThrows(StatusException::class.java) { runBlocking { users.openChest(2) } }
        assertEquals(Status.Code.FAILED_PRECONDITION, tomorrow.status.code)
    }
}
