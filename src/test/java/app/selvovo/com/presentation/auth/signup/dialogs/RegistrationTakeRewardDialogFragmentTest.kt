/*
 * Builds MainActivity under Robolectric, with one AppGameServer for the class, and waits for the
 * start's login to store a token. It then navigates the graph to showRegistrationTakeReward and
 * taps the reward dialog's confirm button. Every wait goes through idleUntil, so each step runs
 * only once the state it needs is there.
 */
package app.selvovo.com.presentation.auth.signup.dialogs

import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.apprating.AppRatingDialogFragment
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The registration reward dialog, opened by the graph's showRegistrationTakeReward: its claim leads on to the app rating. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTakeRewardDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * Runs after each test so that no load still under way is cut off by Robolectric's reset of
     * the main looper.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun claimingTheRewardOnAFreshInstallOpensTheAppRating() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The dialog opens only after the start's login has stored its token, as on a first run.
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        nav.navController.navigate(R.id.showRegistrationTakeReward)
        val dialog = { nav.childFragmentManager.fragments.filterIsInstance<RegistrationTakeRewardDialogFragment>().firstOrNull() }
        // A non-null view means the dialog's view exists, so its binding can be read on the next
        // line.
        idleUntil { dialog()?.view != null }
        tap(dialog()!!.binding.btnConfirm)
        idleUntil { nav.childFragmentManager.fragments.any { it is AppRatingDialogFragment } }
        assertTrue(nav.childFragmentManager.fragments.any { it is AppRatingDialogFragment })
        controller.pause().stop().destroy()
    }
}
