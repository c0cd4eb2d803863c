package app.selvovo.com.presentation.trader

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.deeplink.RatingLink
import app.di.ActivityComponent
import app.main.DeepLinkScreen
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.rating.HostRatingFragment
import app.start.AppGameServer
import app.start.idleUntil
import app.startup.NavigateTo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rating.RatingListFragment

/** A rating row's tap in MainActivity (the rating host opened by its "/rating" link) opens that trader's screen. */
@RunWith(RobolectricTestRunner::class)
class TraderFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun aRatingRowOpensTheTraderWithTheirNameAndPlace() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        runBlocking { graph.userRepository().updateUserProfile("Trader Joe", "", "", "") }
        runBlocking { controller.get().mainViewModel.deps.mainMediator.send(NavigateTo(DeepLinkScreen(RatingLink().destination()))) }
        val rows = {
            nav.childFragmentManager.fragments.filterIsInstance<HostRatingFragment>().firstOrNull()?.childFragmentManager
                ?.fragments?.filterIsInstance<RatingListFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvRating)
        }
        idleUntil { (rows()?.childCount ?: 0) > 0 }
        rows()!!.getChildAt(0).performClick()

        val trader = { nav.childFragmentManager.fragments.filterIsInstance<TraderFragment>().firstOrNull() }
        idleUntil {
            trader()?.view?.let { it.findViewById<TextView>(R.id.tvRating).text.toString() == "1" &&
                it.findViewById<TextView>(R.id.tvName).text.toString() == "Trader Joe" } == true
        }
        assertEquals("Trader Joe", trader()!!.binding.tvName.text.toString())
        assertEquals("1", trader()!!.binding.tvRating.text.toString())
        controller.pause().stop().destroy()
    }
}
