/*
 * Holds the dialog's single navigation argument, which fromBundle reads from a Bundle. The key
 * is_tournament is required, and a missing key throws an IllegalArgumentException rather than
 * falling back to a default.
 */
package app.ui.rollback

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelvaLixSuccessDialogArgs(
    val isTournament: Boolean,
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PelvaLixSuccessDialogArgs {
            // The class loader is set before reading so that the bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = PelvaLixSuccessDialogArgs::class.java.classLoader
            val isTournament: Boolean
            if (bundle.containsKey("is_tournament")) {
                isTournament = bundle.getBoolean("is_tournament")
            } else {
                throw IllegalArgumentException("Required argument \"is_tournament\" is missing and does not have an android:defaultValue")
            }
            return PelvaLixSuccessDialogArgs(
                isTournament
            )
        }
    }
}
