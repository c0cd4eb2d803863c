/*
 * Pairs a string key with a double amount; neither can be reassigned.
 */
package app.channel

class KeyedAmount(val key: String, val amount: Double)
