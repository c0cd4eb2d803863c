/*
 * Starts MainActivity against a game server shared by the class and waits until sign-in has stored
 * a token. It then adds TournamentPreviewFragment straight into the activity's content view. Two
 * rewarded-video results are fed to the activity's rewardResultStore under the same placement key,
 * and only the granted one marks the reward started. After each test, the hook waits for trading
 * loads to finish.
 */
package app.marketplace

import androidx.core.os.bundleOf
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.di.ActivityComponent
import app.prefs.AppSettingsStore
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.ui.dialogs.AdPlacement
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tournament preview's rewarded-video handler (TournamentActionHandler): only a granted video enters the tournament. */
@RunWith(RobolectricTestRunner::class)
class TournamentPreviewFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun aRefusedVideoDoesNotEnterAndAGrantedOneDoes() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        // The preview is added only once a token exists, so it opens in the signed-in state.
        idleUntil { (graph.localPreferencesProvider.get() as AppSettingsStore).getAuthToken().isNotEmpty() }
        val screen = TournamentPreviewFragment().apply { arguments = bundleOf("hide_btn" to false) }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idleUntil { screen.view != null }

        // the ad stand-in never fills: the result is handed on as the rewarded controller hands one
        controller.get().rewardResultStore.deliver(AdPlacement.REWARDED_VIDEO.name, false)
        // The refusal is delivered first: once the flag is true, a later refusal could not show
        // whether it leaves the flag unset.
        assertFalse(screen.viewModel.rewardStarted)
        controller.get().rewardResultStore.deliver(AdPlacement.REWARDED_VIDEO.name, true)
        assertTrue(screen.viewModel.rewardStarted)
        // Takes the activity down to destroyed, so none of its work carries over into the next
        // test.
        controller.pause().stop().destroy()
    }
}
