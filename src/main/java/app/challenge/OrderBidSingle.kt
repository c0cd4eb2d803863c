/*
 * A GoalDomain singleton with no data, compared by identity like its siblings.
 */
package app.challenge

object OrderBidSingle : GoalDomain
