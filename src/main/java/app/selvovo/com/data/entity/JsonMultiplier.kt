/*
 * Serializable multiplier; commission is read and written under the JSON key "comission" set by
 * @SerialName.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class JsonMultiplier(
    val value: Int,
    val isPremium: Boolean,
    @SerialName("comission") val commission: Double
)
