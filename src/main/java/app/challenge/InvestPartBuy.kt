/*
 * A GoalDomain singleton with no data, one fixed instance for its goal.
 */
package app.challenge

object InvestPartBuy : GoalDomain
