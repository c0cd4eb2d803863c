package levelprogress

import app.geo.Dimensions
import app.geo.LevelCounter
import app.geo.LevelProgress
import app.geo.LevelStats
import org.junit.Assert.assertEquals
import org.junit.Test

/** A thing's progress climbs its level ladder, and stops at the top level. */
class LevelsTest {
    private val ladder = listOf(Dimensions(1, 5), Dimensions(2, 10), Dimensions(3, 20))

    @Test
    fun gainCarriesIntoTheNextLevelAndStopsAtTheTop() {
        // 3 done at level 1 plus 4 gained: 5 fill level 1, 2 are left on level 2.
        assertEquals(LevelStats(3, 2, 1, 2, 10), Levels.locate(1, 3, 4, ladder))
        // The top level keeps everything past its steps.
        assertEquals(LevelStats(15, 25, 3, 3, 20), Levels.locate(3, 15, 10, ladder))
    }

    @Test
    fun summaryCountsFromTheLowestLevel() {
        val things = listOf(LevelCounter(1, 2, 5, "a"), LevelCounter(1, 3, 5, "b"), LevelCounter(2, 0, 10, "c"))
        assertEquals(LevelProgress(1, 10, 15), Levels.summarize(things, ladder))
    }
}
