/*
 * Pairs a Tournament with a balance and a flag saying whether that balance is merged.
 */
package app.selvovo.game

data class NotMergeTournament(
	val tournament: Tournament,
	val balance: Double,
	val isBalanceMerged: Boolean
)
