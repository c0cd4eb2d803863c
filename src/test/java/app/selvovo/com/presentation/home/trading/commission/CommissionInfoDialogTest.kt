/*
 * Shows the commission dialog over a real MainActivity and checks it against a per-test
 * TradingServer. A fragment lifecycle callback hands the dialog its localization and a
 * TradeParamsViewModel built on that server's repository before the dialog is created. The test
 * then pumps the main looper until the rate text reads "0.10%", checks the localized title, and
 * taps confirm to see the dialog removed.
 */
package app.selvovo.com.presentation.home.trading.commission

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics2.Initializer
import app.auction.sync.TradingServer
import app.cache.TradeInteractor
import app.selvovo.com.R
import commission.TradeParamsViewModel
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.LocalizedDialogFragment
import app.start.tap

/** The commission dialog: the rate from the game server's trading settings, closed by its button. */
@RunWith(RobolectricTestRunner::class)
class CommissionInfoDialogTest {
    /**
     * Each test instance gets a new server, and tearDown closes it after the test. Its repository
     * is what the view model below reads the commission from.
     */
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun showsTheServersCommissionRateAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val localization = LocalizationManager(context, Json)
        val activity = Robolectric.buildActivity(app.selvovo.com.presentation.main.MainActivity::class.java).setup().get()
        // What the app's injection does as the dialog attaches: its localization and its view model.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // onFragmentPreCreated fires before the fragment's onCreate, so the fields are set
            // before the dialog can read them. The cast throws for any other fragment type added
            // directly to this manager; the false flag keeps child managers out.
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                (f as LocalizedDialogFragment).localization = localization
                // The factory-built view model is stored in the dialog's own viewModelStore. A
                // later request for TradeParamsViewModel from that store then returns this
                // instance rather than a default-built one.
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) = TradeParamsViewModel(TradeInteractor(server.repository)) as T
                })[TradeParamsViewModel::class.java]
            }
        }, false)
        val dialog = CommissionInfoDialogFragment()
        dialog.show(activity.supportFragmentManager, "commission")
        // A lambda, so each call rereads the view's current text instead of a value captured once.
        val rate = { dialog.requireView().findViewById<TextView>(R.id.tvRate).text.toString() }
        // Polls for at most 10 s. Each pass runs the queued main-thread work and then sleeps 20
        // ms, which lets the server's reply be posted. If the deadline passes, the assert below
        // reports the last text seen.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (rate() != "0.10%" && System.currentTimeMillis() < deadline)

        assertEquals("0.10%", rate())
        assertEquals(localization.getStringByKey(StringKeys.trading_commission), dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        // The looper is idled after the tap so the dismiss transaction is applied before the
        // manager is searched by tag.
        tap(dialog.requireView().findViewById<TextView>(R.id.btnConfirm))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("commission"))
    }
}
