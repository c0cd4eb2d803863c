/*
 * Navigation direction to the trader screen, packing the owner id, the domain and a fixed false
 * hideDeals flag into a new Bundle on each read of arguments.
 */
package app.auction

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.selvovo.com.domain.models.Domain

import java.io.Serializable

import app.selvovo.game.GlobalDomain

data class ToTraderArgs(
    val ownerId: String,
    val domain: GlobalDomain
) : NavDirections {
    override val actionId: Int get() = app.selvovo.com.R.id.toTrader

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = Bundle().apply {
        putString("ownerId", this@ToTraderArgs.ownerId)
        // Which put is used depends on whether Domain implements Parcelable or Serializable; if it
        // implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Domain::class.java)) {
            putParcelable("domain", this@ToTraderArgs.domain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Domain::class.java)) {
            putSerializable("domain", this@ToTraderArgs.domain as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${Domain::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Deals are never hidden for this direction.
        putBoolean("hideDeals", false)
    }

    /**
     * Folds ownerId, domain and the constant false flag together with the multiplier 31, so equal
     * ownerId and domain always give equal hashes.
     */
    override fun hashCode(): Int = (ownerId.hashCode() * 31 + domain.hashCode()) * 31 + false.hashCode()

    override fun toString(): String = "ToTrader(ownerId=$ownerId, domain=$domain, hideDeals=false)"
}
