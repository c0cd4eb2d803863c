/*
 * Runs main_graph's onboarding theme step in MainActivity under Robolectric, with the real
 * OnboardingNightModeFragment and plain fragments everywhere else, and checks that its switch
 * writes the night mode into AppDataStore and its done button reaches the home destination. Each
 * test seeds the stored mode first, then calls openThemeStep, which installs the factory and
 * lifecycle callbacks before the NavHostFragment is added. The local idleUntil then pumps the
 * paused main looper until the view model and the switch show that mode.
 */
package app.selvovo.com.presentation.onboarding.night

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.data.AppDataStore
import app.data.AppSettings
import app.data.AppSettingsBuilder
import app.nightmode.NightModeViewModel
import app.selvovo.com.R
import app.start.tap
import app.state2.UpdateChannelHolder
import appusecases.AppUseCase
import appusecases.GetNightModeUseCase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingNightModeFragmentTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built on first use; the fragment and the expected strings in the asserts read the same
     * instance.
     */
    private val localization by lazy { LocalizationManager(context, Json) }
    /**
     * Shadow of the paused main looper: nothing posted to it runs until idle or idleFor is called.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Blocks until the DataStore write has finished, so the screen opened afterwards reads the
     * seeded mode.
     */
    private fun storeNightMode(mode: Int) = runBlocking {
        AppDataStore.from(context).updateData { settings ->
            (settings.toBuilder() as AppSettingsBuilder).apply { setNightMode(mode) }.build() as AppSettings
        }
    }

    private fun storedNightMode() = runBlocking { AppDataStore.from(context).data.first().nightMode }

    /**
     * Polls for up to 5 s: each pass runs 10 ms of main-looper time, then sleeps 5 ms so work on
     * other threads can progress; at the deadline it returns quietly and leaves the failure to the
     * assertion after it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /** Opens the theme step in the app's graph, as the onboarding reaches it. */
    private fun openThemeStep(): Pair<NavHostFragment, View> {
        Initializer().create(context) // as androidx.startup does at process start
        // One event channel, shared by both AppUseCase instances of the view model.
        val appEvents = UpdateChannelHolder()
        val activity = Robolectric.buildActivity(app.selvovo.com.presentation.main.MainActivity::class.java).setup().get()
        // The graph's other screens stand as plain fragments; the theme step is the real one.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Child fragment managers without a factory of their own fall back to this one, so the
            // NavHostFragment's destinations are built here too.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == OnboardingNightModeFragment::class.java.name) OnboardingNightModeFragment() else Fragment()
        }
        // What the app's injection does as the screen attaches: its localization and its view model.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Called before the fragment's onCreate, so its localization and view model are set
            // before it reads them; the true flag extends the callbacks to child managers such as
            // the NavHostFragment's.
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is OnboardingNightModeFragment) {
                    f.localization = localization
                    // Creating the model here stores it in the fragment's viewModelStore, so the
                    // test's later lookup without a factory gets this same instance.
                    ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T = NightModeViewModel(
                            AppUseCase(context, appEvents), GetNightModeUseCase(context), AppUseCase(context, appEvents)
                        ) as T
                    })[NightModeViewModel::class.java]
                }
            }
        }, true)
        val host = NavHostFragment.create(R.xml.main_graph)
        // commitNow attaches the host at once, so its navController is ready for the navigate
        // below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.onboardingNightModeFragment)
        // Runs the navigation's pending fragment transaction, so the step's view exists for
        // requireView.
        looper.idle()
        return host to (host.childFragmentManager.primaryNavigationFragment as OnboardingNightModeFragment).requireView()
    }

    @Test
    fun theSwitcherStoresNightModeAndDoneGoesHome() {
        storeNightMode(0) // nothing chosen yet
        val (host, view) = openThemeStep()
        val switcher = view.findViewById<SwitchCompat>(R.id.themeSwitcher)
        val model = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[NightModeViewModel::class.java]
        idleUntil { model.state.value.isNightMode != null && switcher.isSelected } // the stored mode loaded, shown as day
        assertEquals(false, model.state.value.isNightMode)
        assertTrue(switcher.isSelected)
        assertEquals(localization.getString(StringKeys.onboarding_night_mode_desc), view.findViewById<TextView>(R.id.tvDesc).text.toString())
        assertEquals(localization.getString(StringKeys.onboarding_night_mode_done), view.findViewById<TextView>(R.id.btnDone).text.toString())

        tap(switcher) // day to night
        idleUntil { !switcher.isSelected }
        assertFalse(switcher.isSelected)
        // Switching to night stores 2; the other test expects 1 after switching back to day.
        assertEquals(2, storedNightMode())

        tap(view.findViewById<TextView>(R.id.btnDone))
        // Lets the navigation started by the done tap run before the destination is read.
        looper.idle()
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aStoredNightOpensAsNightAndATapGoesBackToDay() {
        storeNightMode(2)
        val (_, view) = openThemeStep()
        val switcher = view.findViewById<SwitchCompat>(R.id.themeSwitcher)
        idleUntil { !switcher.isSelected }
        assertFalse(switcher.isSelected)

        tap(switcher) // night to day
        idleUntil { switcher.isSelected }
        assertTrue(switcher.isSelected)
        assertEquals(1, storedNightMode())
    }
}
