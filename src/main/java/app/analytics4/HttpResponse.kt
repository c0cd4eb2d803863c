/*
 * Carries an HTTP status, an optional body and Retry-After header text, and whether the body was
 * too large.
 */
package app.analytics4

internal data class HttpResponse(
    val code: Int,
    val body: String?,
    val retryAfterHeader: String?,
    val bodyTooLarge: Boolean,
) : HttpResult() {
    override fun toString(): String =
        "Response(code=$code, body=$body, retryAfterHeader=$retryAfterHeader, bodyTooLarge=$bodyTooLarge)"
}
