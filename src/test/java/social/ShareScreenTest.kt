/*
 * Drives the real app from its lobby through the settings menu to the share screen, with an
 * AppGameServer class rule. Robolectric's package manager is told that exactly one messaging app
 * is installed. The test waits on resumed fragments and view-model state rather than fixed delays.
 * It then checks which buttons are visible and the ACTION_SEND intent that a tap starts. The
 * activity is torn down at the end of the test, and the @After hook then idles until trade loads
 * and the data store are free.
 */
package social

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.SettingsFragment
import app.selvovo.com.presentation.settings.share.ShareFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.start.tap

/**
 * The share screen (the settings menu's share button): only the apps the device has get their own share button, and
 * one's button sends the invite link to that app.
 */
@RunWith(RobolectricTestRunner::class)
class ShareScreenTest {
    companion object {
        /**
         * One server is shared by every test in the class.
         */
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun onlyTheInstalledAppsButtonShowsAndSendsTheInviteLinkToThatApp() {
        val app = RuntimeEnvironment.getApplication()
        val telegram = "org.telegram.messenger"
        val launcher = ComponentName(telegram, "$telegram.Launch")
        // Registers a launcher activity for the Telegram package so that the share screen finds it
        // installed. Facebook and WhatsApp get no entry, so their buttons are expected to be GONE.
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val (controller, _, _, lobby) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary fragment is read afresh on each call, because navigation replaces it.
        val current = { host.childFragmentManager.primaryNavigationFragment }
        tap(lobby.requireView().findViewById<View>(R.id.btnSettings))
        idleUntil { (current() as? SettingsFragment)?.isResumed == true }
        // the menu takes the home screen's place: hostLobby's lobby, over the navigation host, goes from sight as it does
        economy.screensOverTheHost(controller, false)
        tap(current()!!.requireView().findViewById<View>(R.id.btnShare))
        idleUntil { (current() as? ShareFragment)?.isResumed == true }
        val screen = current() as ShareFragment
        // Waits for both the loaded invite link and the visible Telegram button, so the assertions
        // and the sent text see the loaded link.
        idleUntil { screen.viewModel.stateFlow.value.refLink.isNotEmpty() && screen.binding.telegram.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.binding.telegram.visibility)
        assertEquals(View.GONE, screen.binding.facebook.visibility)
        assertEquals(View.GONE, screen.binding.whatsapp.visibility)

        tap(screen.binding.telegram)
        // The tap starts the send intent asynchronously. Peeking leaves it queued for
        // nextStartedActivity below.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(telegram, sent.`package`)
        // The shared text must equal the link held in the view model's state.
        assertEquals(screen.viewModel.stateFlow.value.refLink, sent.getStringExtra(Intent.EXTRA_TEXT))
        controller.pause().stop().destroy()
    }
}
