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
        // Index 0 refreshes the deals of the current domain, every other index resets the session.
        if (index == 0) {
            viewModel.deps.logger
                .refreshDeals(viewModel.domain!!)
        } else {
            viewModel.deps.sessionDao
                .send(ResetAction.INSTANCE)
        }
    }
}
