/*
 * Ad effect that carries a count, an id string and a Double value.
 */
package app.ads

class ValueEvent(val count: Int, val id: String, val value: Double) : AdsEffect
