/*
 * Serializable active window, holding both bounds as epoch milliseconds taken from Date.time.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.Serializable

@Serializable
class JsonMarketItemActive(
    val activeFrom: Long,
    val activeTo: Long
)
