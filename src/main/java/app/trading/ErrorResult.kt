/*
 * Progress state for failures, holding a message and optional exception.
 */
package app.trading

data class ErrorResult(
    val message: String,
    val cause: Exception?
) : ProgressState() {
    override fun toString(): String = "Error(message=$message, cause=$cause)"
}
