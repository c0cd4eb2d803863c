/*
 * Pairs a minimum Double value with a URL string.
 */
package app.premium

data class DemoPartner(
    val minValue: Double,
    val url: String,
)
