package economy

import app.start.idleUntil
import app.start.tap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.analytics2.Initializer
import app.di.Directions
import app.marketplace.rewards.MoneyTotal
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import app.selvovo.com.presentation.marketplace.models.Chest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import localization.StringKeys
import marketplace.ChestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import app.auction.sync.tradeLoadsRunning
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The chest screen, opened in MainActivity by the app's chest action with its view model from the graph: a tap opens
 * the chest and reveals its prizes one by one, the claim button comes on with their summary, and claiming sends the
 * money won to the marketplace's bus and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class ChestFragmentTest {
    private val looper = shadowOf(Looper.getMainLooper())


    /** The start's loads finish before the main looper is reset (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun tapRevealsThePrizesAndClaimSendsTheMoneyAndLeaves() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // the screen replaces the splash, whose later move on to the language choice would take it away
        val chest = Chest(ChestType.Tier1, arrayListOf(Chest.Prize.Money(100), Chest.Prize.Coins(30), Chest.Prize.Money(50)))
        nav.navigate(Directions.actionToChest(chest), navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        val screen = { host.childFragmentManager.primaryNavigationFragment as? ChestFragment }
        idleUntil { screen()?.isResumed == true }
        val fragment = screen()!!
        val view = fragment.requireView()
        assertEquals(fragment.localization.getString(StringKeys.open_chest_start), view.findViewById<TextView>(R.id.tvChestHint).text.toString())
        val claim = view.findViewById<View>(R.id.btnOk)
        assertFalse(claim.isEnabled)
        // Only the start-balance chest may be skipped (after 5 s); this one never.
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnSkip).visibility)

        tap(view.findViewById<View>(R.id.ivChest))
        looper.idleFor(Duration.ofMillis(600 + 3 * 2400 + 100))
        assertTrue(claim.isEnabled)

        var total: Any? = null
        CoroutineScope(Dispatchers.Main).launch { total = fragment.viewModel.dependencies.events.first() }
        looper.idle()
        tap(claim)
        assertEquals(MoneyTotal(150), total)
        assertNotEquals(R.id.chestFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
