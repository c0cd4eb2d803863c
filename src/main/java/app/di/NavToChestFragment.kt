/*
 * Packs a Chest and a flag into a navigation action for the chest screen. arguments stores the
 * chest by whichever of Parcelable or Serializable its class implements, and throws
 * UnsupportedOperationException otherwise. The source entry is always written as null.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.Chest
import java.io.Serializable

class NavToChestFragment(
    val chest: Chest,
    val keepInAppDisabled: Boolean,
) : NavDirections {

    override val actionId: Int get() = R.id.navToChestFragment

    /**
     * Two actions are equal only when both chest and flag match. This keeps equals in step with
     * hashCode, where true adds 1231 and false adds 1237, as Boolean.hashCode does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavToChestFragment) {
            return false
        }
        return chest == other.chest && keepInAppDisabled == other.keepInAppDisabled
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Chest::class.java)) {
            result.putParcelable("chest", chest)
        } else if (Serializable::class.java.isAssignableFrom(Chest::class.java)) {
            result.putSerializable("chest", chest as Serializable)
        } else {
            throw UnsupportedOperationException(
                Chest::class.java.name + " must implement Parcelable or"
                        + " Serializable or must be an Enum."
            )
        }
        // This line runs after the chest branch, so a Chest that supports neither interface throws
        // before any flag is stored.
        result.putBoolean("keep_in_app_disabled", keepInAppDisabled)
        result.putString("source", null)
        return result
    }

    // the trailing factor accounts for the always-null source
    override fun hashCode(): Int =
        (chest.hashCode() * 31 + (if (keepInAppDisabled) 1231 else 1237)) * 31

    override fun toString(): String =
        "NavToChestFragment(chest=$chest, keepInAppDisabled=$keepInAppDisabled, source=null)"
}
