package app.auction.sync

import app.auth.FirebaseAuthHelper
import app.data.AccountSession
import app.data.AccountSessionBuilder
import app.data.UserDataStore
import app.data.UserInfoBuilder
import app.data.UserProfile2
import app.prefs.AppSettingsStore
import app.messages2.Category
import app.messages2.MessageCategoryStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player's profile through the user repository as the program builds it, from the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    /**
     * JUnit makes one instance per test method, so each test gets its own server on a free port
     * and its own signed-in player.
     */
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun profileIsLoadedKeptInMemoryAndAnUpdateIsStoredForTheUserFlow() = runBlocking {
        val repository = server.newUserRepository()
        // The id of the player that TradingServer signed in; it fails with a NullPointerException
        // if nobody is signed in.
        val uid = FirebaseAuthHelper.currentUserId()!!

        val loaded = repository.fetchUserData()
        assertEquals(uid, loaded.id)
        assertFalse(loaded.hasPremium)

        val updated = repository.updateUserProfile("Trader Joe", "trader@example.com", "", "DE")
        assertEquals(uid to "Trader Joe", updated.id to updated.userName)
        assertEquals("DE", updated.country)
        // The first emission is the stored profile. Its number is asserted against the first load,
        // so the update keeps a field it was not given.
        val stored = repository.createBackend().first()
        assertEquals(listOf(uid, "Trader Joe", "trader@example.com", "DE", loaded.number),
            listOf(stored.id, stored.userName, stored.email, stored.country, stored.number))

        // The first load stays in memory: it is answered without the server.
        server.stopServer()
        assertEquals(loaded, repository.fetchUserData())
    }

    @Test
    fun aStoredPremiumThatHasEndedClearsThePremiumStateButStaysOnTheUser() = runBlocking {
        val repository = server.newUserRepository()
        val context = RuntimeEnvironment.getApplication()
        // A profile whose premium ended a minute ago (now minus 60,000 ms). It is written into the
        // data store directly, with no server call.
        val stored = (UserProfile2.newBuilder() as UserInfoBuilder).apply {
            setId("u1")
            setPremiumExpiredTimeMills(System.currentTimeMillis() - 60_000)
        }.build() as UserProfile2
        UserDataStore.from(context).updateData { (it.toBuilder() as AccountSessionBuilder).apply { setUserInfo(stored) }.build() as AccountSession }
        // Premium is set on first so that clearing it can be seen. The read below defaults to
        // true, so only a stored false passes.
        repository.setPremiumState(true)

        val user = repository.createBackend().first()
        assertEquals("u1", user.id)
        assertTrue(user.hasPremium)
        assertFalse(AppSettingsStore(context).prefs.getBoolean("premium_state", true))
    }

    @Test
    fun notificationCategoriesComeFromTheServerWithTheirSwitches() = runBlocking {
        val repository = server.newUserRepository()
        val settings = listOf(Category.TRADE_CATEGORY, Category.TOURNAMENT_CATEGORY, Category.MARKET_CATEGORY, Category.INVEST_EMPIRE_CATEGORY)
        // Every category starts switched on, in this order.
        assertEquals(settings.map { MessageCategoryStatus(it, true) }, repository.getDealTypes())

        // After the server-side toggle, getDealTypes has to ask the server again to see it. single
        // fails if the market category is missing or repeated.
        server.toggleNotifications("MARKET_CATEGORY")
        val market = repository.getDealTypes().single { it.category == Category.MARKET_CATEGORY }
        assertFalse(market.enabled)
    }
}
