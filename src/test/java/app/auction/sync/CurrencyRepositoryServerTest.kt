package app.auction.sync

import androidx.room.Room
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.auth.flow.RemoteConfigRepository
import app.data.InfoMessagesSource
import app.data.UserFlowRepository
import app.grpc.auth.ChannelHolder
import app.prefs.AppSettingsStore
import app.rpc2.MetaClient
import app.rpc2.RecordClient
import app.rpc2.ScoreStub
import app.rpc2.SecureStubHolder
import app.selvovo.com.data.sources.db.AppDataBase
import app.selvovo.game.TimeFrame
import app.state2.ScreenState
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.firebase.auth.FirebaseAuth
import gameserver.GameServer
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chart's data through the trading repository as the program builds it: the pairs, a pair's
 * candles and its rate come from the game-server stand-in, and the candles are kept in the store.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyRepositoryServerTest {
    private lateinit var server: GameServer
    private lateinit var channel: ChannelHolder
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()

    @Before
    fun setUp() {
        server = GameServer.start(0)
        channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build())
    }

    @After
    fun tearDown() {
        channel.channel.shutdownNow()
        server.stop()
        db.close()
    }

    private suspend fun repository(): CurrencyRepository {
        val logger = Logger2()
        val auth = AuthRepository(
            context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
            ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
        )
        val user = FirebaseAuth.getInstance().signInWithEmailAndPassword("chart@example.com", "secret").await().user!!
        auth.localPreferences.setAuthToken(channel.fetchAuthToken(user.getIdToken(true).await().token!!)!!)
        return CurrencyRepository(
            ScreenState(), auth.localPreferences, ScoreStub(channel, auth), SecureStubHolder(channel, auth), MetaClient(channel, auth),
            RecordClient(channel, auth), RemoteConfigRepository(logger, Json, ObserveDealsPriceUseCase(0)), db.dealDao(),
            InfoMessagesSource(context), Json, logger,
        )
    }

    @Test
    fun pairCandlesAndRateComeFromTheServerAndCandlesAreKept() = runBlocking {
        val repository = repository()
        val btc = repository.getPairs().first { it.pair == "BTC/USD" }

        val candles = repository.syncCandlesticks(TimeFrame.INTERVAL_1MIN, btc, 30, null)

        assertTrue(candles.size in 30..31)
        candles.zipWithNext().forEach { (a, b) -> assertEquals(60_000L, b.date.time - a.date.time) }
        candles.forEach { assertTrue(it.low <= minOf(it.open, it.close) && it.high >= maxOf(it.open, it.close)) }
        val kept = repository.getCachedCandlesticks(TimeFrame.INTERVAL_1MIN, btc, candles.first().date.time, candles.last().date.time)
        assertEquals(candles, kept)
        val rate = repository.getRates(setOf("BTC/USD")).single()
        assertEquals(candles.last().current, rate.rate, candles.last().current * 0.01)
    }
}
