package io.grpc.internal

import androidx.room.Room
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.dispatch.AppGateway
import app.grpc.auth.ChannelHolder
import app.market.CoinsAndMoney
import app.market.MarketId
import app.market.PrizePlace
import app.prefs.AppSettingsStore
import app.rpc2.TournamentClient
import app.selvovo.com.data.sources.db.AppDataBase
import app.state2.MapChannelState
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.firebase.auth.FirebaseAuth
import gameserver.GameServer
import gameserver.Tournaments
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import s6.TournamentWinnerDao

/**
 * The tournament repository's prizes (o_2's tournament role, R) from the game-server stand-in: the
 * week tournament's end and its prizes by place (items by id, then the amounts); an unknown
 * tournament fails.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentPrizesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = GameServer.start(0)
    private val channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build())
    private val logger = Logger2()
    private val auth = AuthRepository(
        context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
        ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
    )
    private val db = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()
    private val repository = o_2(
        logger, AppSettingsStore(context), TournamentClient(channel, auth), AppGateway(auth, channel, 12),
        TournamentWinnerDao(db), FirebaseAuthHelper(logger), MapChannelState(),
    )

    @After
    fun tearDown() {
        db.close()
        channel.channel.shutdownNow()
        server.stop()
    }

    @Test
    fun theWeekTournamentsPrizesComeByPlace() = runBlocking {
        val user = FirebaseAuth.getInstance().signInWithEmailAndPassword("tournament@example.com", "secret").await().user!!
        auth.localPreferences.setAuthToken(channel.fetchAuthToken(user.getIdToken(true).await().token!!)!!)
        val id = Tournaments.weekId(System.currentTimeMillis())

        val prizes = repository.R(id)

        assertEquals(id, prizes.id)
        assertEquals((id.removePrefix("week-").toLong() + 1) * Tournaments.WEEK_MS, prizes.activeTo.time)
        assertEquals(listOf(MarketId(1), CoinsAndMoney(1000, 500, 10000.0)), prizes.prizes[PrizePlace.FIRST])
        assertEquals(listOf(CoinsAndMoney(100, 100, 1000.0)), prizes.prizes[PrizePlace.OTHER])
        try {
            repository.R("nothing")
            fail("an unknown tournament has no prizes")
        } catch (e: StatusException) {
            assertEquals(io.grpc.Status.Code.NOT_FOUND, e.status.code)
        }
    }
}
