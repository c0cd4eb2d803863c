/*
 * Serializable currency pair entry with a nullable icon plus premium and availability flags.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.Serializable

@Serializable
class JsonCurrencyPair(
    val pair: String,
    val type: Int,
    val icon: String?,
    val isPremium: Boolean,
    val isAvailable: Boolean
)
