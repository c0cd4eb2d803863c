/*
 * A GoalDomain singleton with no fields, so every reference is the same instance.
 */
package app.challenge

object AuctionBet : GoalDomain
