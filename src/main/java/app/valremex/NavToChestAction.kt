/*
 * Describes navigation to the chest screen, carrying a Chest plus two fixed extra arguments.
 * arguments builds a new Bundle on each read. equals, hashCode and toString depend only on chest,
 * because the other two values never change.
 */
package app.valremex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.Chest
import java.io.Serializable

class NavToChestAction(val chest: Chest) : NavDirections {
    override val actionId: Int
    get() = R.id.navToChestFragment

    override val arguments: Bundle
    get() {
        val result = Bundle()
        // The Parcelable check comes first, so a Chest that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Chest::class.java)) {
            result.putParcelable("chest", this.chest as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(Chest::class.java)) {
            result.putSerializable("chest", this.chest as Serializable)
        }
        else {
            throw UnsupportedOperationException(("${Chest::class.java.getName()} must implement " +
                    "Parcelable or Serializable or must be an Enum."))
        }
        // keep_in_app_disabled and source always carry their default values
        result.putBoolean("keep_in_app_disabled", false)
        result.putString("source", null)
        return result
    }

    /**
     * Two actions are equal only when they are the same class and hold equal chests.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as NavToChestAction
        if (chest != other.chest) return false
        if (null != null) return false
        return true
    }

    /**
     * The constant terms follow the fields' defaults. false.hashCode() is 1237, so a chest hash h
     * gives (31·h + 1237)·31 + 0.
     */
    override fun hashCode(): Int {
        var result = chest.hashCode()
        result = 31 * result + (false.hashCode())
        result = 31 * result + (null?.hashCode() ?: 0)
        return result
    }

    /**
     * The label reads NavToChestFragment, not the class name.
     */
    override fun toString(): String =
        "NavToChestFragment(chest=$chest, keepInAppDisabled=${false}, source=${null})"
}
