package app.auction.sync

import androidx.room.Room
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.grpc.auth.ChannelHolder
import app.prefs.AppSettingsStore
import app.rpc2.BetService
import app.selvovo.com.data.sources.db.AppDataBase
import app.state2.PairChannelState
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import s6.TournamentWinnerDao

/**
 * The auction's lot through the game-server stand-in: the repository keeps the lot it loaded for its
 * owner while the lot is open, and loads it afresh for another owner.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = GameServer.start(0)
    private val channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build())
    private val logger = Logger2()
    private val auth = AuthRepository(
        context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
        ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
    )
    private val db = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        db.close()
        channel.channel.shutdownNow()
        server.stop()
    }

    private suspend fun signIn(email: String) {
        val user = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret").await().user!!
        auth.localPreferences.setAuthToken(channel.fetchAuthToken(user.getIdToken(true).await().token!!)!!)
    }

    @Test
    fun theOpenLotIsKeptForItsOwnerAndLoadedAfreshForAnother() = runBlocking {
        signIn("first@example.com")
        val repository = AuctionRepository(
            PairChannelState(), AuctionServiceClient(channel, auth), TournamentWinnerDao(db), auth, Json, logger,
        )
        val lot = repository.fetchSession()
        BetService(channel, auth).placeBetLight(lot.id, lot.currentPrice + 10)

        assertEquals(lot.currentPrice, repository.fetchSession().currentPrice, 0.0)

        signIn("second@example.com")
        assertEquals(lot.currentPrice + 10, repository.fetchSession().currentPrice, 0.0)
    }
}
