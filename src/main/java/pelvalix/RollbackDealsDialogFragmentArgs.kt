/*
 * Holds the rollback dialog's four navigation arguments and rebuilds them from a Bundle. The keys
 * are checked in turn, and the first missing or null required value throws. The hash and string
 * forms list the fields as dealId, timeLeft, profit, domain, which differs from the constructor
 * order.
 */
package pelvalix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.Domain
import java.io.Serializable

data class RollbackDealsDialogFragmentArgs(
    val profit: Float,
    val timeLeft: Long,
    val domain: Domain,
    val dealId: String,
) : NavArgs {

    /**
     * Combines the fields with the usual multiply-by-31 scheme; the data class's equals compares
     * the same four fields, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = dealId.hashCode()
        result = 31 * result + timeLeft.hashCode()
        result = 31 * result + profit.hashCode()
        return 31 * result + domain.hashCode()
    }

    override fun toString(): String {
        return "RollbackDealsDialogFragmentArgs(dealId=$dealId, timeLeft=$timeLeft, profit=$profit, domain=$domain)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RollbackDealsDialogFragmentArgs {
            // Sets the loader before any read so the domain value can be unmarshalled with this
            // app's classes.
            bundle.classLoader = RollbackDealsDialogFragmentArgs::class.java.classLoader
            val dealId: String
            if (!bundle.containsKey("deal_id")) {
                throw IllegalArgumentException("Required argument \"deal_id\" is missing and does not have an android:defaultValue")
            } else {
                // A key that is present but holds null is rejected too, not only an absent key.
                dealId = bundle.getString("deal_id") ?: throw IllegalArgumentException("Argument \"deal_id\" is marked as non-null but was passed a null value.")
            }
            val timeLeft = if (!bundle.containsKey("time_left")) {
                throw IllegalArgumentException("Required argument \"time_left\" is missing and does not have an android:defaultValue")
            } else {
                // The containsKey check matters for primitives, since getLong returns 0 for an
                // absent key instead of failing.
                bundle.getLong("time_left")
            }
            val profit = if (!bundle.containsKey("profit")) {
                throw IllegalArgumentException("Required argument \"profit\" is missing and does not have an android:defaultValue")
            } else {
                bundle.getFloat("profit")
            }
            val domain: Domain
            if (!bundle.containsKey("domain")) {
                throw IllegalArgumentException("Required argument \"domain\" is missing and does not have an android:defaultValue")
            } else {
                // Guards the untyped read below: Domain must be Parcelable or Serializable to be
                // stored in a Bundle at all.
                if (!Parcelable::class.java.isAssignableFrom(Domain::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Domain::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Domain::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                domain = bundle["domain"] as Domain? ?: throw IllegalArgumentException("Argument \"domain\" is marked as non-null but was passed a null value.")
            }
            return RollbackDealsDialogFragmentArgs(profit, timeLeft, domain, dealId)
        }
    }
}
