package app.range

import app.progression.getProgressionLastElement

/**
 * A progression of values of type `Char` with a step of 1.
 *
 * @property first The first element in the progression.
 * @property last The last element in the progression.
 * @property step The step of the progression.
 */
abstract class CharProgression
protected constructor(
    val first: Char,
    endInclusive: Char
) : Iterable<Char> {

    /**
     * The last element in the progression.
     */
    val last: Char = getProgressionLastElement(first.code, endInclusive.code, step = 1).toChar()

    /**
     * The step of the progression.
     */
    val step: Int = 1

    // The iterator yields nothing when last is below first, since hasNext starts false for a
    // positive step.
    final override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    public companion object {
    }
}
