/*
 * A goal kind with no fields, a single shared GoalDomain instance.
 */
package app.challenge

object InvestRepair : GoalDomain
