/*
 * A GoalDomain object with no state, one shared instance for this goal.
 */
package app.challenge

object ShopChestOpened : GoalDomain
