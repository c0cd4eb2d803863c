/*
 * Rebuilds the tutorial dialog's navigation arguments from a Bundle; fromBundle requires both the
 * "screen" string and the serialized "type", throwing IllegalArgumentException when either is
 * missing.
 */
package lorledor

import android.os.Bundle
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.tournament.TutorialType

/**
 * The tutorial start dialog's arguments: the screen it was opened from and the tutorial type.
 */
data class TutorialDialogArgs(val screen: String, val type: TutorialType) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialDialogArgs {
            // Lets getSerializable resolve the app's TutorialType class while unparcelling.
            bundle.classLoader = TutorialDialogArgs::class.java.classLoader
            val screen = bundle.getString("screen")
                ?: throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
            // A stored value of another type throws ClassCastException here instead.
            val type = bundle.getSerializable("type") as TutorialType?
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            return TutorialDialogArgs(screen, type)
        }
    }
}
