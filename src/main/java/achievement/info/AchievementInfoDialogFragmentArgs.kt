/*
 * Rebuilds the achievement info dialog's navigation arguments from a Bundle and insists that a
 * non-null Achievement is present.
 */
package achievement.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.achivements.Achievement
import java.io.Serializable

data class AchievementInfoDialogFragmentArgs(val achievement: Achievement) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AchievementInfoDialogFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so the
            // Achievement value can be unparcelled with the app's classes.
            bundle.classLoader = AchievementInfoDialogFragmentArgs::class.java.classLoader
            val hasAchievement: Boolean = bundle.containsKey("achievement")
            if (hasAchievement) {
                // Checks that Achievement is Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown even though the key exists.
                val isSupportedType = Parcelable::class.java.isAssignableFrom(Achievement::class.java) ||
                    Serializable::class.java.isAssignableFrom(Achievement::class.java)
                if (isSupportedType) {
                    // A key that is present but holds null is rejected with
                    // IllegalArgumentException, the same exception type thrown for a missing key
                    // in the else branch.
                    val achievement = bundle.get("achievement") as Achievement?
                        ?: throw IllegalArgumentException("Argument \"achievement\" is marked as non-null but was passed a null value.")
                    return AchievementInfoDialogFragmentArgs(achievement)
                } else {
                    throw UnsupportedOperationException(
                        Achievement::class.java.name
                            .plus(" must implement Parcelable or Serializable or must be an Enum."),
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"achievement\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
