package h2

import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.grpc.auth.ChannelHolder
import app.prefs.AppSettingsStore
import app.rpc2.ItemStub
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import auction.Rarity
import billing2.Logger2
import com.google.firebase.auth.FirebaseAuth
import gameserver.GameServer
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Market items by id (a tournament's prizes, the auction's lots) from the market catalogue of the
 * game-server stand-in: the ids it holds come back as market items, an unknown id names none.
 */
@RunWith(RobolectricTestRunner::class)
class MarketItemsByIdsHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = GameServer.start(0)
    private val channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build())
    private val logger = Logger2()
    private val auth = AuthRepository(
        context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
        ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
    )

    @After
    fun tearDown() {
        channel.channel.shutdownNow()
        server.stop()
    }

    @Test
    fun theNamedCatalogueItemsComeBackAsMarketItems() = runBlocking {
        val user = FirebaseAuth.getInstance().signInWithEmailAndPassword("prizes@example.com", "secret").await().user!!
        auth.localPreferences.setAuthToken(channel.fetchAuthToken(user.getIdToken(true).await().token!!)!!)

        val items = MarketItemsByIdsHelper(ItemStub(channel, auth)).getItems(listOf(7, 3, 9999))

        assertEquals(listOf(3, 7), items.map { it.id })
        assertEquals("Item 7", items[1].title)
        assertEquals(70.0, items[1].price, 0.0)
        assertEquals(Rarity.COMMON, items[1].rarity)
    }
}
