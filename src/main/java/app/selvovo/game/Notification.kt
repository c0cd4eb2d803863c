/*
 * The createdAt date is a plain parameter handed to the base class, which exposes it as its
 * property.
 */
package app.selvovo.game

import java.util.Date

class Notification(
    val id: String,
    val value: Double,
    val message: String,
    val category: String,
    createdAt: Date,
) : TimestampedBase(createdAt)
