/*
 * Resolves a string to the DealType with that value, defaulting to BUY when none matches.
 */
package app.selvovo.game

object DealTypeFinder {
	fun fromDealType(dealType: String): DealType {
		return DealType.entries.find { it.value == dealType } ?: DealType.BUY
	}
}
