/*
 * Runs WebPageFragment inside a bare FragmentActivity whose NavHostFragment gets a graph built in
 * code: a plain home fragment, the web page destination and the openWebPageFragment action between
 * them. The first test serves a page from a JDK HttpServer on localhost and waits until the
 * WebView turns visible. It then checks the toolbar title, checks that the HTML passed to
 * loadDataWithBaseURL lacks its header block, and checks that the back button pops to home. The
 * second test points the screen at a port with no listener, waits for the view scope's coroutines
 * to finish, and checks that the WebView stays gone and that no throwable escaped any thread.
 */
package app.selvovo.com.presentation.settings.web

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.analytics2.Initializer
import app.di.OpenWebPageFragment
import app.selvovo.com.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.lifecycleScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.start.tap

@RunWith(RobolectricTestRunner::class)
class WebPageFragmentTest {

    @Test
    fun loadsThePageWithoutItsHeaderAndTheBackButtonLeaves() {
        // The page comes from a server on this machine.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // Port 0 above lets the OS pick a free port, which is read back through
        // server.address.port when navigating. The handler serves one fixed page whose only header
        // block is "<header>menu</header>".
        server.createContext("/rules") { exchange ->
            val body = "<html><head></head><body><header>menu</header><p>Rules</p></body></html>".toByteArray()
            // The length argument is the exact byte count, so the response carries a
            // Content-Length and ends once the body is written; use closes the stream, which
            // completes the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server starts before the try, so the finally's stop(0) only ever runs on a started
        // server; a delay of 0 stops it without waiting for open exchanges.
        server.start()
        try {
            Initializer().create(RuntimeEnvironment.getApplication()) // as androidx.startup does at process start
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val host = NavHostFragment()
            // commitNow attaches the host synchronously, so its navController is usable on the
            // next line; making it primary routes back presses to it.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val nav = host.navController
            // The start destination is a plain Fragment under android.R.id.home, so the
            // back-button check can look for that id once the web page is popped.
            nav.graph = nav.createGraph(startDestination = android.R.id.home) {
                fragment<Fragment>(android.R.id.home)
                fragment<WebPageFragment>(R.id.webPageFragment)
                action(R.id.openWebPageFragment) { destinationId = R.id.webPageFragment }
            }
            nav.navigate(OpenWebPageFragment("Rules", "http://localhost:${server.address.port}/rules"))
            // Runs the navigation's fragment transaction now, so primaryNavigationFragment is
            // already the WebPageFragment.
            host.childFragmentManager.executePendingTransactions()
            val view = (host.childFragmentManager.primaryNavigationFragment as WebPageFragment).requireView()
            val webView = view.findViewById<WebView>(R.id.webView)
            val deadline = System.currentTimeMillis() + 10_000
            // The fetch uses the real network off the main looper, so each pass advances the
            // paused looper by 20 ms and also sleeps 20 ms of wall time. The loop stops when the
            // WebView turns visible or after 10 s; on timeout the visibility assertion below
            // fails.
            while (webView.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(20)
            }

            assertEquals("Rules", view.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
            assertEquals(View.VISIBLE, webView.visibility)
            // Robolectric's WebView shadow records the data of the last loadDataWithBaseURL call:
            // the served page with the "<header>menu</header>" block removed.
            assertEquals("<html><head></head><body><p>Rules</p></body></html>", shadowOf(webView).lastLoadDataWithBaseURL.data)

            tap(view.findViewById<View>(R.id.btnBack))
            // Runs the queued pop before the destination check.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(android.R.id.home, nav.currentDestination!!.id)
        } finally {
            server.stop(0)
        }
    }

    /** Offline (nothing answers the page's address): the page stays hidden and nothing crashes. */
    @Test
    fun aPageThatCannotBeFetchedStaysHiddenWithoutACrash() {
        // Binds a free port and closes the socket at once, so the fetch below finds nothing
        // listening there.
        val closedPort = ServerSocket(0).use { it.localPort }
        val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Collects every throwable that escapes any thread. The previous handler comes back in
        // finally, and the list is checked after that, so a crash on a background thread fails the
        // test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            Initializer().create(RuntimeEnvironment.getApplication())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val nav = host.navController
            nav.graph = nav.createGraph(startDestination = android.R.id.home) {
                fragment<Fragment>(android.R.id.home)
                fragment<WebPageFragment>(R.id.webPageFragment)
                action(R.id.openWebPageFragment) { destinationId = R.id.webPageFragment }
            }
            nav.navigate(OpenWebPageFragment("Rules", "http://localhost:$closedPort/rules"))
            host.childFragmentManager.executePendingTransactions()
            val screen = host.childFragmentManager.primaryNavigationFragment as WebPageFragment
            // the page's fetch runs to its end
            runBlocking { withTimeoutOrNull(10_000) { screen.viewLifecycleOwner.lifecycleScope.coroutineContext.job.children.forEach { it.join() } } }
            assertEquals(View.GONE, screen.requireView().findViewById<WebView>(R.id.webView).visibility)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // CopyOnWriteArrayList lets other threads append while this thread reads.
        assertEquals(listOf<Throwable>(), uncaught)
    }
}
