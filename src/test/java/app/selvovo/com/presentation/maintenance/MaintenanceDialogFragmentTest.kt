/*
 * Writes a "maintenance" entry into the remote config: notice two hours ago, start one hour ago,
 * end two and a half hours from now. Then it starts MainActivity and waits for
 * MaintenanceDialogFragment in the nav host. The hour field must read "02", the timer must be
 * visible and the confirm button hidden. The config is emptied after each test so the entry cannot
 * reach the next one.
 */
package app.selvovo.com.presentation.maintenance

import android.view.View
import android.widget.TextView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A maintenance that the remote config names as on now stops the start at the maintenance dialog, which counts down its end. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceDialogFragmentTest {
    /**
     * One game server for every test in the class, as a class rule.
     */
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() {
        idleUntil { !tradeLoadsRunning() }
        // Clears the maintenance value set by the test, since the remote config instance outlives
        // it.
        FirebaseRemoteConfig.getInstance().setValues(emptyMap())
    }

    @Test
    fun aMaintenanceOnNowShowsTheTimeLeft() {
        // Nanoseconds are dropped, so the dates below are written without fractional seconds.
        val now = LocalDateTime.now().withNano(0)
        val maintenance = """{"startNotifyDate": "${now.minusHours(2)}", "startDate": "${now.minusHours(1)}", "endDate": "${now.plusHours(2).plusMinutes(30)}"}"""
        // Set before Initializer and the activity build, so the start reads the maintenance entry.
        FirebaseRemoteConfig.getInstance().setValues(mapOf("maintenance" to maintenance))
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // singleOrNull gives null while the dialog is absent, and also if more than one were open.
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<MaintenanceDialogFragment>().singleOrNull() }
        // Waits until the countdown has filled in the hour field.
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.tvHour)?.text?.isNotEmpty() == true }
        val view = dialog()!!.requireView()
        // About 2 h 30 min minus a few seconds of test time remain, so the whole hours left are 2,
        // padded to "02".
        assertEquals("02", view.findViewById<TextView>(R.id.tvHour).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llTimer).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnConfirm).visibility)
        controller.pause().stop().destroy()
    }
}
