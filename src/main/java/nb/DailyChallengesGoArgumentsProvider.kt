/*
 * Lazily yields, by mode, either the dialog's arguments bundle (mode 0, throwing if null) or the
 * dialog itself for any other mode.
 */
package nb

import app.selvovo.com.presentation.home.dailychallenges.daily.go.DailyChallengesGoDialog

class DailyChallengesGoArgumentsProvider(val dialog: DailyChallengesGoDialog, val mode: Int) :
    () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> dialog.arguments ?: error("Fragment ${dialog} has null arguments")
            else -> dialog
        }
    }
}
