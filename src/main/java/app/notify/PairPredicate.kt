/*
 * Matches items that are Pair instances; the list and index arguments are ignored.
 */
package app.notify

val PairPredicate: (Any?, List<*>, Int) -> Boolean = { item: Any?, _: List<*>, _: Int ->
    item is Pair<*, *>
}
