/*
 * Event sent by click types 0 and 1 with the clicked challenge.
 */
package app.dailychallenge

class ItemSelectedEvent(val item: DailyChallenge) : ChallengeEvent
