/*
 * Starts MainActivity under Robolectric and navigates its navigation host to the
 * tutorial-completed dialog with a Trading type and a reward of 500. It checks that the value
 * reaches both the view model and the reward row, then that the go-trading button dismisses the
 * dialog. The dialog is looked up by type among the host's child fragments on every call, so the
 * lambda sees it appear and disappear.
 */
package tutorial2

import app.start.idleUntil
import app.start.tap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.home.trading.tutorial.complite.TutorialCompletedFragment
import app.selvovo.com.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tutorial-completed dialog in MainActivity: opened with its arguments over the graph's view model, closed by its button. */
@RunWith(RobolectricTestRunner::class)
class TutorialCompletedFragmentTest {

    /** The start's loads finish before the main looper is reset (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theDialogReadsItsArgumentsAndItsButtonClosesIt() {
        // Runs as androidx.startup would at process start, before the activity is built.
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waits for the host's graph to be set before navigating in it.
        idleUntil { host.navController.currentDestination != null }
        host.navController.navigate(R.id.tutorialCompletedFragment, bundleOf("type" to TutorialType.Trading, "reward" to 500))
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<TutorialCompletedFragment>().firstOrNull() }
        idleUntil { dialog()?.isResumed == true }
        // Fetches TutorialViewModel from the dialog's own store, whose state should carry the
        // reward from the argument bundle.
        val viewModel = androidx.lifecycle.ViewModelProvider(dialog()!!)[TutorialViewModel::class.java]
        assertEquals(500, viewModel.publicState.value.reward)
        // the reward row shows the amount (the state collector, TutorialCollector)
        idleUntil { dialog()!!.requireView().findViewById<TextView>(R.id.tvReward).text.isNotEmpty() }
        // The amount of 500 is shown with a leading dollar sign.
        assertEquals("$500", dialog()!!.requireView().findViewById<TextView>(R.id.tvReward).text.toString())

        tap(dialog()!!.requireView().findViewById<View>(R.id.btnGoTrading))
        // Dismissal removes the dialog asynchronously, so the lookup is polled until it finds
        // nothing.
        idleUntil { dialog() == null }
        assertNull(dialog())
        controller.pause().stop().destroy()
    }
}
