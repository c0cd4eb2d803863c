/*
 * Supplies a value chosen by kind. Kind 0 returns the dialog's arguments and throws
 * IllegalStateException when the dialog has none; any other kind returns the dialog itself.
 */
package app.chart3

import app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialog

class ReplaceDialogArgumentsProvider(
    private val dialog: DailyChallengesReplaceDialog,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return dialog.arguments
                ?: throw IllegalStateException("Fragment $dialog has null arguments")
            else -> return dialog
        }
    }
}
