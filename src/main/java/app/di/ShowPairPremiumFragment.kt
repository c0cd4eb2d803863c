/*
 * Opens the pair premium screen for a currency pair and a place. arguments writes the pair first
 * and then the place, each as a Parcelable or a Serializable depending on its class. A pair class
 * that fits neither throws before the place is checked. equals checks the pair before the place,
 * and hashCode combines them in the same order.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place
import java.io.Serializable

class ShowPairPremiumFragment(
    val pair: CurrencyPair,
    val place: Place,
) : NavDirections {

    override val actionId: Int get() = R.id.showPairPremiumFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowPairPremiumFragment) {
            return false
        }
        if (pair != other.pair) {
            return false
        }
        return place == other.place
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CurrencyPair::class.java)) {
            result.putParcelable("pair", pair as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CurrencyPair::class.java)) {
            result.putSerializable("pair", pair)
        } else {
            throw UnsupportedOperationException(
                "${CurrencyPair::class.java.name} must implement Parcelable or"
                        + " Serializable or must be an Enum."
            )
        }
        // The same rule applies as for the pair: Parcelable is preferred, Serializable is the
        // fallback, and a class with neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("place", place as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("place", place)
        } else {
            throw UnsupportedOperationException(
                "${Place::class.java.name} must implement Parcelable or"
                        + " Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * With a pair hashing to 2 and a place hashing to 5, the result is 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int = pair.hashCode() * 31 + place.hashCode()

    override fun toString(): String = "ShowPairPremiumFragment(pair=$pair, place=$place)"
}
