/*
 * A stateless GoalDomain object whose only role is as a distinct goal kind.
 */
package app.challenge

object InvestLevelUp : GoalDomain
