/*
 * Receives a rewarded-ad result and sends AdRewarded to the fragment's view model only when the
 * result is exactly true; both kind branches behave alike, and false or null does nothing.
 */
package app.dordevo.repair

import app.selvovo.com.presentation.dordevo.realestate.renovation.RERenovationFragment

class RenovationBoolCallback(
    val fragment: RERenovationFragment,
    val kind: Int,
) : (Boolean?) -> Unit {
    override fun invoke(rewarded: Boolean?) {
        when (kind) {
            0 -> {
                if (rewarded == true) {
                    fragment.getViewModel().onEvent(AppData.AdRewarded)
                }
            }

            else -> {
                if (rewarded == true) {
                    fragment.getViewModel().onEvent(AppData.AdRewarded)
                }
            }
        }
    }
}
