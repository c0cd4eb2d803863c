/*
 * Navigation action to the closed-deal destination, carrying the deal's id, domain, profit,
 * completion time and tournament flag. equals and hashCode check the same fields, so equal actions
 * hash alike. arguments builds the destination's Bundle under fixed keys each time it is read.
 */
package app.deal

import android.os.Bundle
import app.selvovo.com.R
import androidx.navigation.NavDirections

/**
 * Действие навигации к экрану закрытой сделки.
 */
class DealClosedAction(val id: String, val domain: String, val profit: Float, val completedAt: Long, val isTournament: Boolean) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DealClosedAction

        if (id != other.id) return false
        if (domain != other.domain) return false
        // Float.compareTo treats NaN as equal to NaN and tells 0.0f apart from -0.0f. This matches
        // Float.hashCode, which keeps equal actions hashing alike.
        if ((profit).compareTo(other.profit) != 0) return false
        if ((0.0f).compareTo(0.0f) != 0) return false
        if (completedAt != other.completedAt) return false
        if (isTournament != other.isTournament) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + (profit).hashCode()
        result = 31 * result + (0.0f).hashCode()
        result = 31 * result + completedAt.hashCode()
        result = 31 * result + isTournament.hashCode()
        return result
    }

    override fun toString(): String {
        return "DealClosed(id=$id, domain=$domain, profit=$profit, points=0.0, completedAt=$completedAt, isTournament=$isTournament)"
    }

    override val actionId: Int = R.id.dealClosed

    override val arguments: Bundle
        get() {
            // A new Bundle is created on every read, so changes a caller makes to one bundle do
            // not reach later reads.
            val result = Bundle()
            result.putString("id", this.id)
            result.putString("domain", this.domain)
            result.putBoolean("is_tournament", this.isTournament)
            result.putFloat("profit", this.profit)
            result.putFloat("points", 0.0f)
            result.putLong("completed_at", this.completedAt)
            return result
        }
}
