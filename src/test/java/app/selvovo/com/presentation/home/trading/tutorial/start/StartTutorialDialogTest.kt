/*
 * Starts MainActivity with the trading tutorial stored as unseen, then adds a
 * TournamentGlobalFragment to the activity's content view wired to the activity's nav controller.
 * That tab is what navigates to StartTutorialDialog in the nav host. The shared helper waits until
 * that dialog is resumed with its start button enabled. One test checks the localized title and
 * that skip navigates away from the dialog. The other taps start and checks that TutorialFragment
 * opens at a BalanceTutorialStep with "ETH/USD" in its deals card.
 */
package app.selvovo.com.presentation.home.trading.tutorial.start

import androidx.navigation.Navigation
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.chart.TournamentGlobalFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import app.selvovo.com.presentation.home.trading.tutorial.TutorialFragment
import tutorial.BalanceTutorialStep
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The direction tab opens the trading tutorial's start dialog while that tutorial is unseen; its view model (from the graph) enables start, skip closes it. */
@RunWith(RobolectricTestRunner::class)
class StartTutorialDialogTest {
    /**
     * One game server for every test in the class, as a class rule.
     */
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * Waits until no trade load is running, so none outlives the test that started it.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /** Opens MainActivity and the direction tab, which opens the start dialog; waits until start is enabled. */
    private fun openTheStartDialog(): Triple<org.robolectric.android.controller.ActivityController<MainActivity>, androidx.navigation.NavController, StartTutorialDialog> {
        // Runs before the preference write and the activity build below.
        Initializer().create(RuntimeEnvironment.getApplication())
        // Stored unseen, so the guest sign-in's reset to LAUNCH changes nothing and the tab opens the dialog once.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit().putInt("tutorial_Trading", 0).commit()
        // setup() takes the activity through create, start and resume, so the nav host and its
        // controller exist before they are looked up.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        val tab = TournamentGlobalFragment()
        // commitNow applies the add at once, so requireView on the next line has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The tab sits under android.R.id.content, outside the nav host, so a nav controller
        // lookup from its view would find none up the view tree. Setting it on the view lets the
        // tab's navigation reach the host's graph.
        Navigation.setViewNavController(tab.requireView(), navController)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The dialog is a destination of the nav host, so it appears among the host's child
        // fragments, not the activity's.
        idleUntil { host.childFragmentManager.fragments.any { it is StartTutorialDialog && it.isResumed } }
        // single() also fails if more than one start dialog was opened.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<StartTutorialDialog>().single()
        // The button starts disabled, and the test only proceeds once the dialog's view model has
        // enabled it.
        idleUntil { dialog.binding.startButton.isEnabled }
        return Triple(controller, navController, dialog)
    }

    @Test
    fun theUnseenTradingTutorialOpensTheStartDialogWhichSkipCloses() {
        val (controller, navController, dialog) = openTheStartDialog()
        assertTrue(dialog.binding.startButton.isEnabled)
        assertEquals(dialog.localization.getStringByKey(StringKeys.trading_tutorial_title), dialog.binding.titleText.text.toString())
        tap(dialog.binding.skipText)
        // Navigation away from the dialog completes on later looper passes, so the destination is
        // polled.
        idleUntil { navController.currentDestination?.id != R.id.startTutorialDialog }
        assertTrue(navController.currentDestination?.id != R.id.startTutorialDialog)
        controller.pause().stop().destroy()
    }

    @Test
    fun startOpensTheTutorialAtItsFirstStep() {
        val (controller, navController, dialog) = openTheStartDialog()
        tap(dialog.binding.startButton)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The tutorial is another destination of the same host and is awaited until resumed.
        idleUntil { host.childFragmentManager.fragments.any { it is TutorialFragment && it.isResumed } }
        val tutorial = host.childFragmentManager.fragments.filterIsInstance<TutorialFragment>().single()
        assertEquals(R.id.tutorialFragment, navController.currentDestination?.id)
        // The controller's step flow must begin at the balance step.
        assertTrue(tutorial.tutorialController.stepFlow.value is BalanceTutorialStep)
        // The deals card text is read only once the tutorial's view is actually shown.
        idleUntil { tutorial.requireView().isShown }
        assertEquals("ETH/USD", tutorial.binding.dealsCard.fourthText.text.toString())
        controller.pause().stop().destroy()
    }
}
