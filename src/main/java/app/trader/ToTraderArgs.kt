/*
 * Navigation directions for the toTrader action, carrying an owner id and a domain in a Bundle
 * along with a hideDeals flag that is always false.
 */
package app.trader

import android.os.Bundle
import android.os.Parcelable

import app.selvovo.com.R
import app.selvovo.com.domain.models.Domain

import java.io.Serializable

import androidx.navigation.NavDirections

data class ToTraderArgs(val ownerId: String, val domain: Domain) : NavDirections {

    override val actionId: Int get() {
        return R.id.toTrader
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("ownerId", this.ownerId)
        // The choice depends on the declared Domain class, not on the runtime object, so it is the
        // same for every instance.
        if (Parcelable::class.java.isAssignableFrom(Domain::class.java)) {
            result.putParcelable("domain", this.domain as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Domain::class.java)) {
                // Thrown only when arguments is read, not when the object is built.
                throw UnsupportedOperationException(Domain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("domain", this.domain as Serializable)
        }
        result.putBoolean("hideDeals", false)
        return result
    }

    // hideDeals is always false and still takes part in the hash
    override fun hashCode(): Int {
        // Since the false term is the same for every instance, the hash still agrees with the data
        // class equality on ownerId and domain.
        return (ownerId.hashCode() * 31 + domain.hashCode()) * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "ToTrader(ownerId=$ownerId, domain=$domain, hideDeals=false)"
    }
}
