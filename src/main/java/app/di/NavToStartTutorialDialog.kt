/*
 * Opens the start tutorial dialog with a screen name and a TutorialType. Equality, hashing and
 * toString come from the data class over those two values.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.domain.models.tournament.TutorialType
import java.io.Serializable

data class NavToStartTutorialDialog(
    @JvmField val screen: String,
    @JvmField val type: TutorialType
) : NavDirections {

    override val actionId: Int
        get() = ViewIds.navToStartTutorialDialog
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("screen", this.screen)
            // If TutorialType implements neither Parcelable nor Serializable, reading arguments
            // throws UnsupportedOperationException, and the screen value already written is
            // discarded with the bundle.
            if (Parcelable::class.java.isAssignableFrom(TutorialType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TutorialType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException("${TutorialType::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
