/*
 * Serializable owner data that JsonMarketItem copies to and from the domain User.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.Serializable

@Serializable
class JsonMarketItemUser(
    val ownerId: String,
    val isActivated: Boolean
)
