/*
 * A GoalDomain implementation carrying only a pair string, which equality compares.
 */
package app.challenge

data class OrderOpenedCurrencyPair(val pair: String) : GoalDomain {
}
