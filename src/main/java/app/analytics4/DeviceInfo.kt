/*
 * Immutable device description; platform defaults to "android", and simCountry is null when no
 * country is known.
 */
package app.analytics4

public data class DeviceInfo(
    public val platform: String = "android",
    public val osVersion: String,
    public val model: String,
    public val brand: String,
    public val manufacturer: String,
    public val locale: String,
    public val timezone: String,
    public val simCountry: String? = null,
)
