/*
 * Builds a RatingAdapter over two participants, hosts it in a RecyclerView set as a plain
 * FragmentActivity's content, and reads the bound rows back through TraderItemBinding. The first
 * row, at place 1, expects a medal drawable and a whole-percent win ratio; the row at place 7,
 * whose nickname is blank, expects the guest label and no medal. A tap on the second row must hand
 * its participant to the click callback, which collects into a list.
 */
package rating

import android.view.ContextThemeWrapper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.game.TournamentParticipant
import app.start.idleUntil
import app.start.tap
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.binding.TraderItemBinding

/** The rating list adapter's rows, listed on a screen: each binds a participant's place, name and medal, and a row's tap picks its player. */
@RunWith(RobolectricTestRunner::class)
class RatingAdapterTest {
    /**
     * Only position and nickname vary; the id is built from the position, which is what the click
     * assertion checks.
     */
    private fun participant(position: Int, nickname: String) = TournamentParticipant(
        position = position, id = "id$position", isMaskedUser = false, nickname = nickname,
        country = "GB", avatar = "", deals = 1234, winRatio = 0.1234, totalPnl = 0.0,
        assetsWorth = 0.0, balance = 1500.0, score = "0", isPremium = false,
        activatedMarketIds = emptyList(),
    )

    @Test
    fun bindsPlaceNameAndMedalOfEachRow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The app theme is wrapped around the activity so the row layout's themed attributes
        // resolve when it is inflated.
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val localization = LocalizationManager(context, Json)
        val clicked = mutableListOf<TournamentParticipant>()
        val adapter = RatingAdapter(localization, false) { clicked += it }
        adapter.items = listOf(participant(1, "Alice"), participant(7, " "))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        activity.setContentView(list)
        // Rows are laid out asynchronously; waiting until the second row has a nonzero height
        // ensures both view holders exist for the lookups below.
        idleUntil { (list.findViewHolderForAdapterPosition(1)?.itemView?.height ?: 0) > 0 }

        val rows = adapter.items.indices.map { list.findViewHolderForAdapterPosition(it)!! }
        val first = TraderItemBinding.bind(rows[0].itemView)
        val second = TraderItemBinding.bind(rows[1].itemView)

        assertEquals("1", first.tvPosition.text.toString())
        assertEquals("Alice", first.tvName.text.toString())
        assertNotNull((first.ivPositionMedal as ImageView).drawable)
        // A winRatio of 0.1234 is expected to show as "12%", a whole percent.
        assertEquals("12%", first.tvPercent.text.toString())
        assertEquals("7", second.tvPosition.text.toString())
        // The expected guest label is read from the same localization instance the adapter uses,
        // so it matches whatever text that instance gives for user_guest.
        assertEquals(localization.getStringByKey(StringKeys.user_guest), second.tvName.text.toString())
        assertNull((second.ivPositionMedal as ImageView).drawable)

        tap(rows[1].itemView)
        // Only the tapped second row is recorded, identified by its position-derived id.
        assertEquals(listOf("id7"), clicked.map { it.id })
    }
}
