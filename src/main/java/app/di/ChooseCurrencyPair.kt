/*
 * Navigation action for choosing a currency pair: the selected pair, the place it is chosen for
 * and a global flag travel as Bundle arguments. Each read of arguments builds a new Bundle and
 * checks both model classes before returning it.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place
import java.io.Serializable

data class ChooseCurrencyPair(
    val selected: CurrencyPair,
    val place: Place,
    val isGlobal: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = R.id.chooseCurrencyPair
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as Parcelable. A class implementing neither makes the getter throw, so no
                // half-filled Bundle is ever returned.
                if (Parcelable::class.java.isAssignableFrom(CurrencyPair::class.java)) {
                    putParcelable("selected", selected as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CurrencyPair::class.java)) {
                    putSerializable("selected", selected as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        CurrencyPair::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Place follows the same rule. If it fails, selected has already been put, but
                // that Bundle is discarded along with the exception.
                if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                    putParcelable("place", place as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    putSerializable("place", place as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putBoolean("isGlobal", isGlobal)
            }
        }
}
