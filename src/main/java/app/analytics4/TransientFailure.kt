/*
 * A retryable queue outcome with an optional retry delay and a timeout flag.
 */
package app.analytics4

internal data class TransientFailure(
    val retryAfterMs: Long?,
    val timeout: Boolean,
) : QueueItem() {
    override fun toString(): String = "Transient(retryAfterMs=$retryAfterMs, timeout=$timeout)"
}
