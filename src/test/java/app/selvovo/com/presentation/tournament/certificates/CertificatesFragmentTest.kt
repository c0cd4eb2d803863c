/*
 * Drives the certificates screen in MainActivity against an AppGameServer that all tests of the
 * class share. openCertificates builds the activity and waits until sign-in has stored an auth
 * token. When asked, it records a finished last-week tournament on the server. It then delivers
 * the certificates deep link as a new intent and returns the controller together with a lookup for
 * the CertificatesFragment, which yields null until navigation lands. The tests check the list
 * row, the open-tournament button's navigation, the preview and the download through
 * ACTION_CREATE_DOCUMENT, and sharing through FileProvider.
 */
package app.selvovo.com.presentation.tournament.certificates

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/** The certificates link (MainActivity's `deeplink` extra) opens the certificates screen with the player's tournament results. */
@RunWith(RobolectricTestRunner::class)
class CertificatesFragmentTest {
    companion object {
        /**
         * As a class rule, one server serves every test in the class, so tournaments recorded by
         * earlier tests stay on it.
         */
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * After each test, waits until no trade load is running, so none runs on into the next test.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /** Starts the app, signs in, finishes last week's tournament (3rd) when [finished], and opens the certificates link; answers the screen. */
    private fun openCertificates(finished: Boolean = true): Pair<ActivityController<MainActivity>, () -> CertificatesFragment?> {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waits for sign-in to store a non-empty token before touching the server or sending the
        // link.
        idleUntil { AppSettingsStore(app).getAuthToken().isNotEmpty() }
        // Place 3 is what the list row and the downloaded certificate's "place 3 of" text are
        // checked against.
        if (finished) server.server.finishLastWeekTournament(place = 3, finalBalance = 12500.0)
        // newIntent hands the intent to the running activity, which reads its deeplink extra.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("deeplink", "selvovo://app/certificates"))
        // The lookup is a lambda, so each call re-reads the host's fragments; it yields null until
        // the screen has been added.
        return controller to { nav.childFragmentManager.fragments.filterIsInstance<CertificatesFragment>().firstOrNull() }
    }

    @Test
    fun theCertificatesLinkShowsThePlayersFinishedTournament() {
        val (controller, screen) = openCertificates()
        val rows = { screen()?.view?.findViewById<RecyclerView>(R.id.rvCertificates) }
        // childCount counts only rows laid out so far, so this waits for the list to bind.
        idleUntil { (rows()?.childCount ?: 0) > 0 }
        assertEquals(1, rows()!!.childCount)
        assertEquals("3", rows()!!.getChildAt(0).findViewById<TextView>(R.id.tvPlace).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theOpenTournamentButtonOpensTheHomesTournamentTab() {
        // No tournament is finished here, because only the button is used.
        val (controller, screen) = openCertificates(finished = false)
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { screen()?.isResumed == true }
        tap(screen()!!.requireView().findViewById<View>(R.id.btnOpenTournament))
        // Searches the back stack for the topmost homeFragment entry; its tab argument tells which
        // tab it opened on.
        val home = { nav.navController.currentBackStack.value.lastOrNull { it.destination.id == R.id.homeFragment } }
        idleUntil { home()?.arguments?.getString("tab") == "tournament" }
        assertEquals("tournament", home()?.arguments?.getString("tab"))
        controller.pause().stop().destroy()
    }

    /** A row's tap shows its preview; its download asks for a document and writes the server's certificate into it. */
    @Test
    fun aRowShowsItsPreviewAndItsDownloadWritesTheCertificate() {
        val (controller, screen) = openCertificates()
        val row = { screen()?.view?.findViewById<RecyclerView>(R.id.rvCertificates)?.getChildAt(0) }
        idleUntil { row() != null }
        tap(row()!!.findViewById<View>(R.id.ivPreview))
        // The preview is a child fragment tagged CertificatePreview; this waits until its view
        // exists.
        idleUntil { screen()!!.childFragmentManager.findFragmentByTag("CertificatePreview")?.view != null }
        assertTrue(screen()!!.childFragmentManager.findFragmentByTag("CertificatePreview")!!.isVisible)
        // the player closes the preview, then taps the row's download
        tap(screen()!!.childFragmentManager.findFragmentByTag("CertificatePreview")!!.requireView().findViewById<View>(R.id.btnClose))
        idleUntil { screen()!!.childFragmentManager.findFragmentByTag("CertificatePreview") == null }

        tap(row()!!.findViewById<View>(R.id.ivDownload))
        val activity = shadowOf(controller.get())
        // peek leaves the request in place. The next line consumes it together with the request
        // code that receiveResult needs.
        idleUntil { activity.peekNextStartedActivityForResult() != null }
        val request = activity.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        val uri = Uri.parse("content://documents/certificate.pdf")
        val document = ByteArrayOutputStream()
        // The shadow content resolver returns this stream when the app opens the uri for writing,
        // so the written bytes land in document.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(uri, document)
        // Answers RESULT_OK with the chosen uri, as the document picker would.
        activity.receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        idleUntil { row()?.findViewById<View>(R.id.ivSuccess)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, row()!!.findViewById<View>(R.id.ivSuccess).visibility)
        // ISO_8859_1 maps each byte to one char, so binary PDF bytes decode without loss before
        // the "%PDF" header and the place text are checked.
        assertTrue(document.toString(Charsets.ISO_8859_1.name()).let { it.startsWith("%PDF") && "place 3 of" in it })
        controller.pause().stop().destroy()
    }

    /** A row's share fetches the certificate and offers it to the system's share sheet. */
    @Test
    fun aRowsShareOffersTheCertificateToTheShareSheet() {
        val (controller, screen) = openCertificates()
        val row = { screen()?.view?.findViewById<RecyclerView>(R.id.rvCertificates)?.getChildAt(0) }
        idleUntil { row() != null }
        val activity = shadowOf(controller.get())
        // Drops earlier started intents, so the peek below sees only the share.
        activity.clearNextStartedActivities()
        // FileProvider keeps each authority's roots for the process: a test before that shared through it left the roots
        // of its own (since deleted) data dir, under which this test's cache is not.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        tap(row()!!.findViewById<View>(R.id.ivShare))
        idleUntil { activity.peekNextStartedActivity() != null }
        // The started intent is a chooser; the actual ACTION_SEND intent is carried in its
        // EXTRA_INTENT.
        val sent = activity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        val shared = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("app.selvovo.com.provider", shared.authority)
        // The uri's last segment is read as a file name under cacheDir, and that file must start
        // with the PDF header.
        assertTrue(File(RuntimeEnvironment.getApplication().cacheDir, shared.lastPathSegment!!).readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        controller.pause().stop().destroy()
    }
}
