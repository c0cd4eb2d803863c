/*
 * Runs the gRPC clients against a GameServer started in-process on a free loopback port. Each test
 * gets a fresh server, channel and AuthRepository. signIn signs in with Firebase, exchanges the ID
 * token for the server's token over the channel, and stores it in AuthRepository's preferences.
 * Clients built on that repository then send it with their calls, so the order is: setUp, signIn,
 * then the client calls, with tearDown closing the channel before stopping the server.
 */
package app.rpc2

import app.auction.sync.AuctionServiceClient
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.grpc.auth.ChannelHolder
import app.prefs.AppSettingsStore
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.firebase.auth.FirebaseAuth
import gameserver.GameServer
import io.grpc.Status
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
 * The clients' calls through the game-server stand-in: a signed-in owner's server token goes out as
 * AuthExecutorInterceptor's credentials on ServiceStub's calls; DataClient stores and reads back the
 * owner's own profile, a bet raises the auction lot's price; without a token the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
class GameServerCallsTest {
    private lateinit var server: GameServer
    private lateinit var channel: ChannelHolder
    private lateinit var auth: AuthRepository

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, read back from server.port.
        server = GameServer.start(0)
        // Plaintext, because the channel only reaches the loopback address.
        channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build())
        val context = RuntimeEnvironment.getApplication()
        val logger = Logger2()
        auth = AuthRepository(
            context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
            ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
        )
    }

    @After
    fun tearDown() {
        // shutdownNow cancels any calls still open on the channel before the server stops.
        channel.channel.shutdownNow()
        server.stop()
    }

    private suspend fun signIn(email: String): String {
        val user = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret").await().user!!
        // Passing true forces a fresh ID token instead of a cached one.
        val idToken = user.getIdToken(true).await().token!!
        // The !! fails the test if the server does not issue a token for this ID token.
        auth.localPreferences.setAuthToken(channel.fetchAuthToken(idToken)!!)
        return user.uid
    }

    @Test
    fun signedInOwnerUpdatesAndReadsItsProfile() = runBlocking {
        val uid = signIn("trader@example.com")
        val client = DataClient(channel, auth)

        client.updateData("trader@example.com", "Trader", "https://example.com/p.png", "DE")
        // A null id reads the caller's own profile, which is why the id must equal the signed-in
        // uid.
        val profile = client.receiveData(null)

        assertEquals(uid, profile.id)
        assertEquals("Trader", profile.displayName)
        assertEquals("DE", profile.country)
    }

    @Test
    fun betRaisesTheLotPriceAndALowerBetIsRefused() = runBlocking {
        val uid = signIn("bidder@example.com")
        val auction = AuctionServiceClient(channel, auth)
        val lot = auction.fetchActiveLot(uid)

        BetService(channel, auth).placeBetLight(lot.id, lot.currentPrice + 10)

        // A delta of 0.0 demands the exact raised price.
        assertEquals(lot.currentPrice + 10, auction.fetchActiveLot(uid).currentPrice, 0.0)
        // After the first bet the price is currentPrice + 10, so a bet of currentPrice + 5 is
        // below it and must be refused.
        val error = assertThrows(StatusException::class.java) {
            runBlocking { BetService(channel, auth).placeBetLight(lot.id, lot.currentPrice + 5) }
        }
        assertEquals(Status.Code.FAILED_PRECONDITION, error.status.code)
    }

    @Test
    fun callWithoutServerTokenIsRefused() {
        // No sign-in happens in this test, and the stored server token is blank.
        auth.localPreferences.setAuthToken("")
        val error = assertThrows(StatusException::class.java) { runBlocking { DataClient(channel, auth).receiveData("someone") } }
        assertEquals(Status.Code.UNAUTHENTICATED, error.status.code)
    }
}
