/*
 * A GoalDomain singleton with no fields, matched by identity rather than by value.
 */
package app.challenge

object EverydayBonusTake : GoalDomain
