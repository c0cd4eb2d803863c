/*
 * Calls the view model's dependencies for the current tutorial type inside runCatching, so
 * exceptions stay inside these functions. Completion then sends screen event 6 on success, or logs
 * the error and sends 7 on failure.
 */
package tutorial2

import events.ScreenEvent

suspend fun fetchTutorialExp(viewModel: TutorialViewModel) {
    runCatching {
        val currentType = viewModel.publicState.value.type
        viewModel.deps.second.getTutorialExp(currentType)
    }
}

suspend fun completeTutorialReward(viewModel: TutorialViewModel) {
    val deps = viewModel.deps
    deps.run {
        runCatching {
            val currentType = viewModel.publicState.value.type
            first.completeTutorial(currentType, viewModel.reward)
        }.onSuccess {
            viewModel.sendEvent(ScreenEvent(6))
        }.onFailure {
            third.logError(null, it)
            viewModel.sendEvent(ScreenEvent(7))
        }
    }
}
