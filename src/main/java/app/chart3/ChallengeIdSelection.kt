/*
 * Marker event that carries a selected challenge id.
 */
package app.chart3

class ChallengeIdSelection(val id: String) : ChallengeEvent
