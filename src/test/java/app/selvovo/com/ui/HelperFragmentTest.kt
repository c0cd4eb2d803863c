/*
 * Hosts HelperFragment alone in a plain FragmentActivity and checks its WebView. The loaded page
 * carries the activity's package name as its source parameter. The WebViewClient hands a broker
 * link with action and name query parameters to the browser, after reporting a click_ads event
 * with those two values to AppMetrica. A relative link with no query is left for the WebView to
 * load.
 */
package app.selvovo.com.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.selvovo.com.R
import io.appmetrica.analytics.AppMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelperFragmentTest {

    @Test
    fun loadsTheSignalsPageAndHandsTrackedLinksToTheBrowser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HelperFragment()
        // commitNow adds the fragment synchronously, and the idle that follows runs whatever its
        // view creation posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = fragment.requireView().findViewById<WebView>(R.id.webView)
        assertEquals(
            "https://signals.example/binaryoptions/signal.php?source=" + activity.packageName,
            shadowOf(webView).lastLoadedUrl,
        )

        // A broker link with an action and a name is reported as an ad click and opened outside.
        val client = shadowOf(webView).webViewClient
        val link = "https://broker.example/open?x=1&action=register&name=demo"
        // A true result means the WebView does not load the link itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, link))
        // The most recent reported event is the one this link produced.
        val click = AppMetrica.getReportedEvents().last()
        assertEquals("click_ads", click.name)
        assertEquals("register", click.params["action"])
        assertEquals("demo", click.params["name"])
        // nextStartedActivity takes the intent the client started; ACTION_VIEW with the link as
        // its data is the hand-off to the browser.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(link), opened.data)

        // A plain relative link has no query to read and stays in the page.
        assertFalse(client.shouldOverrideUrlLoading(webView, "page=2"))
    }
}
