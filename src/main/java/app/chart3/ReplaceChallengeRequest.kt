/*
 * Event asking for the challenge with this id to be replaced.
 */
package app.chart3

class ReplaceChallengeRequest(val id: String) : ChallengeEvent
