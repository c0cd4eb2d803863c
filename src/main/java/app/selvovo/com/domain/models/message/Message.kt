/*
 * Serializable message record with read state, whose category and metadata may be null.
 */
package app.selvovo.com.domain.models.message

import app.messages2.Category
import java.io.Serializable
import java.util.Date

data class Message(
    val id: String,
    val category: Category?,
    val date: Date,
    val title: String,
    val body: String,
    val metadata: Any?,
    val isRead: Boolean
) : Serializable
