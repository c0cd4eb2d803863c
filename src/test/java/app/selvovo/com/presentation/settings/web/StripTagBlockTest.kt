package app.selvovo.com.presentation.settings.web

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StripTagBlockTest {

    @Test
    fun keepsThePageWhenNoClosingTagFollowsTheOpeningOne() {
        val fragment = WebPageFragment()
        // No block at all, and a closing tag that comes before the opening one.
        assertEquals("<p>a</p>", WebPageFragment.stripTagBlock(fragment, "<p>a</p>", "header"))
        assertEquals("</header>x<header>y", WebPageFragment.stripTagBlock(fragment, "</header>x<header>y", "header"))
        // Only the first block goes.
        assertEquals("ab<header>c</header>", WebPageFragment.stripTagBlock(fragment, "a<header>x</header>b<header>c</header>", "header"))
    }
}
