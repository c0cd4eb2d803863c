/*
 * Passes a single Chest to its destination screen. Unlike the chest action that also carries a
 * flag, this one writes no other entries, and its equals and hashCode rely only on the chest.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.Chest
import java.io.Serializable

class NavToValreMexFragment(
    val chest: Chest,
) : NavDirections {

    override val actionId: Int get() = R.id.navToValreMexFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavToValreMexFragment) {
            return false
        }
        return chest == other.chest
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // The chest is stored under "chest" as a Parcelable if its class implements Parcelable,
        // otherwise as a Serializable. A class with neither throws UnsupportedOperationException
        // before the Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(Chest::class.java)) {
            result.putParcelable("chest", chest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Chest::class.java)) {
            result.putSerializable("chest", chest as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${Chest::class.java.name} must implement Parcelable or"
                        + " Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun hashCode(): Int = chest.hashCode()

    override fun toString(): String = "NavToValreMexFragment(chest=$chest)"
}
