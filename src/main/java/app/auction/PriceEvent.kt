/*
 * Declares an AppComponent that pairs an integer code with a price string.
 */
package app.auction

class PriceEvent(val code: Int, val price: String): AppComponent()
