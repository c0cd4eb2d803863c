/*
 * Drives a ChangelogAdapter over four lines the way a RecyclerView would. It reads the view type
 * of every position first, then creates a holder for a type and binds it to a position. Version
 * holders put the version text in their secondary view, and their primary view is the divider
 * whose visibility depends on position.
 */
package social

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import app.changelog.ChangelogAdapter
import app.changelog.ChangelogItemHolder
import app.changelog.ChangelogVersionHolder
import app.selvovo.com.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The changelog list: a line holding a version number gets the version row, whose divider shows
 * above every version but the first; any other line gets the plain row.
 */
@RunWith(RobolectricTestRunner::class)
class ChangelogAdapterTest {

    @Test
    fun versionLinesGetTheVersionRowAndOnlyLaterOnesShowTheDivider() {
        // Row layouts inflate against the app theme rather than the bare application context.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val adapter = ChangelogAdapter(listOf("2.4.1", "New chart", "2.4.0", "Fixes"))
        // Type 1 is the version row and type 0 is the plain row. "2.4.1" and "2.4.0" map to 1, and
        // the two text lines map to 0.
        assertEquals(listOf(1, 0, 1, 0), (0 until adapter.itemCount).map(adapter::getItemViewType))

        val first = adapter.onCreateViewHolder(parent, 1) as ChangelogVersionHolder
        adapter.onBindViewHolder(first, 0)
        assertEquals("2.4.1", (first.binding.secondaryView as TextView).text.toString())
        // Position 0 is the first version line, so its divider stays hidden.
        assertFalse(first.binding.primaryView.isVisible)

        val later = adapter.onCreateViewHolder(parent, 1) as ChangelogVersionHolder
        adapter.onBindViewHolder(later, 2)
        // Position 2 is a later version line, so its divider shows.
        assertTrue(later.binding.primaryView.isVisible)

        val line = adapter.onCreateViewHolder(parent, 0) as ChangelogItemHolder
        adapter.onBindViewHolder(line, 1)
        // A plain row puts the whole line in its label.
        assertEquals("New chart", line.binding.labelText.text.toString())
    }
}
