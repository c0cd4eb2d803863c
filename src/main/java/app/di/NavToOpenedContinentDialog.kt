/*
 * Navigation action to the opened-continent dialog, passing a continent and a hasSecondChance
 * flag. The continent is written first and must be Parcelable or Serializable; only then is the
 * flag added.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.Continent
import java.io.Serializable

data class NavToOpenedContinentDialog(
    val continent: Continent,
    val hasSecondChance: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.navToOpenedContinentDialog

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
                // Thrown from the arguments getter itself, so every read fails the same way and no
                // partial Bundle is returned.
                throw UnsupportedOperationException(
                    Continent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The key is camel case "hasSecondChance", unlike the snake-case keys in other
            // actions; the receiving side must use this exact spelling.
            result.putBoolean("hasSecondChance", this.hasSecondChance)
            return result
        }
}
