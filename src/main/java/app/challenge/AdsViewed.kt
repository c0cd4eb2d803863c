/*
 * A goal kind with no data, one of the GoalDomain singletons.
 */
package app.challenge

object AdsViewed : GoalDomain
