/*
 * Runs the real upload path end to end under Robolectric. setUp starts a local GameServer on a
 * free port and signs a user in with Firebase. It then trades the ID token for the server's auth
 * token over the channel and builds AnalyticsRepository over an in-memory Room store. Each test
 * sends one event and waits for the coroutines launched under job. It then checks what the store
 * kept and what the analytics test log in shared preferences recorded as PASS or FAIL.
 */
package analytics3

import analytics.events2.OnboardingPassedEvent
import androidx.room.Room
import app.analytics2.Initializer
import app.analytics4.DeviceInfoProvider
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.grpc.auth.ChannelHolder
import app.logging.AnalyticsLogger
import app.notification.PurchaseReporter
import app.prefs.AppSettingsStore
import app.rpc2.ChannelRequestSender
import app.selvovo.com.data.sources.db.AppDataBase
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.firebase.auth.FirebaseAuth
import gameserver.GameServer
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.joinAll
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
import android.content.Context
import app.analytics5.AnalyticsRepository as AnalyticsStorage

/**
 * The app's own analytics uploader: an event handed to AnalyticsRepository goes through
 * PurchaseReporter and ChannelRequestSender to the game-server stand-in's Analytics.Collect, and
 * is kept in the analytics store once the server took it; a failed send keeps nothing.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsUploadTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the runBlocking reads on the test thread reach the store without
     * Room rejecting them.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()
    /**
     * Parent of the repository's scope, so send can join every coroutine an event launched before
     * the assertions run.
     */
    private val job = SupervisorJob()
    private lateinit var server: GameServer
    private lateinit var channel: ChannelHolder
    private lateinit var storage: AnalyticsStorage
    private lateinit var repository: AnalyticsRepository

    @Before
    fun setUp() = runBlocking {
        Initializer().create(context) // as androidx.startup does at process start
        // Turns on the analytics test log whose "logs" entry log() reads back.
        context.getSharedPreferences("analytics_test", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit()
        // Port 0 lets the server pick a free port, which is read back through server.port.
        server = GameServer.start(0)
        channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", server.port).usePlaintext().build())
        val logger = Logger2()
        val auth = AuthRepository(
            context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
            ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
        )
        // The Firebase ID token is exchanged over the channel for the server's token, which is
        // stored in auth's local preferences before any event is sent.
        val user = FirebaseAuth.getInstance().signInWithEmailAndPassword("events@example.com", "secret").await().user!!
        auth.localPreferences.setAuthToken(channel.fetchAuthToken(user.getIdToken(true).await().token!!)!!)
        val uid = user.uid
        // The store ties kept events to the signed-in uid through this lambda.
        storage = AnalyticsStorage(db.winnerDao(), Json, { uid }, context)
        val reporter = PurchaseReporter(ChannelRequestSender(channel, auth), auth, DeviceInfoProvider(context))
        // The scope runs on IO under job, which is what lets send wait for the upload.
        repository = AnalyticsRepository(CoroutineScope(Dispatchers.IO + job), reporter, Channel(), AnalyticsLogger, storage) { "af-1" }
    }

    @After
    fun tearDown() {
        // shutdownNow cancels any calls still in flight before the server goes away.
        channel.channel.shutdownNow()
        server.stop()
        db.close()
    }

    private fun send(event: OnboardingPassedEvent) = runBlocking {
        repository.event(event)
        // Joining job's children waits for whatever the event launched on the repository's scope,
        // so the assertions see its outcome.
        job.children.toList().joinAll()
    }

    private fun log() = context.getSharedPreferences("analytics_test", Context.MODE_PRIVATE).getString("logs", "").orEmpty()

    @Test
    fun eventReachesTheServerAndIsKept() {
        send(OnboardingPassedEvent())

        val kept = runBlocking { storage.getPendingEvents() }
        // The kept record is the event's key with its count of "1".
        assertEquals(listOf("ONBOARDING_PASSED" to "1"), kept.map { it.key to it.value })
        assertTrue(log(), log().contains("ONBOARDING_PASSED: 1 PASS"))
    }

    @Test
    fun eventTheServerDidNotTakeIsNotKept() {
        // With the server stopped before the send, the call fails, so the store must stay empty
        // while the log reads FAIL.
        server.stop()

        send(OnboardingPassedEvent())

        assertEquals(emptyList<Any>(), runBlocking { storage.getPendingEvents() })
        assertTrue(log(), log().contains("ONBOARDING_PASSED: 1 FAIL"))
    }
}
