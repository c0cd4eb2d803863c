/*
 * Runs the world repository against a local game server on a free port, signed in through Firebase
 * with the token that server hands back. setUp starts the server, opens a plaintext gRPC channel
 * to it and exchanges a Firebase ID token for the server's token. It stores that token before it
 * builds the two clients that the repository gets. tearDown shuts the channel and stops the
 * server, so each test starts on a new server. The tests read continents and cities, buy and
 * repair through the shop client, and expect the server's refusals as StatusException.
 */
package app.world

import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.geo.CityFlag
import app.geo.ContinentStatus
import app.grpc.auth.ChannelHolder
import app.prefs.AppSettingsStore
import app.rpc2.ItemClient
import app.rpc2.ShopClient
import app.selvovo.jobs.DordeVoSync
import app.state2.CacheState
import app.geo.UpdateIECity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.android.material.datepicker.AdsRepository
import com.google.firebase.auth.FirebaseAuth
import gameserver.GameServer
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The world repository (AdsRepository, as newDordeVoRepository fills it) over the game-server stand-in: a new
 * player's continents come from the continents client, the first opened and the rest locked at a
 * price; buying one opens it and its cities; a second buy of it is refused. The repair speed-up
 * (DordeVoSync.fetchAndStore) brings an owned city's repair end nearer and hands the city on.
 */
@RunWith(RobolectricTestRunner::class)
class WorldRepositoryTest {
    private lateinit var server: GameServer
    private lateinit var channel: ChannelHolder
    private lateinit var repository: AdsRepository

    @Before
    fun setUp(): Unit = runBlocking {
        // Port 0 lets the system pick a free port; server.port reads back the one that was bound,
        // and the channel connects to it.
        server = GameServer.start(0)
        channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build())
        val context = RuntimeEnvironment.getApplication()
        val logger = Logger2()
        val auth = AuthRepository(
            context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
            ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
        )
        // Each !! fails setUp at once if sign-in gives no user or no ID token, rather than letting
        // a test run without one.
        val user = FirebaseAuth.getInstance().signInWithEmailAndPassword("owner@example.com", "secret").await().user!!
        // getIdToken(true) forces a fresh Firebase ID token, and the server's answer to it is
        // saved as the auth token before either client is built.
        auth.localPreferences.setAuthToken(channel.fetchAuthToken(user.getIdToken(true).await().token!!)!!)
        repository = AdsRepository().apply {
            a = ItemClient(channel, auth)
            b = ShopClient(channel, auth)
        }
    }

    @After
    fun tearDown() {
        // The channel is shut down before the server stops, so no client call is left open against
        // it.
        channel.channel.shutdownNow()
        server.stop()
    }

    @Test
    fun buyingALockedContinentOpensItsCities(): Unit = runBlocking {
        val continents = repository.getContinents(null)
        // The keys must come in exactly this order; a reordered or missing continent fails here.
        assertEquals(listOf("EU", "AS", "AF", "AU", "NA", "SA"), continents.map { it.key })
        assertEquals(ContinentStatus.Opened, continents[0].status)
        assertEquals(ContinentStatus.Locked, continents[1].status)
        // With a delta of 0.0, the locked price must be exactly 5000.
        assertEquals(5000.0, continents[1].coinsPrice, 0.0)
        assertEquals(setOf("Unavailable"), continents[1].cityStatuses.toSet())

        repository.purchase("AS")

        assertEquals(ContinentStatus.Opened, repository.getContinents(null)[1].status)
        // Cities are picked by key prefix, so the six counted are those whose keys start with AS.
        val asia = repository.getCities(null).filter { it.key.startsWith("AS") }
        assertEquals(6, asia.size)
        assertEquals(setOf(CityFlag.Blocked), asia.map { it.status }.toSet())
        // assertThrows takes a plain lambda, so the suspending purchase runs in its own
        // runBlocking, and a second buy of the now-owned continent must fail.
        assertThrows(StatusException::class.java) { runBlocking { repository.purchase("AS") } }
    }

    @Test
    fun speedingUpARepairBringsItsEndNearer(): Unit = runBlocking {
        val memory = CacheState()
        repository.d = memory
        val shop = repository.b as ShopClient
        shop.buy("EU_VEILA", true, false)
        shop.repair("EU_VEILA", 1_000L)
        // Because it starts undispatched, the collector is already waiting on the cache's changes
        // before fetchAndStore runs, so the change that the fetch writes is the first one it sees.
        val update = async(start = CoroutineStart.UNDISPATCHED) { memory.changes.first() }

        val city = DordeVoSync(repository, 0).fetchAndStore("EU_VEILA", 600_000L)

        // Worked through: the repair set at 1,000 ms ends one hour later at 3,601,000, and the
        // 600,000 ms speed-up brings it to 3,001,000.
        assertEquals(1_000L + 60 * 60 * 1000L - 600_000L, city.repairEndsAt)
        // The cache must emit exactly the returned city, wrapped in an UpdateIECity.
        assertEquals(UpdateIECity(city), update.await())
        // EU_DUBLIN was never bought in this test, so a speed-up for it is refused.
        assertThrows(StatusException::class.java) { runBlocking { DordeVoSync(repository, 0).fetchAndStore("EU_DUBLIN", 1L) } }
    }
}
