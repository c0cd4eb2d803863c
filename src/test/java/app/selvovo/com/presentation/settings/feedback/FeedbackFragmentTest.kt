package app.selvovo.com.presentation.settings.feedback

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.auth.flow.ZendeskApi
import app.feedback.FeedbackViewModel
import app.selvovo.com.R
import app.selvovo.com.data.sources.network.models.zendesk.ZenDeskRequest
import app.sync.SupportTicketSender
import billing2.Logger2
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.SupportRepository

@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    /** The support desk's side of the request: it keeps what it was sent. */
    private class SupportDesk(val down: Boolean = false) : ZendeskApi {
        val calls = java.util.concurrent.atomic.AtomicInteger()
        val tickets = java.util.concurrent.CopyOnWriteArrayList<ZenDeskRequest>()
        override suspend fun getCategorySections(locale: String) = throw UnsupportedOperationException()
        override suspend fun getSectionArticles(locale: String, id: Long) = throw UnsupportedOperationException()
        override suspend fun getSection(locale: String, id: Long) = throw UnsupportedOperationException()
        override suspend fun getArticle(locale: String, id: Long) = throw UnsupportedOperationException()
        override suspend fun submitTicket(request: ZenDeskRequest) {
            calls.incrementAndGet()
            if (down) throw java.io.IOException("support desk unreachable")
            tickets += request
        }
    }

    private lateinit var localization: LocalizationManager
    private lateinit var nav: androidx.navigation.NavController

    /** Opens the feedback screen as the app's navigation does, over the given support desk. */
    private fun open(desk: SupportDesk): android.view.View {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context) // as androidx.startup does at process start
        localization = LocalizationManager(context, Json)
        val logger = Logger2()
        val auth = AuthRepository(
            context, app.prefs.AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
            app.work.store.ObserveDealsPriceUseCase(0), app.state2.ViewState(), "127.0.0.1",
        )
        val activity = Robolectric.buildActivity(app.selvovo.com.presentation.main.MainActivity::class.java).setup().get()
        // What the app's injection does as the screen attaches: its localization and its view model.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                if (f is FeedbackFragment) {
                    f.localization = localization
                    ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            FeedbackViewModel(SupportTicketSender(SupportRepository(desk, auth), 0)) as T
                    })[FeedbackViewModel::class.java]
                }
            }
        }, true)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.graph = nav.createGraph(startDestination = "start") {
            fragment<Fragment>("start")
            fragment<FeedbackFragment>("feedback")
        }
        nav.navigate(nav.graph.findNode("feedback")!!.id)
        host.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return (host.childFragmentManager.primaryNavigationFragment as FeedbackFragment).requireView()
    }

    @Test
    fun sendsTheTicketOnlyWithAnAddressAndSaysItWasSent() {
        val desk = SupportDesk()
        val view = open(desk)
        assertEquals(localization.getStringByKey(StringKeys.feedback_title), view.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())

        // No address: nothing goes out and the address field shows its error.
        view.findViewById<EditText>(R.id.etComment).setText("The chart froze")
        view.findViewById<TextView>(R.id.btnSend).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(desk.tickets.isEmpty())
        assertEquals(localization.getStringByKey(StringKeys.feedback_email_error), view.findViewById<EditText>(R.id.etEmail).error.toString())

        view.findViewById<EditText>(R.id.etEmail).setText("trader@example.com")
        view.findViewById<TextView>(R.id.btnSend).performClick()
        val until = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("The chart froze", desk.tickets.single().request.comment.body)
        assertEquals("trader@example.com", desk.tickets.single().request.requester.email)
        assertEquals(localization.getStringByKey(StringKeys.feedback_sent), ShadowToast.getTextOfLatestToast())

        view.findViewById<android.view.View>(R.id.btnBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination!!.route)
    }

    @Test
    fun aTicketTheDeskDoesNotTakeIsNotReportedSentAndCanBeSentAgain() {
        val desk = SupportDesk(down = true)
        val view = open(desk)
        view.findViewById<EditText>(R.id.etEmail).setText("trader@example.com")
        view.findViewById<EditText>(R.id.etComment).setText("The chart froze")
        view.findViewById<TextView>(R.id.btnSend).performClick()
        val until = System.currentTimeMillis() + 5000
        while ((desk.calls.get() == 0 || !view.findViewById<TextView>(R.id.btnSend).isEnabled) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, desk.calls.get())
        assertTrue(view.findViewById<TextView>(R.id.btnSend).isEnabled)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
