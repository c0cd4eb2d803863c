/*
 * Runs one of several background jobs for MapViewModel, chosen by kind, as a suspend block that
 * can be passed to a launcher such as viewModelScope.launch. Kinds 0, 1 and 4 collect a flow and
 * hand each item to UnlockContinentAction or DordeVoLambda. The other kinds do a single timed or
 * one-shot task and then return.
 */
package app.dordevo.state

import app.selvovo.com.domain.models.tournament.TutorialType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import updaters.LifecycleCallback

class MapLoadCoroutine(
    val viewModel: MapViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {

                val events = viewModel.deps.eventBus.events
                // collect suspends here until the event flow completes or the coroutine is
                // cancelled, so the return below runs only after that.
                events.onEach(UnlockContinentAction(viewModel, 0)).collect()

                return
            }

            1 -> {

                val tutorial = viewModel.deps.tutorialRepository.observeTutorial(TutorialType.DordeVo)
                val action = DordeVoLambda(viewModel, 0)
                tutorial.onEach(action).collect()

                return
            }

            2 -> {
                viewModel.isBusy = true
                delay(1500L)
                viewModel.isBusy = false

                return
            }

            3 -> {
                // A failed profile fetch leaves dordeVoInfo unchanged.
                runCatching { viewModel.deps.profileRepository.getProfile() }
                    .onSuccess { profile -> viewModel.dordeVoInfo = profile.dordeVoInfo }

                return
            }

            4 -> {
                val updates = viewModel.deps.empireRepository.updates
                val action = DordeVoLambda(viewModel, 3)
                updates.onEach(action).collect()

                return
            }
            else -> {
                viewModel.updateState(LifecycleCallback(20))

                // runCatching lets a reload that fails or throws still reach the closing
                // updateState(LifecycleCallback(21)) call, so every callback 20 is followed by a
                // 21.
                runCatching { viewModel.deps.continentRepository.reload().join() }

                viewModel.updateState(LifecycleCallback(21))

                return
            }
        }
    }
}
