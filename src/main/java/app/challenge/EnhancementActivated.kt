/*
 * A stateless GoalDomain object, compared by identity like the other goal kinds.
 */
package app.challenge

object EnhancementActivated : GoalDomain
