/*
 * Rebuilds the dialog's navigation arguments from a Bundle by reading the required non-null "item"
 * entry. A missing key, a null value or a type that cannot be stored in a bundle is rejected with
 * an exception.
 */
package nb

import android.os.Bundle
import android.os.Parcelable
import app.selvovo.com.presentation.models.DailyChallengeUI
import java.io.Serializable
import androidx.navigation.NavArgs

data class DailyChallengesGoDialogArgs(
    val item: DailyChallengeUI,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyChallengesGoDialogArgs {
            // The class loader is set so that the parcelled item can be unmarshalled with this
            // app's classes.
            bundle.setClassLoader(DailyChallengesGoDialogArgs::class.java.classLoader)
            val __item : DailyChallengeUI?
            if (bundle.containsKey("item")) {
                // This type check runs before the read, so a type that cannot be bundled fails
                // with a clear message instead of a cast error.
                if (Parcelable::class.java.isAssignableFrom(DailyChallengeUI::class.java) ||
                    Serializable::class.java.isAssignableFrom(DailyChallengeUI::class.java)) {
                    __item = bundle.get("item") as DailyChallengeUI?
                } else {
                    throw UnsupportedOperationException(DailyChallengeUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return DailyChallengesGoDialogArgs(__item)
        }
    }
}
