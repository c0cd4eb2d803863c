/*
 * Feeds the rollback deals dialog a profit, a remaining time, a Domain and a deal id. arguments
 * stores the id and the primitives directly, then the Domain as a Parcelable or a Serializable,
 * throwing UnsupportedOperationException if it is neither. equals and hashCode visit the fields in
 * the same order: deal id, time left, profit, then domain.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.Domain
import java.io.Serializable

class ShowRollbackDealsDialog(
    val profit: Float,
    val timeLeft: Long,
    val domain: Domain,
    val dealId: String,
) : NavDirections {

    override val actionId: Int get() = R.id.showRollbackDealsDialog

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowRollbackDealsDialog) {
            return false
        }
        if (dealId != other.dealId) {
            return false
        }
        if (timeLeft != other.timeLeft) {
            return false
        }
        // compareTo matches profits the way Float.compare does: two NaN profits count as equal,
        // and 0.0 differs from -0.0. This agrees with profit.hashCode, so equal actions always
        // hash alike.
        if (profit.compareTo(other.profit) != 0) {
            return false
        }
        return domain == other.domain
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("deal_id", dealId)
        bundle.putLong("time_left", timeLeft)
        bundle.putFloat("profit", profit)
        // The id, time and profit are already in the Bundle at this point, but a failing Domain
        // check throws, so the caller never receives that partly filled Bundle.
        if (Parcelable::class.java.isAssignableFrom(Domain::class.java)) {
            bundle.putParcelable("domain", domain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Domain::class.java)) {
            bundle.putSerializable("domain", domain as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${Domain::class.java.name} must implement Parcelable or"
                        + " Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun hashCode(): Int {
        var result = dealId.hashCode()
        result = result * 31 + timeLeft.hashCode()
        result = result * 31 + profit.hashCode()
        result = result * 31 + domain.hashCode()
        return result
    }

    override fun toString(): String =
        "ShowRollbackDealsDialog(dealId=$dealId, timeLeft=$timeLeft, profit=$profit, domain=$domain)"
}
