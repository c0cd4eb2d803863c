/*
 * Carries a rejection reason as a TrackResult, printing as Rejected(reason=...).
 */
package app.analytics4

internal data class RejectedResult(val reason: String) : TrackResult() {
    override fun toString(): String = "Rejected(reason=$reason)"
}
