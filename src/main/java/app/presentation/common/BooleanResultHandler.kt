/*
 * Turns a boolean result into the view model's TOGGLE action: either kind makes the same call when
 * the result is true, and false or null does nothing.
 */
package app.presentation.common

import app.selvovo.com.presentation.home.lobby.daily.dialogs.missed.DailyBonusesMissedFragment

class BooleanResultHandler(
    val fragment: DailyBonusesMissedFragment,
    val kind: Int
) : (Boolean?) -> Unit {

    override fun invoke(result: Boolean?) {
        when (kind) {
            0 -> if (result == true) {
                fragment.viewModel.handleAction(ToggleOption.TOGGLE)
            }
            else -> if (result == true) {
                fragment.viewModel.handleAction(ToggleOption.TOGGLE)
            }
        }
    }
}
