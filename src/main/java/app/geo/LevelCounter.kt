/*
 * Not a data class, so two instances with equal fields still compare unequal.
 */
package app.geo

class LevelCounter(
    val level: Int,
    val count: Int,
    val limit: Int,
    val key: String,
)
