/*
 * Carries the demo partner dialog's url argument and rebuilds it from a navigation Bundle.
 */
package demo

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The demo partner dialog's argument: the partner's url (required).
 */
data class DemoPartnerDialogArgs(val url: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DemoPartnerDialogArgs {
            bundle.classLoader = DemoPartnerDialogArgs::class.java.classLoader
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return DemoPartnerDialogArgs(url)
        }
    }
}
