/*
 * Pairs a level with coins and money values for kotlinx.serialization encoding.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.Serializable

@Serializable
class JsonThingPrice(val level: Int, val coins: Double, val money: Double)
