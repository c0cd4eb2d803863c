/*
 * Names an ecpm tier and the lowest ecpm at which it applies.
 */
package app.ads3

data class AdsGroup(val name: String, val ecpmFrom: Double)
