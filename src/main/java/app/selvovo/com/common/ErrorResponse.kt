/*
 * Holds a serializable error with a code and message; the JSON key money_type maps to moneyType,
 * which is null when absent.
 */
package app.selvovo.com.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val code: Long,
    val message: String,
    @SerialName("money_type") val moneyType: String? = null
)
