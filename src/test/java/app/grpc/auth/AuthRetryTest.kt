/*
 * Checks two behaviours of the channel that buildChannel returns, against one game server shared
 * by the whole class. In the first, a call made with an outdated stored token still returns the
 * signed-in user's profile, and the stored token changes. In the second, a channel whose context
 * reports the plaintext setting as false cannot reach that server. Each test builds its own
 * channel and shuts it down in a finally block, so no connection outlives its test.
 */
package app.grpc.auth

import android.content.ContextWrapper
import android.content.res.Resources
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.interop.buildChannel
import app.prefs.AppSettingsStore
import app.rpc2.DataClient
import app.selvovo.com.R
import app.start.AppGameServer
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.firebase.auth.FirebaseAuth
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's channel (buildChannel, with LoggingInterceptorDefault's AuthRetryCall): a call the game server refuses as
 * UNAUTHENTICATED for a stale server token gets a fresh token (AuthRepository.refreshTokens) and is replayed once; it
 * speaks plaintext only as the game_server_plaintext setting says (the stand-in's), TLS otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRetryTest {
    companion object {
        /**
         * As a class rule it wraps the whole class, so both tests talk to the same server instance
         * on the loopback address.
         */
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
        // Overwritten after sign-in, so the first call carries a token the server refuses; a
        // profile arriving anyway shows the call was retried.
        auth.localPreferences.setAuthToken("stale")
        val channel = buildChannel("127.0.0.1", context, auth)
        try {
            val profile = DataClient(channel, auth).receiveData(null)

            assertEquals(uid, profile.id)
            // The retry stored its new token in preferences rather than using it for one call
            // only.
            assertNotEquals("stale", auth.localPreferences.getAuthToken())
        } finally {
            channel.channel.shutdownNow()
        }
    }

    @Test
    fun withoutThePlaintextSettingTheChannelSpeaksTls() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Wraps the application so that only the plaintext boolean reads false; every other
        // resource id falls through to the real resources.
        val tlsContext = object : ContextWrapper(app) {
            override fun getResources() = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getBoolean(id: Int) = if (id == R.bool.game_server_plaintext) false else super.getBoolean(id)
            }
        }
        // No auth repository is passed, because this call only has to fail at the connection,
        // before any token matters.
        val channel = buildChannel("127.0.0.1", tlsContext, null)
        try {
            // The server speaks plaintext, so a TLS channel cannot connect and the call throws;
            // reaching fail would mean the channel spoke plaintext.
            channel.fetchAuthToken("token")
            fail("the plaintext stand-in answered a TLS channel")
        } catch (e: StatusException) {
            assertEquals(Status.Code.UNAVAILABLE, e.status.code)
        } finally {
            channel.channel.shutdownNow()
        }
    }
}
