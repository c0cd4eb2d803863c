/*
 * Wraps a finished queue item as an UploadResult, printed as Done(outcome=...).
 */
package app.analytics4

internal data class DoneResult(val outcome: QueueItem) : UploadResult() {
    override fun toString(): String = "Done(outcome=$outcome)"
}
