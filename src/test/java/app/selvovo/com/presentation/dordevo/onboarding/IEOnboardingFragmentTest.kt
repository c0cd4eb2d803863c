package app.selvovo.com.presentation.dordevo.onboarding

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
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
class IEOnboardingFragmentTest {

    @Test
    fun showsTheOnboardingTextsWithABlueTitleAndTheButtonLeaves() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context) // as androidx.startup does at process start
        val localization = LocalizationManager(context, Json)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The localization that the app's injection hands each fragment as it attaches.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is IEOnboardingFragment) f.localization = localization
            }
        }, true)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            fragment<IEOnboardingFragment>("onboarding")
        }
        nav.navigate(nav.graph.findNode("onboarding")!!.id)
        host.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val view = (host.childFragmentManager.primaryNavigationFragment as IEOnboardingFragment).requireView()
        val title = view.findViewById<TextView>(R.id.tvTitle).text
        assertEquals(localization.getStringByKey(StringKeys.ie_onboarding_title), title.toString())
        val spans = (title as Spanned).getSpans(0, title.length, ForegroundColorSpan::class.java)
        assertEquals(context.getColor(R.color.blue), spans.single().foregroundColor)
        assertEquals(localization.getStringByKey(StringKeys.ie_onboarding_description), view.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals(localization.getStringByKey(StringKeys.ie_onboarding_action), view.findViewById<TextView>(R.id.btnOpen).text.toString())

        view.findViewById<TextView>(R.id.btnOpen).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination!!.route)
    }
}
