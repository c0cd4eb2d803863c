/*
 * Reads the chest screen's single required argument, a Chest, from a navigation Bundle under the
 * "chest" key. It checks the conditions in order and throws on the first one that fails.
 */
package app.valremex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.presentation.marketplace.models.Chest
import java.io.Serializable

data class ValreMexFragmentArgs(val chest: Chest) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValreMexFragmentArgs {
            // The class loader is set before reading so a Parcelable Chest can be unmarshalled
            // from the bundle.
            bundle.classLoader = ValreMexFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException, because no default value exists for
            // chest.
            if (!bundle.containsKey("chest")) throw IllegalArgumentException("Required argument \"chest\" is missing and does not have an android:defaultValue")
            if (!Parcelable::class.java.isAssignableFrom(Chest::class.java) && !Serializable::class.java.isAssignableFrom(Chest::class.java))
                throw UnsupportedOperationException(Chest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // A key that is present but holds null is rejected separately. A value of another type
            // fails the cast below with ClassCastException.
            val __chest = bundle.get("chest") ?: throw IllegalArgumentException("Argument \"chest\" is marked as non-null but was passed a null value.")
            return ValreMexFragmentArgs(__chest as Chest)
        }
    }
}
