/*
 * Value holder for a tournament place, profit and certificate URL, with hand-written equality,
 * hashing and text over all three fields.
 */
package app.market

class TournamentAttainmentInfo(
    val place: Int,
    val certificateUrl: String,
    val profit: Double,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is TournamentAttainmentInfo)
            return false

        return when {
            // Double compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
            // matches the bit-based hashCode of profit.
            profit.compareTo(other.profit) != 0 -> false
            place != other.place -> false
            certificateUrl != other.certificateUrl -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = profit.hashCode()
        result = 31 * result + place
        result = 31 * result + certificateUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "TournamentAttainmentInfo(profit=$profit, place=$place, certificateUrl=$certificateUrl)"
    }
}
