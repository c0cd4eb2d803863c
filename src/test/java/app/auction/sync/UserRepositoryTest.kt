package app.auction.sync

import app.auth.FirebaseAuthHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's profile through the user repository as the program builds it, from the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun profileIsLoadedKeptInMemoryAndAnUpdateIsStoredForTheUserFlow() = runBlocking {
        val repository = server.newUserRepository()
        val uid = FirebaseAuthHelper.currentUserId()!!

        val loaded = repository.fetchUserData()
        assertEquals(uid, loaded.id)
        assertFalse(loaded.hasPremium)

        val updated = repository.updateUserProfile("Trader Joe", "trader@example.com", "", "DE")
        assertEquals(uid to "Trader Joe", updated.id to updated.userName)
        assertEquals("DE", updated.country)
        val stored = repository.createBackend().first()
        assertEquals(listOf(uid, "Trader Joe", "trader@example.com", "DE", loaded.number),
            listOf(stored.id, stored.userName, stored.email, stored.country, stored.number))

        // The first load stays in memory: it is answered without the server.
        server.stopServer()
        assertEquals(loaded, repository.fetchUserData())
    }
}
