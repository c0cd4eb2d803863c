/*
 * A goal kind with no data; there is one shared instance.
 */
package app.challenge

object InvestBuy : GoalDomain
