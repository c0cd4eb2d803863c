/*
 * Label subtype holding an id plus minimum and maximum amount bounds.
 */
package app.challenge2

class AmountChallengeFeed(id: String, val minAmount: Double, val maxAmount: Double) : Label(id)
