/*
 * Serializable tournament prize table keyed by place; equality looks at id and prizes only.
 */
package app.market

import java.io.Serializable
import java.util.Date

class TournamentReceive(
    val id: String,
    val activeTo: Date,
    val prizes: Map<Int, List<MarketKey>>,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // Requires the exact same class, so a subclass instance never equals this one.
        if (other?.javaClass != javaClass)
            return false

        other as TournamentReceive

        return when {
            id != other.id -> false
            prizes != other.prizes -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Hashes id alone, which stays consistent because equal receives share an id; activeTo
        // plays no part in either.
        return id.hashCode()
    }

    override fun toString(): String {
        return "TournamentReceive(id=$id, activeTo=$activeTo, prizes=$prizes)"
    }
}
