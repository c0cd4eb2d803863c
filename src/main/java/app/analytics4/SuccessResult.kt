/*
 * A delivery success carrying an upload token and an optional config payload.
 */
package app.analytics4

internal data class SuccessResult(
    val uploadToken: String,
    val configPayload: String?,
) : DeliveryState() {
    override fun toString(): String = "Success(uploadToken=$uploadToken, configPayload=$configPayload)"
}
