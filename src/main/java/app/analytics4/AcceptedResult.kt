/*
 * Wraps an accepted event draft as a TrackResult, printed as Accepted(draft=...) in logs.
 */
package app.analytics4

internal data class AcceptedResult(val draft: EventDraft) : TrackResult() {
    override fun toString(): String = "Accepted(draft=$draft)"
}
