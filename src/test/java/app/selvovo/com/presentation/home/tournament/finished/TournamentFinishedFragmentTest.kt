package app.selvovo.com.presentation.home.tournament.finished

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import app.selvovo.com.R
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TournamentFinishedFragmentTest {

    @Test
    fun showsTheFinishTextsAndContinueLeaves() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context) // as androidx.startup does at process start
        val localization = LocalizationManager(context, Json)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The localization that the app's injection hands each fragment as it attaches.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is TournamentFinishedFragment) f.localization = localization
            }
        }, true)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            fragment<TournamentFinishedFragment>("finished")
        }
        nav.navigate(nav.graph.findNode("finished")!!.id)
        host.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val view = (host.childFragmentManager.primaryNavigationFragment as TournamentFinishedFragment).requireView()
        assertEquals(localization.getString(StringKeys.tournament_finished_title), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(localization.getString(StringKeys.tournament_finished_btn), view.findViewById<TextView>(R.id.btnConfirm).text.toString())

        view.findViewById<TextView>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination!!.route)
    }
}
