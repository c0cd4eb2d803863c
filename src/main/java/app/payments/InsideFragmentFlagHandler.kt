package app.payments

import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment

/** Refreshes the view model once the observed flag is true; [mode] tells the registrations apart. */
class InsideFragmentFlagHandler(
    private val fragment: REInsideFragment,
    private val mode: Int,
) : (Boolean?) -> Unit {

    override fun invoke(flag: Boolean?) {
        // In every mode only a true flag triggers a refresh; false and null do nothing.
        when (mode) {
            0 -> {
                if (flag == true) {
                    fragment.viewModel.onAction(SimpleEvent.buyAfterAd)
                }
            }
            else -> {
                if (flag == true) {
                    fragment.viewModel.onAction(SimpleEvent.buyAfterAd)
                }
            }
        }
    }
}
