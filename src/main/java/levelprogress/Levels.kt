/*
 * Computes level standing from Dimensions tables in which width is a level number and height is
 * the progress that level needs. locate carries combined progress upward one level at a time.
 * summarize measures a group of counters against their lowest shared level.
 */
package levelprogress

import app.geo.Dimensions
import app.geo.LevelCounter
import app.geo.LevelStats
import app.geo.LevelProgress

object Levels {

    fun locate(
        level: Int,
        progress: Int,
        offset: Int,
        levels: List<Dimensions>,
    ): LevelStats {
        // first throws NoSuchElementException when level has no entry.
        var size = levels.first { it.width == level }.height
        val rightBorderAt = levels.maxOf { it.width }
        var prev = offset + progress
        var current = level
        // Walk up the levels while the accumulated progress fills the current one and a higher level exists
        for (l in levels) {
            if (l.width != current) continue
            size = l.height
            // Example: with entries 1→10 and 2→20 in that order, level 1 and progress 15 give prev
            // 5 and current 2, then stop, so stepsLimit is 20.
            if (prev < size || current == rightBorderAt) break
            prev -= size
            current += 1
        }
        return LevelStats(
            totalProgress = progress,
            curProgress = prev,
            prevLevel = level,
            curLevel = current,
            stepsLimit = size
        )
    }

    fun summarize(
        things: List<LevelCounter>,
        thingsLevels: List<Dimensions>,
    ): LevelProgress {
        // minOf throws on an empty things list, and a level missing from thingsLevels counts as 0
        // per counter.
        val minLevel = things.minOf { it.level }
        val exponent = thingsLevels.find { it.width == minLevel }?.height ?: 0
        val availableProgress = things.count() * exponent
        val doneProgress = things
            .filter { it.level > minLevel }
            .count() * exponent
        val stepsCompleted = things
            .filter { it.level == minLevel }
            .sumOf { it.count }
        return LevelProgress(minLevel, doneProgress + stepsCompleted, availableProgress)
    }

}
