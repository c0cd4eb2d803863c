package testing

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen hosted by [hostInNavGraph]: its controller, the fragment shown and the localization it was handed. */
data class HostedFragment<T : Fragment>(val nav: NavController, val fragment: T, val localization: LocalizationManager)

/**
 * Shows fragment [T] as the destination "screen" of a NavHostFragment in a plain activity, navigated to
 * from an empty "start", with [args]; [inject] hands it the localization as the app's injection does
 * when it attaches.
 */
inline fun <reified T : Fragment> hostInNavGraph(args: Bundle? = null, crossinline inject: (T, LocalizationManager) -> Unit): HostedFragment<T> {
    val context = RuntimeEnvironment.getApplication()
    Initializer().create(context) // as androidx.startup does at process start
    val localization = LocalizationManager(context, Json)
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
            if (f is T) inject(f, localization)
        }
    }, true)
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    val nav = host.navController
    nav.graph = nav.createGraph(startDestination = "start") {
        fragment<Fragment>("start")
        fragment<T>("screen")
    }
    nav.navigate(nav.graph.findNode("screen")!!.id, args)
    host.childFragmentManager.executePendingTransactions()
    shadowOf(Looper.getMainLooper()).idle()
    return HostedFragment(nav, host.childFragmentManager.primaryNavigationFragment as T, localization)
}
