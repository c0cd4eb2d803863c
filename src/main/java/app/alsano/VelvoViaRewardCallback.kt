/*
 * Turns a nullable boolean ad outcome into a StartAfterAd(true) action on the fragment's view
 * model.
 */
package app.alsano

import app.selvovo.com.presentation.velvovia.VelvoViaFragment

class VelvoViaRewardCallback(val self: VelvoViaFragment, val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        val it = value
        it.apply {
            // Both kinds behave alike; null and false do nothing.
            when (kind) {
                0 -> if (it == true) {
                    self.viewModel.onAction(StartAfterAd(true))
                }

                else -> if (it == true) {
                    self.viewModel.onAction(StartAfterAd(true))
                }
            }
        }
    }
}
