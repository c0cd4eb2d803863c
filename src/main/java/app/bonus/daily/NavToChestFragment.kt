/*
 * Navigation directions to the chest screen. They pack the chest, a keep_in_app_disabled flag and
 * an optional source into a newly built argument bundle.
 */
package app.bonus.daily

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.Chest
import java.io.Serializable

data class NavToChestFragment(
    val chest: Chest,
    val keepInAppDisabled: Boolean = false,
    val source: String? = null
) : NavDirections {
    override val actionId: Int
        get() = R.id.navToChestFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the Chest class, not the instance, so every read takes the same
            // branch. Parcelable wins when Chest implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(Chest::class.java)) {
                result.putParcelable("chest", this.chest as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Chest::class.java)) {
                result.putSerializable("chest", this.chest as Serializable)
            } else {
                // The exception is thrown when arguments is read, not when the object is built.
                throw UnsupportedOperationException(Chest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putBoolean("keep_in_app_disabled", this.keepInAppDisabled)
            // A null source is stored as a null value under the key.
            result.putString("source", this.source)
            return result
        }
}
