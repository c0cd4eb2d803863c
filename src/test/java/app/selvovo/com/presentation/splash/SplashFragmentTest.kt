/*
 * Hosts the app's main_graph in a bare FragmentActivity and drives SplashFragment through the
 * flags in ToggleFlows, which are process-wide and reset after each test. The test checks that the
 * progress bar follows ToggleFlows.loading and that setting consentHandled lets the view model's
 * progress reach 100 while the screen stays on the splash. It then checks that granting the
 * notification permission moves navigation to languageFragment with fromSplash set.
 */
package app.selvovo.com.presentation.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.selvovo.com.R
import app.splash.SplashViewModel
import app.splash.ToggleFlows
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {

    /**
     * ToggleFlows keeps its state for the whole process; resetting it stops a later test from
     * starting with loading or consent already on.
     */
    @After
    fun resetStartFlags() {
        ToggleFlows.consentHandled.value = false
        ToggleFlows.loading.value = false
    }

    @Test
    fun showsTheBarWhileLoadingAndGoesToTheLanguageChoiceOnceConsentAndPermissionAreDone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The graph's other screens (Hilt's need MainActivity, some are not in the build) stand as plain fragments.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // runCatching turns any class that fails to instantiate into null, and takeUnless
            // drops Hilt-generated fragments (those implementing GeneratedComponentManager). Both
            // cases fall back to an empty Fragment, so no destination needs injection.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrNull()
                    ?.takeUnless { it is dagger.hilt.internal.GeneratedComponentManager<*> } ?: Fragment()
        }
        // The host's child fragment manager falls back to the activity manager's factory set
        // above, so every destination of the graph is built through it.
        val host = NavHostFragment.create(R.xml.main_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the start destination's transaction and its first posted work.
        looper.idle()

        val nav = host.navController
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        val splash = host.childFragmentManager.primaryNavigationFragment as SplashFragment
        val bar = splash.requireView().findViewById<View>(R.id.progressBarContainer)
        assertEquals(View.GONE, bar.visibility)

        ToggleFlows.loading.value = true // loading
        looper.idle()
        assertEquals(View.VISIBLE, bar.visibility)

        // Reads the SplashViewModel from the splash fragment's own ViewModelStore; the loop below
        // polls its progress.
        val viewModel = ViewModelProvider(splash)[SplashViewModel::class.java]
        ToggleFlows.consentHandled.value = true // the contents are confirmed: the progress runs to its end
        val deadline = System.currentTimeMillis() + 10_000
        // Steps the paused looper in 16 ms slices, about one frame each, until the progress
        // reaches 100 or 10 s of wall time pass.
        while (viewModel.state.value.progress < 100f && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(16))
        }
        looper.idleFor(Duration.ofMillis(32)) // the last frame's wait, after which it asks to go on
        assertEquals(100f, viewModel.state.value.progress)
        // Full progress alone does not navigate: the notification permission is still unanswered.
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)

        val prompt = shadowOf(activity).lastRequestedPermission // the notification prompt the splash asked for
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), prompt.requestedPermissions.toList())
        // The result is fed back with the request's own code and permissions, and it is this grant
        // that lets the splash move on.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        looper.idle()
        assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        // The language screen receives fromSplash set to true.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("fromSplash"))
    }
}
