/*
 * Opens the premium-ticket dialog through the nav graph in MainActivity twice. The first time, for
 * a player without premium, the grGetPremium group is visible and its button navigates to
 * PremiumFragment. After the user repository's premium state is set true, a second navigation
 * shows the same group GONE while the dialog stays added. The dialog and offer lookups are
 * lambdas, so each poll sees whichever dialog the host currently holds.
 */
package app.selvovo.com.presentation.user.ticket

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.di.ActivityComponent
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import app.start.idleUntil
import app.start.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The premium-ticket dialog as the graph opens it in MainActivity: the premium offer for a player without premium. */
@RunWith(RobolectricTestRunner::class)
class UserTicketDialogFragmentTest {

    @Test
    fun theOfferShowsAndItsButtonOpensThePremiumScreenThenHidesForAPremiumPlayer() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waits for the start destination's fragment, so that navigation begins on a set-up graph.
        idleUntil { host.childFragmentManager.primaryNavigationFragment != null }
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<UserTicketDialogFragment>().firstOrNull() }
        val offer = { dialog()?.view?.findViewById<View>(R.id.grGetPremium) }
        host.navController.navigate(R.id.userTicketDialogFragment)
        idleUntil { offer()?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, offer()!!.visibility)

        tap(dialog()!!.requireView().findViewById<View>(R.id.btnGetPremium))
        // Waits for isResumed rather than mere presence, so the destination has fully arrived
        // before its id is checked.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? PremiumFragment)?.isResumed == true }
        assertEquals(R.id.premiumFragment, host.navController.currentDestination?.id)

        // A premium player (the user repository's premium state) is offered nothing.
        (controller.get().generatedComponent() as ActivityComponent).appComponent.userRepository().setPremiumState(true)
        // Navigating again builds the dialog while the premium state is already true.
        host.navController.navigate(R.id.userTicketDialogFragment)
        idleUntil { offer()?.visibility == View.GONE }
        // isShown is false when the group or any of its ancestors is not visible.
        assertFalse(offer()!!.isShown)
        // The dialog itself stays added; only the offer disappears.
        assertTrue(dialog()!!.isAdded)
        controller.pause().stop().destroy()
    }
}
