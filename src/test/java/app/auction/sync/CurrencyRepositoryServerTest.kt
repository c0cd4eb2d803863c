/*
 * Runs the trading repository against a TradingServer made for each test and closed after it, with
 * the remote config emptied too. The tests cover candles and rates, a deal's life from opening
 * through its triggers to completion, deal counts by scope, and a version rule. Under that rule, a
 * new repository serves stored params or countries after the server stops only while the version
 * in the remote config's cache JSON matches the one they were stored under.
 */
package app.auction.sync

import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DealStatus
import app.selvovo.game.DealsScope
import app.selvovo.game.TimeFrame
import app.selvovo.game.WeekAndGlobalDomains
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.grpc.StatusException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chart's data through the trading repository as the program builds it: the pairs, a pair's
 * candles and its rate come from the game-server stand-in, and the candles are kept in the store.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyRepositoryServerTest {
    private val server = TradingServer()

    @After
    fun tearDown() {
        // Emptying the remote config keeps one test's cache versions from reaching the next.
        FirebaseRemoteConfig.getInstance().setValues(emptyMap())
        server.close()
    }

    @Test
    fun pairCandlesAndRateComeFromTheServerAndCandlesAreKept() = runBlocking {
        val repository = server.repository
        val btc = repository.getPairs().first { it.pair == "BTC/USD" }

        val now = (System.currentTimeMillis() / 1000).toInt()
        // A 30-minute window of one-minute candles gives 30 or 31 candles depending on where the
        // minute boundary falls, which is why the size check allows both.
        val candles = repository.syncCandlesticks(TimeFrame.INTERVAL_1MIN, btc, now - 30 * 60, now)

        assertTrue(candles.size in 30..31)
        // Consecutive candles lie 60000 ms, one minute, apart, and each candle's low and high
        // bound its open and close.
        candles.zipWithNext().forEach { (a, b) -> assertEquals(60_000L, b.date.time - a.date.time) }
        candles.forEach { assertTrue(it.low <= minOf(it.open, it.close) && it.high >= maxOf(it.open, it.close)) }
        val kept = repository.getCachedCandlesticks(TimeFrame.INTERVAL_1MIN, btc, candles.first().date.time, candles.last().date.time)
        assertEquals(candles, kept)
        val rate = repository.getRates(setOf("BTC/USD")).single()
        assertEquals(candles.last().current, rate.rate, candles.last().current * 0.01)
    }

    @Test
    fun dealIsListedOpenGetsItsTriggersAndIsListedCompletedWithItsProfit() = runBlocking {
        val repository = server.repository
        repository.getPairs()
        // The deal is sent straight through the client, so the listing below must come from the
        // server, which reports BTC/USD with type 2.
        repository.client.submitScore("local-1", "BTC/USD", "GLOBAL", "BUY", 100, 10, 0, 0, System.currentTimeMillis())

        val opened = repository.getDeals(WeekAndGlobalDomains.INSTANCE, DealStatus.OPENED, 20, null)
        val deal = (opened.items as List<DealItem>).single()
        assertEquals("BTC/USD", deal.currencyPair.pair)
        assertEquals(2, deal.currencyPair.type)
        assertFalse(opened.hasMore)

        // The two values set here, 90 and 150, are read back in the next listing as slAmount and
        // tpAmount.
        repository.updateDealTime(deal.id, 90, 150)
        val triggered = (repository.getDeals(WeekAndGlobalDomains.INSTANCE, DealStatus.OPENED, 20, null).items as List<DealItem>).single()
        assertEquals(90L to 150L, triggered.slAmount to triggered.tpAmount)

        val completed = repository.refreshDeal(triggered)
        assertEquals(DealStatus.COMPLETED, completed.status)
        // Profit is 100 × 10 times the relative rate change: an open rate of 50000 closing at
        // 50500 gives 1000 × 0.01 = 10.
        assertEquals(100 * 10 * (completed.completeRate!! - deal.openRate) / deal.openRate, completed.profit!!, 1e-6)
        assertEquals(emptyList<DealItem>(), repository.getDeals(WeekAndGlobalDomains.INSTANCE, DealStatus.OPENED, 20, null).items)
        assertEquals(listOf(deal.id), (repository.getDeals(WeekAndGlobalDomains.INSTANCE, DealStatus.COMPLETED, 20, null).items as List<DealItem>).map { it.id })
    }

    @Test
    fun dealsOpenInTheirDomainAndCompletedOnesAreCountedByScope() = runBlocking {
        val repository = server.repository
        // Without a tournament id the deal opens in GLOBAL; with t7 its domain becomes
        // WEEK-TOURNAMENT:t7 and its local id is kept.
        val global = repository.createDeal("g-1", "BTC/USD", "BUY", 100, 10, 0, 0, System.currentTimeMillis())
        val week = repository.createDeal("w-1", "t7", "ETH/USD", "SELL", 50, 2, 0L, 0L, System.currentTimeMillis())
        repository.createDeal("w-2", "t7", "ETH/USD", "BUY", 50, 2, 0L, 0L, System.currentTimeMillis())
        assertEquals("GLOBAL" to "BTC/USD", global.domain to global.currencyPair.pair)
        assertEquals("WEEK-TOURNAMENT:t7" to "w-1", week.domain to week.localId)

        repository.refreshDeal(global)
        repository.refreshDeal(week)

        // Only the two refreshed deals count as completed, leaving w-2 as the one opened week
        // deal; a scope with no deals is absent from the map.
        assertEquals(mapOf(DealsScope.GLOBAL to 1, DealsScope.WEEK to 1), repository.countDeals(DealStatus.COMPLETED))
        assertEquals(mapOf(DealsScope.WEEK to 1), repository.countDeals(DealStatus.OPENED))
    }

    @Test
    fun storedParamsServeANewStartOnlyWhileTheirVersionIsTheRemoteConfigs() = runBlocking {
        FirebaseRemoteConfig.getInstance().setValues(mapOf("cache" to "{\"params\": 3}"))
        val fetched = server.newRepository().getParams()
        // With the server stopped, a new repository can answer only from its stored copy.
        server.stopServer()

        assertEquals(fetched, server.newRepository().getParams())
        FirebaseRemoteConfig.getInstance().setValues(mapOf("cache" to "{\"params\": 4}"))
        // Raising the version to 4 invalidates that copy, so the call goes to the stopped server
        // and fails with a StatusException.
        assertThrows(StatusException::class.java) { runBlocking { server.newRepository().getParams() } }
        Unit
    }

    @Test
    fun countriesFromTheServerAreKeptInTheAppStoreForTheirVersion() = runBlocking {
        FirebaseRemoteConfig.getInstance().setValues(mapOf("cache" to "{\"countries\": 2}"))
        val countries = server.newRepository().getCountries()
        assertEquals("Germany", countries["DE"])
        server.stopServer()

        assertEquals(countries, server.newRepository().getCountries())
    }
}
