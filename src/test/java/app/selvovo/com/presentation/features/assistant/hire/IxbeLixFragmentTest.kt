/*
 * Checks the assistant hire screen hosted by hostInNavGraph. The three-day offer shows its
 * localized duration and price and has no old price. The seven-day offer shows its price plus a
 * visible old price drawn with the strike-through flag. Tapping back must then take the controller
 * to the "start" route.
 */
package app.selvovo.com.presentation.features.assistant.hire

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.selvovo.com.R
import app.start.tap
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.hostInNavGraph

@RunWith(RobolectricTestRunner::class)
class IxbeLixFragmentTest {

    @Test
    fun showsBothOffersWithTheOldPriceStruckOnlyOnTheLongOneAndBackLeaves() {
        val (nav, fragment, localization) = hostInNavGraph<IxbeLixFragment> { f, l -> f.localization = l }
        val view = fragment.requireView()

        // Both offers use the same child ids, so each child is looked up inside its own item view
        // first.
        fun item(id: Int, child: Int) = view.findViewById<View>(id).findViewById<TextView>(child)
        assertEquals(localization.getStringByKey(StringKeys.assistant_hire_3_days), item(R.id.item3days, R.id.tvDuration).text.toString())
        assertEquals("$5.99", item(R.id.item3days, R.id.tvPrice).text.toString())
        assertEquals(View.GONE, item(R.id.item3days, R.id.tvOldPrice).visibility)
        assertEquals(localization.getStringByKey(StringKeys.assistant_hire_7_days), item(R.id.item7days, R.id.tvDuration).text.toString())
        assertEquals("$29.99", item(R.id.item7days, R.id.tvPrice).text.toString())
        val oldPrice = item(R.id.item7days, R.id.tvOldPrice)
        assertEquals(View.VISIBLE, oldPrice.visibility)
        assertEquals("$32.99", oldPrice.text.toString())
        // Masks the paint flags so that only the strike-through bit is tested.
        assertTrue(oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        tap(view.findViewById<View>(R.id.btnBack))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("start", nav.currentDestination!!.route)
    }
}
