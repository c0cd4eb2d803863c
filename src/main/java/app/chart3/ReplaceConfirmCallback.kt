/*
 * Handles a nullable result after a rewarded ad. When the result is Boolean true, it reads the
 * challenge id from the dialog's shared view model and sends a ReplaceChallengeRequest to the
 * dialog's view model.
 */
package app.chart3

import app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialog

class ReplaceConfirmCallback(
    private val dialog: DailyChallengesReplaceDialog,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Both kind branches run the same steps.
        when (kind) {
            0 -> {
                // A null or false result does nothing. A non-Boolean value makes this cast throw.
                val success = it as Boolean?
                if (success == true) {
                    val challengeId =
                        (dialog.sharedViewModel.value as CountdownFormatter).challengeId
                    dialog.viewModel.onEvent(ReplaceChallengeRequest(challengeId))
                }
            }
            else -> {
                val success = it as Boolean?
                if (success == true) {
                    val challengeId =
                        (dialog.sharedViewModel.value as CountdownFormatter).challengeId
                    dialog.viewModel.onEvent(ReplaceChallengeRequest(challengeId))
                }
            }
        }
    }
}
