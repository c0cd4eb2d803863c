/*
 * Event the item click listener sends when the card itself is clicked.
 */
package app.dailychallenge

class ItemClaimedEvent(val item: DailyChallenge) : ChallengeEvent
