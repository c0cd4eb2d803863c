/*
 * Starts MainActivity with a server token stored but no Firebase user, waits for the dialog inside
 * the nav host's child fragments, checks its localized title, and taps Ok. The class rule shares
 * one AppGameServer across the class. The @After step waits for the trading loads, so none are
 * still running when the test ends.
 */
package app.reauth

import android.content.Context
import android.widget.TextView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import com.google.firebase.auth.FirebaseAuth
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.start.tap

/** The start finds a signed-out player who still holds the server's token and asks them to sign in again; Ok closes it. */
@RunWith(RobolectricTestRunner::class)
class ReAuthDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun aSignedOutPlayerWithATokenIsAskedToSignInAgain() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        FirebaseAuth.getInstance().signOut() // signed out, but still holding the server's token
        // commit() writes synchronously, so the token is stored before the activity is built.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("key_auth_token", "token").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialogs = { host.childFragmentManager.fragments.filterIsInstance<ReAuthDialogFragment>() }
        // The fragment can be listed before its view is inflated, so the wait is for a dialog that
        // has a view.
        idleUntil { dialogs().any { it.view != null } }
        // single() fails the test if more than one re-auth dialog was added.
        val dialog = dialogs().single()
        val title = dialog.localization.getStringByKey(StringKeys.re_auth_required_title)
        assertEquals(title, dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(dialog.requireView().findViewById<TextView>(R.id.btnOk))
        // Ok must remove the dialog from the fragment manager, not just hide it.
        idleUntil { dialogs().isEmpty() }
        assertEquals(emptyList<ReAuthDialogFragment>(), dialogs())
        controller.pause().stop().destroy()
    }
}
