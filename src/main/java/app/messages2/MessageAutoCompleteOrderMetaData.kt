/*
 * Serializable value linking an auto-completed order's id and event to its completion time.
 */
package app.messages2

import java.io.Serializable
import java.time.ZonedDateTime

data class MessageAutoCompleteOrderMetaData(
    val completedAt: ZonedDateTime,
    val id: String,
    val messageEvent: String,
) : Serializable
