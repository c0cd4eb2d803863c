/*
 * Holds a continent's key, status, coin price and untyped city lists, compared by value.
 */
package app.geo

data class IEContinent(
    val key: String,
    val status: ContinentStatus,
    val coinsPrice: Double,
    val cities: List<Any>,
    val cityStatuses: List<Any>,
)
