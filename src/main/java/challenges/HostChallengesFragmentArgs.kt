/*
 * Reads the optional tab index for the host challenges screen from a navigation Bundle.
 */
package challenges

import android.os.Bundle
import androidx.navigation.NavArgs

data class HostChallengesFragmentArgs(
  val tab: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HostChallengesFragmentArgs {
            bundle.classLoader = HostChallengesFragmentArgs::class.java.classLoader
            // A Bundle without the tab key yields 0, which matches the constructor default.
            val tab: Int = if (bundle.containsKey("tab")) {
                bundle.getInt("tab")
            } else {
                0
            }
            return HostChallengesFragmentArgs(tab)
        }
    }
}
