/*
 * Shows the rent-levels dialog over a started main activity, with three levels and current level 2
 * passed as arguments. It checks the localized title and waits for the list to lay out three rows.
 * Only the second row's level text may use the orange colour; the others use the title colour.
 * Finally the close button must remove the dialog, found by its tag.
 */
package app.selvovo.com.presentation.dordevo.rentlevels

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.CityLevel
import app.selvovo.com.presentation.main.MainActivity
import app.start.idleUntil
import app.start.tap
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rent-levels dialog: one row a level from its arguments, the current one marked, closed by its button. */
@RunWith(RobolectricTestRunner::class)
class RentLevelsDialogFragmentTest {

    @Test
    fun listsTheLevelsMarksTheCurrentOneAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val levels = arrayListOf(CityLevel(100.0, 1.0, 1), CityLevel(200.0, 2.0, 2), CityLevel(400.0, 4.0, 3))
        // The keys "levels" and "current_level" are the dialog's arguments; arrayListOf gives a
        // list type that a bundle can hold.
        val dialog = RentLevelsDialogFragment().apply { arguments = bundleOf("levels" to levels, "current_level" to 2) }
        dialog.show(activity.supportFragmentManager, "levels")
        // Idling the main looper runs the show transaction and the dialog's view creation.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        // The graph injected the dialog's localization as it attached.
        assertEquals(dialog.localization.getString(StringKeys.ie_rent_rules_title), view.findViewById<TextView>(R.id.tvTitle).text.toString())
        val rows = view.findViewById<RecyclerView>(R.id.rvItems)
        // the rows as the dialog's window lays them out
        idleUntil { rows.childCount == 3 }
        assertEquals(3, rows.childCount)
        val levelColours = (0 until 3).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvLevel).currentTextColor }
        // Current level 2 is the second row, index 1, so the expected colours are title, orange,
        // title.
        assertEquals(listOf(R.color.text_title, R.color.orange, R.color.text_title).map(context::getColor), levelColours)
        assertEquals("2", rows.getChildAt(1).findViewById<TextView>(R.id.tvLevel).text.toString())

        tap(view.findViewById<View>(R.id.btnClose))
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup by the "levels" tag means the close button dismissed the dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("levels"))
    }
}
