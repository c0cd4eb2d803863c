package economy

import app.start.idleUntil
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.analytics2.Initializer
import app.deeplink.GenericNavAction
import app.fcm.ReferralMoney
import app.selvovo.com.R
import app.selvovo.com.presentation.home.lobby.dialogs.referrer.RewardReferrerDialogFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.tap
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Test
import app.auction.sync.tradeLoadsRunning
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The referrer-reward dialog, opened by the referral push's navigation in MainActivity: it shows the bonus and closes on its button. */
@RunWith(RobolectricTestRunner::class)
class RewardReferrerDialogFragmentTest {

    /** The start's loads finish before the main looper is reset (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun showsTheBonusAndClosesOnItsButton() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // it replaces the splash, whose later move on to the language choice would take it away
        nav.navigate(GenericNavAction(ReferralMoney(mapOf("money" to "750"), true), 9), navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<RewardReferrerDialogFragment>().firstOrNull() }
        idleUntil { dialog()?.isResumed == true }
        val view = dialog()!!.requireView()
        idleUntil { view.findViewById<TextView>(R.id.body).text.isNotEmpty() }
        assertEquals("750", view.findViewById<TextView>(R.id.body).text.toString())
        tap(view.findViewById<TextView>(R.id.button))
        idleUntil { nav.currentDestination?.id != R.id.rewardReferrerDialogFragment }
        assertNotEquals(R.id.rewardReferrerDialogFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
