/*
 * Exercises the shop repository against a TradingServer made for each test and closed, with the
 * remote config emptied, after it. The tests cover the thing catalogue and its cache, levelling a
 * thing by parts from shop items or chests, offers and promos paid through the store, and refused
 * coin purchases. They also check that stored prices and level tables serve a new repository only
 * while the remote config's cache version matches. Store purchases run through offMain so that
 * answers delivered on the main looper arrive.
 */
package app.auction.sync

import app.numeric.value.DoubleValue
import app.numeric.value.PointsValue
import app.numeric.value.ItemKind
import app.numeric.value.ThingsValue
import app.rewards2.ShopCache
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.grpc.StatusException
import app.geo.LevelProgress
import app.numeric.value.SpecialOffer
import app.offers.ChestRewardType
import products.DealRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shop's things through the shop repository as the program builds it, from the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopRepositoryTest {
    private val server = TradingServer()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setValues(emptyMap())
        server.close()
    }

    @Test
    fun catalogueIsLoadedAndCachedAndABoughtPartLevelsTheThingUp() = runBlocking {
        val cache = ShopCache(RuntimeEnvironment.getApplication())
        val repository = server.newShopRepository(cache)

        val things = repository.loadAllThings()
        assertEquals(listOf("CAR", "HOUSE", "YACHT"), things.map { it.name })
        assertEquals(listOf(500.0 to 50.0, 2000.0 to 200.0, 8000.0 to 800.0), things.map { it.weight to it.volume })
        // Every thing starts Available at level 1 with 0 of 20 points, and the loaded list is also
        // written to the ShopCache passed in.
        things.forEach { assertEquals(ItemKind.Available to LevelProgress(1, 0, 20), it.kind to it.position) }
        assertEquals(things, cache.getThingsItems())

        // Three parts of 10 points: two fill level 1 (20 points), the third stands at 10 of level 2's 40.
        repeat(2) { repository.loadShopItems("1") }
        val third = repository.loadShopItems("1")
        // rotatedPosition is where the third part starts, level 2 at 0 of 40, and position is
        // where it ends, 10 of 40.
        assertEquals(LevelProgress(2, 0, 40) to LevelProgress(2, 10, 40), third.rotatedPosition to third.position)
        // Each level needs twice the points of the one before: 20, 40, 80 and 160 for levels 1 to
        // 4.
        assertEquals(listOf(1 to 20, 2 to 40, 3 to 80, 4 to 160), third.dimensions.map { it.width to it.height })
        val car = repository.loadAllThings().first()
        // Once parts are bought, later catalogue loads show the car as Bought at its new progress.
        assertEquals(ItemKind.Bought to LevelProgress(2, 10, 40), car.kind to car.position)
    }

    @Test
    fun anOpenedChestGivesItsMoneyPointsAndAPartOfItsThing() = runBlocking {
        val repository = server.newShopRepository()

        val rewards = repository.loadChestRewards("2")
        // Chest 2 gives 2500 money, 50 points and one 10-point car part, raising the car from 0 to
        // 10 of level 1's 20; an unknown chest id fails on the server.
        assertEquals(2500.0, (rewards[0] as DoubleValue).value, 0.0)
        assertEquals(50.0, (rewards[1] as PointsValue).value, 0.0)
        val car = (rewards[2] as ThingsValue).item
        assertEquals(Triple("car", LevelProgress(1, 0, 20), LevelProgress(1, 10, 20)), Triple(car.name, car.rotatedPosition, car.position))
        assertEquals(3, rewards.size)
        assertEquals(ItemKind.Bought to LevelProgress(1, 10, 20), repository.loadAllThings().first().let { it.kind to it.position })
        assertThrows(StatusException::class.java) { runBlocking { repository.loadChestRewards("9") } }
        Unit
    }

    @Test
    fun aSpecialOfferIsFoundByItsStoreProductElseTheDefaultOffer() = runBlocking {
        val repository = server.newShopRepository()

        val big = repository.findItem("offer_big")!!
        assertEquals(Triple("offer_big", "2000", 3), Triple(big.playMarketId, big.coins, big.chests))
        assertEquals("offer_starter", repository.findItem("offer_gone")!!.playMarketId)
    }

    @Test
    fun aSpecialOfferPaidInTheStoreGivesItsChestsOnce() = runBlocking {
        server.confirmStorePurchase("offer_big", "store-token")
        val repository = server.newShopRepository()

        // The purchase waits on the store client, so it runs through offMain; each of the three
        // chests adds 10 points to the car, giving 10/20, then 0/40, then 10/40.
        val (offer, chests) = offMain { repository.buySpecialOffer("offer_big", "store-token") }
        assertEquals(SpecialOffer("special_2", "offer_big", "", 3, 2000, 50000.0), offer)
        assertEquals(listOf(LevelProgress(1, 10, 20), LevelProgress(2, 0, 40), LevelProgress(2, 10, 40)), chests.map { (it[2] as ThingsValue).item.position })
        // Paying again with the same token is refused with "Payment failed", so the chests are
        // given once.
        val error = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { offMain { repository.buySpecialOffer("offer_big", "store-token") } }
        }
        assertEquals("Payment failed", error.message)
    }

    @Test
    fun aPromoPaidInTheStoreGivesItsProductAndChests() = runBlocking {
        server.confirmStorePurchase("WELCOME", "promo-token")

        val reward = server.newShopRepository().redeemPromo("WELCOME", "promo-token")
        assertEquals(
            DealRecord("promo_1", "promo_promo_1", "Welcome", ChestRewardType.ChestCoinCash, 0, 300, 5000, 2, "WELCOME", "", null),
            reward.product,
        )
        // Each of the promo's two chests gives 2500 money, and the reward is not yet marked as
        // shown.
        assertEquals(listOf(2500.0, 2500.0), reward.chests.map { (it[0] as DoubleValue).value })
        assertEquals(false, reward.shown)
    }

    @Test
    fun aThingsLevelPricesComeFromTheServerThenFromTheStoredCopyWhileItsVersionHolds() = runBlocking {
        FirebaseRemoteConfig.getInstance().setValues(mapOf("cache" to "{\"things_prices\": 4}"))
        val prices = server.newShopRepository().loadThingPrices("2").map { Triple(it.accuracy, it.latitude, it.longitude) }
        // Thing 2 has five rows, and row n has latitude 200n and longitude 2000n, so row 3 has 600
        // and 6000.
        assertEquals(listOf(1, 2, 3, 4, 5).map { Triple(it, 200.0 * it, 2000.0 * it) }, prices)
        server.stopServer()

        // After the server stops, thing 2 is served from its copy stored under version 4, while
        // thing 3, never fetched, fails.
        assertEquals(prices, server.newShopRepository().loadThingPrices("2").map { Triple(it.accuracy, it.latitude, it.longitude) })
        assertThrows(StatusException::class.java) { runBlocking { server.newShopRepository().loadThingPrices("3") } }
        Unit
    }

    @Test
    fun aThingsStoredPricesAreNotServedUnderAnotherThingsNewerVersion() = runBlocking {
        FirebaseRemoteConfig.getInstance().setValues(mapOf("cache" to "{\"things_prices\": 4}"))
        server.newShopRepository().loadThingPrices("3")
        FirebaseRemoteConfig.getInstance().setValues(mapOf("cache" to "{\"things_prices\": 5}"))
        // Thing 3 was stored under version 4; with the config now at 5 and the server stopped,
        // that copy is not served, even though thing 2 was loaded under the new version.
        server.newShopRepository().loadThingPrices("2")
        server.stopServer()

        assertThrows(StatusException::class.java) { runBlocking { server.newShopRepository().loadThingPrices("3") } }
        Unit
    }

    /** Runs [call] off the main thread, running the main looper's tasks (the store client answers there) until it ends, 10 s at most. */
    private fun <T> offMain(call: suspend () -> T): T {
        // The call runs on IO so this thread stays free to drain the main looper, which the loop
        // does every 10 ms until the call completes or 10 s pass.
        val result = GlobalScope.async(Dispatchers.IO) { call() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // A call still unfinished at the deadline fails after one more second instead of blocking
        // the test.
        return runBlocking { withTimeout(1_000) { result.await() } }
    }

    @Test
    fun storedLevelTableServesANewStartOnlyWhileItsVersionIsTheRemoteConfigs() = runBlocking {
        FirebaseRemoteConfig.getInstance().setValues(mapOf("cache" to "{\"things_levels\": 2}"))
        val fetched = server.newShopRepository().loadThingLevels().map { it.width to it.height }
        server.stopServer()

        assertEquals(fetched, server.newShopRepository().loadThingLevels().map { it.width to it.height })
        FirebaseRemoteConfig.getInstance().setValues(mapOf("cache" to "{\"things_levels\": 3}"))
        // Version 3 no longer matches the stored table, so the stopped server is asked and the
        // call throws.
        assertThrows(StatusException::class.java) { runBlocking { server.newShopRepository().loadThingLevels() } }
        Unit
    }

    @Test
    fun aCoinPurchaseTheServerCannotVerifyIsRefusedBeforeAnythingIsBought() = runBlocking {
        // No store purchase of coins_1 was confirmed with confirmStorePurchase, so buyCoins stops
        // with "Payment failed".
        val error = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { server.newShopRepository().buyCoins("coins_1", "store-token") }
        }
        assertEquals("Payment failed", error.message)
    }
}
