/*
 * Holds an ads group name together with a Double ecpmFrom value.
 */
package app.ads2

internal data class AdsGroup(
    val name: String,
    val ecpmFrom: Double
)
