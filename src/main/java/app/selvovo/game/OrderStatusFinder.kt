package app.selvovo.game

/**
 * Определяет статус исходя из результат сделки
 * @see DealStatus
 */
object OrderStatusFinder {
	fun fromDealStatus(dealStatus: String): DealStatus {
		// The match is exact and case-sensitive; any unknown string falls back to OPENED instead
		// of throwing.
		return DealStatus.entries.find { it.value == dealStatus } ?: DealStatus.OPENED
	}
}
