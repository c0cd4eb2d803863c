package app.range

import app.progression.getProgressionLastElement

/**
 * A progression of values of type `Long` with a step of 1.
 *
 * @property first The first element in the progression.
 * @property last The last element in the progression.
 * @property step The step of the progression.
 */
abstract class LongProgression
/**
 * Only first and endInclusive are taken; the step is always 1, so a descending progression cannot
 * be built here.
 */
protected constructor(
    val first: Long,
    endInclusive: Long) : Iterable<Long> {

    /**
     * The last element in the progression.
     */
    val last: Long = getProgressionLastElement(first, endInclusive, step = 1)

    /**
     * The step of the progression.
     */
    val step: Long = 1L

    final override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    public companion object {
    }
}
