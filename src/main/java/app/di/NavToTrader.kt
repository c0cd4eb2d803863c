/*
 * Navigates to the trader destination for one owner id and domain, with hideDeals fixed to false
 * in the bundle. equals, hashCode and toString are written by hand over ownerId and domain; the
 * fixed flag only adds a constant.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.domain.models.Domain
import java.io.Serializable

class NavToTrader(
    @JvmField val ownerId: String,
    @JvmField val domain: Domain
) : NavDirections {
    override val actionId: Int
        get() = ViewIds.navToTrader

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("ownerId", this.ownerId)
            // If Domain implements neither Parcelable nor Serializable, reading arguments throws
            // UnsupportedOperationException before hideDeals is written.
            if (Parcelable::class.java.isAssignableFrom(Domain::class.java)) {
                result.putParcelable("domain", this.domain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Domain::class.java)) {
                result.putSerializable("domain", this.domain as Serializable)
            } else {
                throw UnsupportedOperationException("${Domain::class.java.name } must implement Parcelable or Serializable or must be an Enum.")
            }
            // hideDeals has no constructor input, so every instance passes false.
            result.putBoolean("hideDeals", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NavToTrader
                && this.ownerId == other.ownerId
                && this.domain == other.domain
    }

    override fun hashCode(): Int {
        // Hashes ownerId and then domain with the usual 31 multiplier. The last step adds a fixed
        // term for hideDeals, so instances equal by ownerId and domain get equal hashes.
        var result = this.ownerId.hashCode()
        result = 31 * result + this.domain.hashCode()
        // hideDeals is always false
        return 31 * result + 1237
    }

    override fun toString(): String {
        return "NavToTrader(ownerId=${this.ownerId}, domain=${this.domain}, hideDeals=false)"
    }
}
