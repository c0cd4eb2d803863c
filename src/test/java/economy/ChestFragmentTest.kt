package economy

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import app.chest.ChestViewModel
import app.coroutines2.InAppMessageManager
import app.marketplace.rewards.FlowHolder
import app.marketplace.rewards.MoneyTotal
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import app.selvovo.com.presentation.marketplace.models.Chest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import marketplace.ChestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The chest screen: a tap opens the chest and reveals its prizes one by one, the claim button
 * comes on with the first, and claiming sends the money won to the marketplace's bus and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class ChestFragmentTest {

    @Test
    fun tapRevealsThePrizesAndClaimSendsTheMoneyAndLeaves() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val localization = LocalizationManager(context, Json)
        val bus = FlowHolder()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // What the app's injection hands the screen as it attaches: its localization, the in-app
        // message manager and the view model with the marketplace's bus.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is ChestFragment) {
                    f.localization = localization
                    f.inAppMessageController = InAppMessageManager(CoroutineScope(Dispatchers.Main))
                }
            }
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is ChestFragment) {
                    val factory = viewModelFactory { initializer { ChestViewModel(createSavedStateHandle(), bus) } }
                    ViewModelProvider(f.viewModelStore, factory, f.defaultViewModelCreationExtras)[ChestViewModel::class.java]
                }
            }
        }, true)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            fragment<ChestFragment>("chest")
        }
        val chest = Chest(ChestType.Tier1, arrayListOf(Chest.Prize.Money(100), Chest.Prize.Coins(30), Chest.Prize.Money(50)))
        nav.navigate(nav.graph.findNode("chest")!!.id, android.os.Bundle().apply { putParcelable("chest", chest) })
        host.childFragmentManager.executePendingTransactions()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val view = (host.childFragmentManager.primaryNavigationFragment as ChestFragment).requireView()
        assertEquals(localization.getString(StringKeys.open_chest_start), view.findViewById<android.widget.TextView>(R.id.tvChestHint).text.toString())
        val claim = view.findViewById<View>(R.id.btnOk)
        assertFalse(claim.isEnabled)
        // Only the start-balance chest may be skipped (after 5 s); this one never.
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnSkip).visibility)

        view.findViewById<View>(R.id.ivChest).performClick()
        looper.idleFor(Duration.ofMillis(600 + 3 * 2400 + 100))
        assertTrue(claim.isEnabled)

        var total: Any? = null
        CoroutineScope(Dispatchers.Main).launch { total = bus.events.first() }
        looper.idle()
        claim.performClick()
        looper.idle()
        assertEquals(MoneyTotal(150), total)
        assertEquals("start", nav.currentDestination!!.route)
    }
}
