/*
 * Pairs a string id with a nullable boolean flag.
 */
package app.selvovo.game

class IdWithFlag(
    val id: String,
    val flag: Boolean?,
)
