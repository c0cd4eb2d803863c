/*
 * Serializable market category; its colors and type stay raw strings and its JSON keys match the
 * property names.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.Serializable

@Serializable
class JsonMarketCategory(
    val id: Int,
    val title: String,
    val beamColor: String,
    val bgColor: String,
    val type: String
)
