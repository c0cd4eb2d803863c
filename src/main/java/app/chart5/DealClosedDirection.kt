/*
 * Builds a navigation action to the dealClosed destination, packing the deal's id, domain, profit
 * and completion time into a Bundle with tournament off and zero points. Equality, hashing and
 * text output treat those two fixed values as if they were fields.
 */
package app.chart5

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

class DealClosedDirection(
    val id: String,
    val domain: String,
    val profit: Float,
    val completedAt: Long
) : NavDirections {
    override val actionId: Int
        get() = R.id.dealClosed

    override val arguments: Bundle
        get() {
            return Bundle().also {
                it.putString("id", this.id)
                it.putString("domain", this.domain)
                // The destination always receives is_tournament false and points 0, whatever the
                // deal.
                it.putBoolean("is_tournament", false)
                it.putFloat("profit", this.profit)
                it.putFloat("points", 0.0f)
                it.putLong("completed_at", this.completedAt)
            }
        }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is DealClosedDirection) {
            // Profit is compared with Float.compareTo, so two NaN profits count as equal while 0.0
            // and -0.0 do not, in line with Float.hashCode.
            this.id == other.id && this.domain == other.domain && this.profit.compareTo(
                other.profit
            ) == 0 && 0f.compareTo(0f) == 0 && this.completedAt == other.completedAt
        } else {
            false
        }
    }

    // Hashes id, domain, profit, points, completedAt and isTournament in that order.
    override fun hashCode(): Int {
        // The trailing 1237 is the hash Boolean gives false, covering the constant isTournament.
        return ((((this.id.hashCode() * 31 + this.domain.hashCode()) * 31 + this.profit.hashCode()) * 31 + 0f.hashCode()) * 31 + this.completedAt.hashCode()) * 31 + 1237
    }

    override fun toString(): String {
        return "DealClosed(id=" + this.id + ", domain=" + this.domain + ", profit=" + this.profit + ", points=0.0, completedAt=" + this.completedAt + ", isTournament=false)"
    }
}
