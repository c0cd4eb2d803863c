/*
 * Holds a level and amount pair that kotlinx.serialization can encode and decode.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.Serializable

@Serializable
class JsonThingLevel(val level: Int, val amount: Int)
