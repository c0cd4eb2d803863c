/*
 * Predicate that is true only for String items. It ignores the list and position.
 */
package blockads

object StringMatcher : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is String
    }
}
