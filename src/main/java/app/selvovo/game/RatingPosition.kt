/*
 * Holds an owner's place in a rating, with an optional better-percent and optional points and exp
 * values.
 */
package app.selvovo.game

data class RatingPosition(
	val ownerId: String,
	val position: Int,
	val betterPercent: Int?,
	val points: Long? = null,
	val exp: Long? = null
) {
	/**
	 * Only ownerId is compared, so two entries with the same ownerId but different positions or
	 * points are equal, and a set keeps just one of them.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as RatingPosition

		if (ownerId != other.ownerId) return false

		return true
	}

	/**
	 * Uses only ownerId, matching equals, so equal entries always hash alike.
	 */
	override fun hashCode() = ownerId.hashCode() + 31

	override fun toString(): String {
		return "RatingPosition(ownerId=$ownerId, position=$position, betterPercent=$betterPercent, points=$points, exp=$exp)"
	}
}
