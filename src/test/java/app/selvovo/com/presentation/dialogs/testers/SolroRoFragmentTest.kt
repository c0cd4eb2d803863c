package app.selvovo.com.presentation.dialogs.testers

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.auth.flow.RemoteConfigRepository
import app.data.AppDataStore
import app.data.AppSettings
import app.selvovo.com.R
import app.selvovo.com.domain.models.remote.TestersTelegram
import app.start.AppGameServer
import app.start.HostedLobby
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import economy.screensOverTheHost
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The testers' telegram prompt: the lobby opens it when the remote config runs one for this version, its button opens
 * the link with the player's id, back closes it until the next display interval.
 */
@RunWith(RobolectricTestRunner::class)
class SolroRoFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    /**
     * The lobby, then the config's prompt (running since yesterday, every 24 hours, this version), never shown nor skipped
     * before (a clean settings record: app.pb outlives a test), and the lobby resumed.
     */
    private fun openPrompt(): Pair<HostedLobby, () -> SolroRoFragment?> {
        val hosted = hostLobby()
        // off the main thread while the looper runs: a lobby write queued before it runs its update there
        val reset = CoroutineScope(Dispatchers.IO).async {
            AppDataStore.from(RuntimeEnvironment.getApplication()).updateData {
                AppSettings.getDefaultInstance()
            }
        }
        idleUntil { reset.isCompleted }
        runBlocking { reset.await() }
        val config = hosted.graph.appComponent.firebaseRemoteSourceProvider.get() as RemoteConfigRepository
        config.configFlow.value = config.configFlow.value.copy(testersTelegram = TestersTelegram("Testers", "Join the testers",
            "Join", "https://t.me/testers?start=%s", null, LocalDate.now().minusDays(1), LocalDate.now().plusDays(1), 24f,
            false, listOf(3508)))
        hosted.controller.pause().resume()
        val host = hosted.controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val prompt = { host.childFragmentManager.primaryNavigationFragment as? SolroRoFragment }
        idleUntil { prompt()?.isResumed == true }
        screensOverTheHost(hosted.controller, false)
        return hosted to prompt
    }

    @Test
    fun theLobbyOpensThePromptAndItsButtonOpensTheLinkWithThePlayersId() {
        val (hosted, prompt) = openPrompt()
        val view = prompt()!!.requireView()
        assertEquals("Testers", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnSkip).visibility)
        tap(view.findViewById<View>(R.id.btnOpen))
        val app = RuntimeEnvironment.getApplication()
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val id = runBlocking { hosted.graph.appComponent.userRepository().createBackend().first().id }
        assertEquals("https://t.me/testers?start=$id", shadowOf(app).nextStartedActivity.dataString)
        hosted.controller.pause().stop().destroy()
    }

    @Test
    fun backClosesThePromptUntilTheNextInterval() {
        val (hosted, prompt) = openPrompt()
        tap(prompt()!!.requireView().findViewById<View>(R.id.btnBack))
        idleUntil { prompt() == null }
        val app = RuntimeEnvironment.getApplication()
        idleUntil { runBlocking { AppDataStore.from(app).data.first().lastOpenedTestersTelegram } > 0L }
        // stored before the close, so the view model's clearing does not cancel it
        assertTrue(runBlocking { AppDataStore.from(app).data.first().lastOpenedTestersTelegram } in 1..System.currentTimeMillis())
        hosted.controller.pause().stop().destroy()
    }
}
