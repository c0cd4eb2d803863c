/*
 * Action whose item the collector converts and sends to the buy destination.
 */
package app.dailychallenge

class ItemOpenedAction(val item: DailyChallenge) : ChallengeAction
