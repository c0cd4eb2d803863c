/*
 * A ChallengeEvent that carries one DailyChallenge as its item.
 */
package app.dailychallenge

class ItemInfoEvent(val item: DailyChallenge) : ChallengeEvent
