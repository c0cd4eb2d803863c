/*
 * Holds an id's level with a flag marking it new, compared by value.
 */
package app.geo

data class LocalIELevel(
    val id: String,
    val level: Int,
    val isNew: Boolean,
)
