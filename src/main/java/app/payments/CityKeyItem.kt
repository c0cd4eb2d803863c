/*
 * Carries a city key, a rank and a time in milliseconds as a DordeVoInput.
 */
package app.payments

class CityKeyItem(val cityKey: String, val rank: Int, val timeMillis: Long) : DordeVoInput
