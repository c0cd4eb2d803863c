/*
 * Holds a numeric value cached under a string key.
 */
package app.trading

import java.util.Date

class CacheEntry(
    val key: String,
    val value: Double,
    createdAt: Date
)
