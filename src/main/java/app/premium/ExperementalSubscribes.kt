/*
 * Holds two strings, one annual and one monthly, compared by value.
 */
package app.premium

data class ExperementalSubscribes(
    val annual: String,
    val monthly: String,
)
