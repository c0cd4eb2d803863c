/*
 * Hosts `PageFragment` in a navigation graph through `hostInNavGraph`, with the rules page as its
 * `page` argument. It checks that the toolbar shows that page's localized title and that the
 * loading indicator is gone. It then checks that the back button returns to "start".
 */
package app.selvovo.com.presentation.settings.page

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.selvovo.com.R
import app.selvovo.com.domain.models.DalvolioPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.hostInNavGraph
import app.start.tap

@RunWith(RobolectricTestRunner::class)
class PageFragmentTest {

    @Test
    fun showsThePagesTitleAndItsBackButtonLeaves() {
        // The callback hands the fragment the localization that the helper also returns, so the
        // expected title uses the same strings.
        val (nav, fragment, localization) = hostInNavGraph<PageFragment>(bundleOf("page" to DalvolioPage.RULES)) { f, l -> f.localization = l }

        val view = fragment.requireView()
        assertEquals(localization.getString(DalvolioPage.RULES.key), view.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.pbLoading).visibility)

        tap(view.findViewById<View>(R.id.btnBack))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination!!.route)
    }
}
