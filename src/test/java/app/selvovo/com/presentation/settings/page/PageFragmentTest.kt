package app.selvovo.com.presentation.settings.page

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.domain.models.DalvolioPage
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageFragmentTest {

    @Test
    fun showsThePagesTitleAndItsBackButtonLeaves() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context) // as androidx.startup does at process start
        val localization = LocalizationManager(context, Json)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The localization that the app's injection hands each fragment as it attaches.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is PageFragment) f.localization = localization
            }
        }, true)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            fragment<PageFragment>("page")
        }
        nav.navigate(nav.graph.findNode("page")!!.id, bundleOf("page" to DalvolioPage.RULES))
        host.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val view = (host.childFragmentManager.primaryNavigationFragment as PageFragment).requireView()
        assertEquals(localization.getString(DalvolioPage.RULES.key), view.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.pbLoading).visibility)

        view.findViewById<View>(R.id.btnBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination!!.route)
    }
}
