/*
 * Forwards a rewarded-ad result to the dialog's view model, sending RewardEarned only when the
 * result is exactly true.
 */
package app.dordevo.dialog

import app.selvovo.com.presentation.dordevo.map.opened.OpenedContinentDialogFragment

class FragmentBooleanCallback(
    private val fragment: OpenedContinentDialogFragment,
    private val branch: Int
) : (Boolean?) -> Unit {

    override fun invoke(rewarded: Boolean?) {
        when (branch) {
            0 -> {
                // Null and false results send no intent.
                if (rewarded == true) {
                    fragment.viewModel.onIntent(ContinentIntent.RewardEarned)
                }
            }
            else -> {
                if (rewarded == true) {
                    fragment.viewModel.onIntent(ContinentIntent.RewardEarned)
                }
            }
        }
    }
}
