/*
 * Maps one callback argument to a dialog view-model action by kind. Kind 0 expects an
 * OnBackPressedCallback and always sends collect, while other kinds send share only when the
 * argument is Boolean true.
 */
package app.ui.dailybonus

import app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved.DailyBonusesRecievedDialog
import androidx.activity.OnBackPressedCallback

class DailyBonusesRecievedCallback(private val dialog: DailyBonusesRecievedDialog, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as OnBackPressedCallback
               dialog.viewModel.onAction(BonusAction.collect)
            }
            1 -> {
                // false and null send nothing; a non-Boolean argument throws ClassCastException.
                val flag = p1 as Boolean?
                if (flag == true) {
                    dialog.viewModel.onAction(BonusAction.share)
                }
            }
            else -> {
                val flag = p1 as Boolean?
                if (flag == true) {
                    dialog.viewModel.onAction(BonusAction.share)
                }
            }
        }
    }
}
