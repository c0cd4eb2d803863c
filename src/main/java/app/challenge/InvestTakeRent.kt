/*
 * A GoalDomain value that carries a count, so equal counts give equal values.
 */
package app.challenge

data class InvestTakeRent(val count: Int) : GoalDomain
