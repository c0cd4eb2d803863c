package app.range

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
/**
 * Creates an iterator over a progression of values of type `Char`.
 * @param first the first value.
 * @param last the last value (inclusive).
 * @param step the number by which the value is incremented on each step: positive or negative.
 */
public class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    private val finalElement = last.code
    /**
     * An empty progression starts exhausted: first 'b', last 'a' and step 1 give hasNext false.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next.toChar()
        // Stops by equality with the last code, so last must be reachable from first in whole
        // steps.
        if (value == finalElement.toChar()) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
