/*
 * Wraps one IECity as an update, equal whenever the wrapped cities are equal.
 */
package app.geo

data class UpdateIECity(
    val item: IECity,
)
