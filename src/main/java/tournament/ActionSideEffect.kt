package tournament

import app.startup.ResetAction

/**
 * Index 0 dereferences domain with !!, so it throws while domain is still null.
 */
class ActionSideEffect(
    private val index: Int,
    private val viewModel: TutorialStartViewModel,
) {
    suspend fun run() {
        // Index 0 selects the current domain in the week calculation service (its wallet and deals), every other index resets the session.
        if (index == 0) {
            viewModel.deps.calculationService
                .calculate(viewModel.domain!!)
        } else {
            viewModel.deps.settingsSource
                .send(ResetAction.INSTANCE)
        }
    }
}
