package app.trading

import app.auction.sync.TradingServer
import app.auth.FirebaseAuthHelper
import app.grpc.auth.ChannelHolder
import app.rpc2.AccountServiceClient
import app.rpc2.ChannelRequestSender
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DealStatus
import app.selvovo.game.TimeFrame
import app.selvovo.game.WeekAndGlobalDomains
import app.state2.ScreenState
import app.state2.ViewState
import auth.AuthRepository
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reward.RewardCalculator

/** The live feed as the graph builds it (case 62) over the game-server stand-in: an opened deal takes its profit from the feed. */
@RunWith(RobolectricTestRunner::class)
class TradingServiceFeedTest {
    /**
     * Each test gets a fresh server and scope; tearDown cancels the scope before it closes the
     * server.
     */
    private val server = TradingServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun openedDealTakesItsProfitFromTheFeedOfItsPair() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val state = ScreenState()
        val repository = server.newRepository(state)
        // Of the two AuthRepository constructors, this one feeds the service and is pointed at the
        // server's channel by hand.
        val feeds = AuthRepository(server.logger, context, server.auth, state, Json, "127.0.0.1").also { it.channel = server.channel }
        val account = AuthRepository(
            context, server.auth.localPreferences, FirebaseAuthHelper(server.logger), server.auth,
            AccountServiceClient(server.channel, server.auth), ChannelRequestSender(server.channel, server.auth), ViewState(),
        )
        val service = TradingService(scope, server.logger, feeds, account, repository)
        val btc = repository.getPairs().first { it.pair == "BTC/USD" }
        repository.client.submitScore("local-1", "BTC/USD", "GLOBAL", "BUY", 100, 10, 0, 0, System.currentTimeMillis())
        // Exactly one open deal must exist, so single() fails if the placement did not land or if
        // another open deal is present.
        val deal = (repository.getDeals(WeekAndGlobalDomains.INSTANCE, DealStatus.OPENED, 20, null).items as List<DealItem>).single()
        // Clearing the profit in the screen state means the non-null profit awaited below can only
        // come from the feed.
        repository.updateTradeState { it.copy(opened = listOf(deal.copy(profit = null))) }

        service.fetchCandles(TimeFrame.INTERVAL_1MIN, btc)
        service.startFeeds()
        // Waits up to 10 s for the single opened deal to carry a profit.
        val priced = withTimeout(10_000) { state.state.first { it.opened?.single()?.profit != null } }.opened!!.single()
        service.stop()

        val rate = repository.getRates(setOf("BTC/USD")).single().rate
        assertNotNull(priced.profit)
        // The expected profit uses the rate read after the feed stopped. The tolerance, 1% of
        // amount × multiplier, lets that rate differ from the one the feed priced with.
        assertEquals(RewardCalculator.calculateProfit(deal, rate), priced.profit!!, deal.amount * deal.multiplier * 0.01)
    }

    @Test
    fun preparedSettingsDropASavedPairNoLongerTradedAndLoadTheCandlesOfOneThatIs() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = server.newRepository()
        val feeds = AuthRepository(server.logger, context, server.auth, ScreenState(), Json, "127.0.0.1").also { it.channel = server.channel }
        val account = AuthRepository(
            context, server.auth.localPreferences, FirebaseAuthHelper(server.logger), server.auth,
            AccountServiceClient(server.channel, server.auth), ChannelRequestSender(server.channel, server.auth), ViewState(),
        )
        val service = TradingService(scope, server.logger, feeds, account, repository)
        val btc = repository.getPairs().first { it.pair == "BTC/USD" }

        repository.localPreferences.setCurrencyCode("GLOBAL", "NONE/USD")
        service.prepareSettings()
        assertEquals(null, repository.getDomainSettings("GLOBAL").currencyPair)

        repository.localPreferences.setCurrencyCode("GLOBAL", "BTC/USD")
        // With a listed pair and an hourly chart, prepareSettings keeps the pair and fills the
        // candle cache.
        repository.localPreferences.setTimeChart("GLOBAL", TimeFrame.INTERVAL_1HOUR)
        service.prepareSettings()
        assertEquals("BTC/USD", repository.getDomainSettings("GLOBAL").currencyPair)
        // The window covers the last three hours (3 × 3 600 000 ms), so at least one hourly candle
        // must be cached.
        assertTrue(repository.getCachedCandlesticks(TimeFrame.INTERVAL_1HOUR, btc, System.currentTimeMillis() - 3 * 3_600_000L, System.currentTimeMillis()).isNotEmpty())
    }

    @Test
    fun feedTellsOfDealsThatOpenOrCompleteAfterItStarts() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val repository = server.newRepository()
        // The feed's own channel, counting the calls the server has answered: each deal stream starts at its first page.
        val answered = MutableStateFlow(0)
        // Opens a separate plaintext channel to the same server authority. The interceptor counts
        // every call that closes, so the test can wait until both streams' first pages have come
        // back.
        val pages = OkHttpChannelBuilder.forTarget(server.channel.channel.authority()).usePlaintext().intercept(object : ClientInterceptor {
            override fun <Q, A> interceptCall(method: MethodDescriptor<Q, A>, options: CallOptions, next: Channel): ClientCall<Q, A> =
                object : ForwardingClientCall.SimpleForwardingClientCall<Q, A>(next.newCall(method, options)) {
                    override fun start(listener: ClientCall.Listener<A>, headers: Metadata) =
                        super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<A>(listener) {
                            override fun onClose(status: Status, trailers: Metadata) {
                                answered.update { it + 1 }
                                super.onClose(status, trailers)
                            }
                        }, headers)
                }
        }).build()
        val feeds = AuthRepository(server.logger, context, server.auth, ScreenState(), Json, "127.0.0.1").also { it.channel = ChannelHolder(pages) }
        repository.getPairs()
        // This deal is placed before the streams start, so it must not appear as an opened event.
        repository.client.submitScore("before", "BTC/USD", "GLOBAL", "BUY", 100, 10, 0, 0, System.currentTimeMillis())
        val opened = async { feeds.observeOpenedDeals().take(1).toList() }
        val closed = async { feeds.observeClosedDeals().take(1).toList() }
        // Two answered calls mean both the opened and closed streams have read their first page,
        // so any deal placed after this point is new to them.
        withTimeout(10_000) { answered.first { it >= 2 } }

        // This is the first deal opened after the streams started, and the only one the opened
        // stream should report.
        repository.client.submitScore("after", "ETH/USD", "GLOBAL", "SELL", 50, 2, 0, 0, System.currentTimeMillis())
        val before = (repository.getDeals(WeekAndGlobalDomains.INSTANCE, DealStatus.OPENED, 20, null).items).first { it.localId == "before" }
        // Refreshing the earlier deal is expected to make the closed stream report it as
        // COMPLETED.
        repository.refreshDeal(before)

        val openedDeal = withTimeout(10_000) { opened.await() }.single()
        assertEquals("after" to "ETH/USD", openedDeal.localId to openedDeal.currencyPair.pair)
        assertEquals(before.id to DealStatus.COMPLETED, withTimeout(10_000) { closed.await() }.single().let { it.id to it.status })
        // The test built this channel itself, so the test shuts it down.
        pages.shutdownNow()
        // Unit keeps the test's return type void.
        Unit
    }
}
