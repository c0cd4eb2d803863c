/*
 * Plain holder, not an action or event, of a GoalDomain and a Long timestamp.
 */
package app.event

import app.challenge.GoalDomain

class TimedDomain(val domain: GoalDomain, val timestamp: Long)
