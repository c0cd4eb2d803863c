/*
 * Holds the title and description arguments of the information dialog and rebuilds them from a
 * Bundle, requiring both keys to be present.
 */
package viewbinding.information

import android.os.Bundle
import androidx.navigation.NavArgs

data class InformationDialogFragmentArgs(
    val title: String?,
    val desc: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationDialogFragmentArgs {
            // The class loader is set before any key is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = InformationDialogFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __desc : String?
            if (bundle.containsKey("desc")) {
                __desc = bundle.getString("desc")
            } else {
                throw IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue")
            }
            return InformationDialogFragmentArgs(
              title = __title,
              desc = __desc)
        }
    }
}
