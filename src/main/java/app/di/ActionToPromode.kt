/*
 * Builds the navigation to the promode destination for one domain. The domain is stored under
 * "domain", and the "deal" key is written with a null value, so the target receives no deal.
 * Equality, hashing and toString depend on the domain alone.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.GlobalDomain
import java.io.Serializable

class ActionToPromode(domain: GlobalDomain) : NavDirections {
    @JvmField
    val domain: GlobalDomain = domain

    override val actionId: Int
        get() = ViewIds.action_to_promode

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage method depends on whether Domain implements Parcelable or Serializable.
            // If it implements neither, reading arguments throws UnsupportedOperationException, so
            // the failure appears at navigation time, not at construction.
            if (Parcelable::class.java.isAssignableFrom(Domain::class.java)) {
                result.putParcelable("domain", this.domain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Domain::class.java)) {
                result.putSerializable("domain", this.domain as Serializable)
            } else {
                throw UnsupportedOperationException("${Domain::class.java.name } must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the domain, a DealItem that is neither Parcelable nor Serializable leaves the
            // deal key out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(DealItem::class.java)) {
                result.putParcelable("deal", null)
            } else if (Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
                result.putSerializable("deal", null)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ActionToPromode
                && this.domain == other.domain
    }

    /**
     * Returns domain.hashCode() times 31, so instances that are equal by domain also hash alike.
     */
    override fun hashCode(): Int {
        // deal is always null
        return this.domain.hashCode() * 31
    }

    override fun toString(): String {
        return "ActionToPromode(domain=${this.domain}, deal=null)"
    }
}
