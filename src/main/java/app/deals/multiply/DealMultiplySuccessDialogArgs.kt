/*
 * Carries the float profit for the multiply success dialog and rebuilds it from a navigation
 * Bundle, throwing IllegalArgumentException when the profit key is absent.
 */
package app.deals.multiply

import android.os.Bundle
import androidx.navigation.NavArgs

data class DealMultiplySuccessDialogArgs(val profit: Float) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DealMultiplySuccessDialogArgs {
            bundle.classLoader = DealMultiplySuccessDialogArgs::class.java.classLoader
            val value =
                if (bundle.containsKey("profit")) {
                    // A stored 0f still passes this check; only a missing key is rejected.
                    bundle.getFloat("profit")
                } else {
                    throw IllegalArgumentException("Required argument \"profit\" is missing and does not have an android:defaultValue")
                }
            return DealMultiplySuccessDialogArgs(value)
        }
    }
}
