package app.grpc.auth

import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.interop.buildChannel
import app.prefs.AppSettingsStore
import app.rpc2.DataClient
import app.start.AppGameServer
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's channel (buildChannel, with LoggingInterceptorDefault's AuthRetryCall): a call the game server refuses as
 * UNAUTHENTICATED for a stale server token gets a fresh token (AuthRepository.refreshTokens) and is replayed once.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRetryTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @Test
    fun aCallRefusedForAStaleTokenIsReplayedWithAFreshOne() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val logger = Logger2()
        val auth = AuthRepository(
            context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
            ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
        )
        val uid = FirebaseAuth.getInstance().signInWithEmailAndPassword("retry@example.com", "secret").await().user!!.uid
        auth.localPreferences.setAuthToken("stale")
        val channel = buildChannel("127.0.0.1", context, auth)
        try {
            val profile = DataClient(channel, auth).receiveData(null)

            assertEquals(uid, profile.id)
            assertNotEquals("stale", auth.localPreferences.getAuthToken())
        } finally {
            channel.channel.shutdownNow()
        }
    }
}
