/*
 * Wraps a group table, start index and bounds so each iteration starts a fresh
 * AdIdSyncContinuation.
 */
package androidx.compose.runtime

class GroupIterable(
    val table: GroupStorage,
    val startIndex: Int,
    version: CallbackWrapper,
    val scope: Bounds
) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> = AdIdSyncContinuation(table, startIndex, null, scope)
}
