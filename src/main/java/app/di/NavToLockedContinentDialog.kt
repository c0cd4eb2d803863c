/*
 * Navigation action to the locked-continent dialog, passing a continent and a float price. The
 * arguments getter stores the continent as Parcelable or Serializable, whichever its class
 * implements, then adds the price under "price".
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.Continent
import java.io.Serializable

data class NavToLockedContinentDialog(
    val continent: Continent,
    val price: Float
) : NavDirections {
    override val actionId: Int
        get() = R.id.navToLockedContinentDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Continent::class.java)) {
                result.putParcelable("continent", this.continent as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Continent::class.java)) {
                result.putSerializable(
                    "continent", this.continent as Serializable
                )
            } else {
                // Here the continent is required: reading arguments throws when its class
                // implements neither interface, and the price is never added.
                throw UnsupportedOperationException(
                    Continent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putFloat("price", this.price)
            return result
        }
}
