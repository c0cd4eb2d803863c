/*
 * Immutable snapshot of the feedback form: both texts, loading, success and readiness flags, and
 * per-field error flags.
 */
package app.feedback

data class FeedbackState(
    val loading: Boolean,
    val email: String,
    val message: String,
    val isSuccess: Boolean,
    val isReady: Boolean,
    val isEmailError: Boolean = false,
    val isCommentError: Boolean = false
) {
    /**
     * Both error flags are left out of this text.
     */
    override fun toString(): String =
        "State(loading=$loading, email=$email, message=$message, isSuccess=$isSuccess, isReady=$isReady)"
}
