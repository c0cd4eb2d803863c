package economy

import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.Chest
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A won thing's level bar (the chest's prize): the progress fills level after level, each filled
 * level moving to the next within the range and calling back once, and it stops at the last.
 */
@RunWith(RobolectricTestRunner::class)
class LevelProgressBarViewTest {

    @Test
    fun progressLevelsUpThroughTheRangeAndStopsAtItsLast() {
        val view = LevelProgressBarView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)
        val levels = listOf(Chest.Prize.Thing.Level(1, 100), Chest.Prize.Thing.Level(2, 100), Chest.Prize.Thing.Level(3, 100), Chest.Prize.Thing.Level(4, 900))
        var levelUps = 0
        view.animateLevelUp(1, 3, 50, 400, 0L, levels) { levelUps++ }
        assertEquals(1, view.level)
        assertEquals(4, view.maxLevel)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(2, levelUps)
        assertEquals(3, view.level)
        assertEquals(100, view.maxProgress)
    }
}
